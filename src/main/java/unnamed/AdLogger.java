/*
 * Static helpers that write debug log lines about ad loading, ad configuration and SDK state. Each
 * public method except the last three first checks AppFacade.isDebugMode() and, when it is false,
 * returns without building any text. Otherwise it builds a message from ByteStrings.decode
 * fragments and its arguments and hands it to LogHelper at info or error level. Every such method
 * also reads the clock on entry and on each exit, printing the elapsed milliseconds only above a
 * fixed long constant. The shared state is reportedKeys, which logAdSource uses to log each ad
 * source id once; logSdkState also schedules two delayed checks on the main thread.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;

/**
 * All members are static, so callers use the class directly; reportedKeys is its only field and is
 * created lazily inside logAdSource rather than at class load.
 */
public class AdLogger {
    /**
     * 已输出过日志的 id，避免重复输出
     */
    public static HashSet<String> reportedKeys;


    /**
     * Logs a report code with its message at info level; only codes 183002 and 183004 get an extra
     * explanation, and for 183002 that text also depends on the configured ad type.
     */
    public static void logReportCode(final int code, final String msg) {
        // Start time for the elapsed-time check that runs on every exit path, including the early
        // return below.
        long _st = System.currentTimeMillis();
        // When debug mode is off nothing is built or logged; only the timing check still runs
        // before returning.
        if (!AppFacade.isDebugMode()) {
            long _ed = System.currentTimeMillis();
            // Elapsed time is the gap between two clock reads in this call. For example, reads 3
            // ms apart give 3, far below the constant, so nothing is printed.
            if (_ed - _st > 1713164083289L) {
                System.out.println((_ed-_st) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Stays empty for any code other than the two handled below, so those codes log just the
        // code and msg.
        String _text = "";
        if (183002 == code) {
            // For 183002, an ad type of 1 picks the first middle fragment and any other value,
            // such as 2, picks the second.
            _text = "" + ByteStrings.decode(new byte[]{}, new byte[]{})
                    + (AppFacade.getConfig().getAdType() == 1
                        ? ByteStrings.decode(new byte[]{}, new byte[]{})
                        : ByteStrings.decode(new byte[]{}, new byte[]{}))
                    + ByteStrings.decode(new byte[]{}, new byte[]{});
        } else if (183004 == code) {
            _text = ByteStrings.decode(new byte[]{}, new byte[]{});
        }
        // Layout is fixed text, code, fixed text, msg, then the optional explanation; a null msg
        // is concatenated by Java as the text "null".
        LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}) + code
                + ByteStrings.decode(new byte[]{}, new byte[]{}) + msg + _text);
        long _ed = System.currentTimeMillis();
        if (_ed - _st > 1713164083289L) {
            System.out.println((_ed-_st) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Picks a suffix for report types 5, 6, 7, 10, 10029 and 10030, then chooses the log level
     * from the two flags: error when isSuccess, info when only isLoaded, error when neither.
     */
    public static void logAdEvent(final int reportType, final String adId, final boolean isSuccess, final boolean isLoaded) {
        long _st = System.currentTimeMillis();
        if (!AppFacade.isDebugMode()) {
            long _ed = System.currentTimeMillis();
            if (_ed - _st > 1713164083289L) {
                System.out.println((_ed-_st) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String _text = "";
        // A report type outside the six listed, such as 8, leaves _text empty, so the line shows
        // only the number and adId.
        if (5 == reportType) {
            _text = ByteStrings.decode(new byte[]{}, new byte[]{});
        } else if (6 == reportType) {
            _text = ByteStrings.decode(new byte[]{}, new byte[]{});
        } else if (7 == reportType) {
            _text = ByteStrings.decode(new byte[]{}, new byte[]{});
        } else if (10 == reportType) {
            _text = ByteStrings.decode(new byte[]{}, new byte[]{});
        } else if (10029 == reportType) {
            _text = ByteStrings.decode(new byte[]{}, new byte[]{});
        } else if (10030 == reportType) {
            _text = ByteStrings.decode(new byte[]{}, new byte[]{});
        }
        // isSuccess is tested first, so when both flags are true the isLoaded branch is never
        // reached and the line goes out at error level.
        if (isSuccess) {
            LogHelper.logError(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.decode(new byte[]{}, new byte[]{}) + reportType + _text
                    + ByteStrings.decode(new byte[]{}, new byte[]{}) + adId
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        } else if (isLoaded) {
            LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.decode(new byte[]{}, new byte[]{}) + reportType + _text
                    + ByteStrings.decode(new byte[]{}, new byte[]{}) + adId
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        } else {
            LogHelper.logError(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.decode(new byte[]{}, new byte[]{}) + reportType + _text
                    + ByteStrings.decode(new byte[]{}, new byte[]{}) + adId
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        long _ed = System.currentTimeMillis();
        if (_ed - _st > 1713164083289L) {
            System.out.println((_ed-_st) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes up to two independent info lines; if appName is empty and appConfig is null, only the
     * timing check runs.
     */
    public static void logRequestInfo(final AppConfig appConfig, final String appName) {
        long _st = System.currentTimeMillis();
        if (!AppFacade.isDebugMode()) {
            long _ed = System.currentTimeMillis();
            if (_ed - _st > 1713164083289L) {
                System.out.println((_ed-_st) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // TextUtils.isEmpty treats both null and "" as empty, so neither produces an app-name
        // line.
        if (!TextUtils.isEmpty(appName)) {
            LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.decode(new byte[]{}, new byte[]{}) + appName);
        }
        if (null != appConfig) {
            // These fields are read straight from appConfig; its appName field is separate from
            // the appName parameter logged above.
            LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.decode(new byte[]{}, new byte[]{}) + appConfig.appId
                    + ByteStrings.decode(new byte[]{}, new byte[]{}) + appConfig.channel
                    + ByteStrings.decode(new byte[]{}, new byte[]{}) + appConfig.appVersion
                    + ByteStrings.decode(new byte[]{}, new byte[]{}) + appConfig.appName);
        }
        long _ed = System.currentTimeMillis();
        if (_ed - _st > 1713164083289L) {
            System.out.println((_ed-_st) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * On success the line includes the channel from AppFacade.getSdkConfig(); on failure fixed
     * error text is logged and the SDK config is not read.
     */
    public static void logSdkVersion(final boolean isSuccess) {
        long _st = System.currentTimeMillis();
        if (!AppFacade.isDebugMode()) {
            long _ed = System.currentTimeMillis();
            if (_ed - _st > 1713164083289L) {
                System.out.println((_ed-_st) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (isSuccess) {
            LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.decode(new byte[]{}, new byte[]{}) + AppFacade.getSdkConfig().getChannel());
        } else {
            LogHelper.logError(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        long _ed = System.currentTimeMillis();
        if (_ed - _st > 1713164083289L) {
            System.out.println((_ed-_st) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void logFeatureSwitch(final boolean isAdSdkEnabled) {
        long _st = System.currentTimeMillis();
        if (!AppFacade.isDebugMode()) {
            long _ed = System.currentTimeMillis();
            if (_ed - _st > 1713164083289L) {
                System.out.println((_ed-_st) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Error level only when the flag is false and no logout is pending; because of
        // short-circuit evaluation, isLogoutPending() is not called when the flag is true.
        if (isAdSdkEnabled || PrivacyPolicyManager.getInstance().isLogoutPending()) {
            LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.decode(new byte[]{}, new byte[]{}));
        } else {
            LogHelper.logError(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        long _ed = System.currentTimeMillis();
        if (_ed - _st > 1713164083289L) {
            System.out.println((_ed-_st) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Wraps message between two fixed fragments; isInfo chooses info over error level. The leading
     * "" in the info branch does not change the text.
     */
    public static void logMessage(final String message, final boolean isInfo) {
        long _st = System.currentTimeMillis();
        if (!AppFacade.isDebugMode()) {
            long _ed = System.currentTimeMillis();
            if (_ed - _st > 1713164083289L) {
                System.out.println((_ed-_st) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (isInfo) {
            LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    "" + ByteStrings.decode(new byte[]{}, new byte[]{}) + message
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        } else {
            LogHelper.logError(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.decode(new byte[]{}, new byte[]{}) + message
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        long _ed = System.currentTimeMillis();
        if (_ed - _st > 1713164083289L) {
            System.out.println((_ed-_st) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs a load for a position at info level, adding the loader's ad description when one is
     * available.
     */
    public static void logAdLoad(final String position, final AdLoader loader) {
        long _st = System.currentTimeMillis();
        if (!AppFacade.isDebugMode()) {
            long _ed = System.currentTimeMillis();
            if (_ed - _st > 1713164083289L) {
                System.out.println((_ed-_st) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String _text = ByteStrings.decode(new byte[]{}, new byte[]{}) + position
                + ByteStrings.decode(new byte[]{}, new byte[]{});
        // The description is appended only when both loader and loader.getAdInfo() are non-null;
        // getAdInfo() is called again to read the description.
        String _fullText = loader != null && loader.getAdInfo() != null
                ? _text + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getAdInfo().getDescription()
                : _text;
        LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}), _fullText);
        long _ed = System.currentTimeMillis();
        if (_ed - _st > 1713164083289L) {
            System.out.println((_ed-_st) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null result logs only the position part; the code and message fragments are added only for
     * a non-null result.
     */
    public static void logLoadResult(final String position, final ErrorResult result) {
        long _st = System.currentTimeMillis();
        if (!AppFacade.isDebugMode()) {
            long _ed = System.currentTimeMillis();
            if (_ed - _st > 1713164083289L) {
                System.out.println((_ed-_st) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}) + position
                + ByteStrings.decode(new byte[]{}, new byte[]{})
                + (result != null
                    ? ByteStrings.decode(new byte[]{}, new byte[]{}) + result.getCode()
                    + ByteStrings.decode(new byte[]{}, new byte[]{}) + result.getMessage()
                    : ""));
        long _ed = System.currentTimeMillis();
        if (_ed - _st > 1713164083289L) {
            System.out.println((_ed-_st) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs msg between two fixed fragments at info level.
     */
    public static void logNotice(final String msg) {
        long _st = System.currentTimeMillis();
        if (!AppFacade.isDebugMode()) {
            long _ed = System.currentTimeMillis();
            if (_ed - _st > 1713164083289L) {
                System.out.println((_ed-_st) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}) + msg
                + ByteStrings.decode(new byte[]{}, new byte[]{}));
        long _ed = System.currentTimeMillis();
        if (_ed - _st > 1713164083289L) {
            System.out.println((_ed-_st) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a line from the position id, the cached strategy id if a config exists, and the
     * message, then appends at most one explanatory suffix chosen by which marker text the message
     * contains.
     */
    public static void logPositionMessage(final String positionId, final String message) {
        // message must be non-null, since contains() is called on it below and a null would throw
        // NullPointerException.
        long _st = System.currentTimeMillis();
        if (!AppFacade.isDebugMode()) {
            long _ed = System.currentTimeMillis();
            if (_ed - _st > 1713164083289L) {
                System.out.println((_ed-_st) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String _prefix = ByteStrings.decode(new byte[]{}, new byte[]{}) + positionId
                + ByteStrings.decode(new byte[]{}, new byte[]{});
        // A null bean leaves only the prefix, so positions missing from PositionConfigCache log
        // without a strategy id.
        PositionConfigBean bean = PositionConfigCache.getPositionConfig(positionId);
        String _text = (bean != null
                ? _prefix + ByteStrings.decode(new byte[]{}, new byte[]{}) + bean.getStgId() : _prefix)
                + ByteStrings.decode(new byte[]{}, new byte[]{})
                + message;
        // 按消息内容追加说明
        if (message.contains(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
            // The first marker is tested before all others, so when it is present this suffix wins
            // even if later markers also occur.
            _text = _text + ByteStrings.decode(new byte[]{}, new byte[]{});
        } else if (!message.contains(ByteStrings.decode(new byte[]{}, new byte[]{}))
                && !message.contains(ByteStrings.decode(new byte[]{}, new byte[]{}))
                && !message.contains(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
            // Reached only when none of the first four markers occur; either of the next two gives
            // the suffix at 274, otherwise a sixth marker gives the suffix at 271, and with none
            // of them nothing is added.
            if (!message.contains(ByteStrings.decode(new byte[]{}, new byte[]{}))
                    && !message.contains(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                if (message.contains(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                    _text = _text + ByteStrings.decode(new byte[]{}, new byte[]{});
                }
            } else {
                _text = _text + ByteStrings.decode(new byte[]{}, new byte[]{});
            }
        } else {
            // Reached when the first marker is absent but at least one of the next three is
            // present.
            _text = _text + ByteStrings.decode(new byte[]{}, new byte[]{});
        }
        // The position line is always written at info level, whatever suffix was chosen.
        LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}), _text);
        long _ed = System.currentTimeMillis();
        if (_ed - _st > 1713164083289L) {
            System.out.println((_ed-_st) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs each ad source id at most once per process while reportedKeys keeps it; a repeat id
     * returns early, and a null adSource only makes sure the set exists.
     */
    public static void logAdSource(final BaseLoader adSource) {
        long _st = System.currentTimeMillis();
        if (!AppFacade.isDebugMode()) {
            long _ed = System.currentTimeMillis();
            if (_ed - _st > 1713164083289L) {
                System.out.println((_ed-_st) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The set is created only on a debug-mode call, so reportedKeys stays null until then; any
        // outside reader of the public field must allow for null.
        if (reportedKeys == null) {
            reportedKeys = new HashSet<>();
        }
        if (adSource != null) {
            // HashSet permits one null element, so a source whose getId() returns null is also
            // logged only once.
            if (reportedKeys.contains(adSource.getId())) {
                long _ed = System.currentTimeMillis();
                if (_ed - _st > 1713164083289L) {
                    System.out.println((_ed-_st) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // The id is recorded before logging, so a second call with the same id, even with a
            // different name, returns at the check above.
            reportedKeys.add(adSource.getId());
            LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.decode(new byte[]{}, new byte[]{}) + adSource.getId()
                    + ByteStrings.decode(new byte[]{}, new byte[]{})
                    + adSource.getName());
        }
        long _ed = System.currentTimeMillis();
        if (_ed - _st > 1713164083289L) {
            System.out.println((_ed-_st) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes one fixed info line with no arguments.
     */
    public static void logStartup() {
        long _st = System.currentTimeMillis();
        if (!AppFacade.isDebugMode()) {
            long _ed = System.currentTimeMillis();
            if (_ed - _st > 1713164083289L) {
                System.out.println((_ed-_st) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}));
        long _ed = System.currentTimeMillis();
        if (_ed - _st > 1713164083289L) {
            System.out.println((_ed-_st) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs msg between two fixed fragments, at info level like logNotice.
     */
    public static void logWarning(final String msg) {
        long _st = System.currentTimeMillis();
        if (!AppFacade.isDebugMode()) {
            long _ed = System.currentTimeMillis();
            if (_ed - _st > 1713164083289L) {
                System.out.println((_ed-_st) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}) + msg
                + ByteStrings.decode(new byte[]{}, new byte[]{}));
        long _ed = System.currentTimeMillis();
        if (_ed - _st > 1713164083289L) {
            System.out.println((_ed-_st) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs the position config, channel, preload flag and device id, then schedules two delayed
     * follow-up checks.
     */
    public static void logSdkState(final AdConfig5 positionConfig) {
        long _st = System.currentTimeMillis();
        if (!AppFacade.isDebugMode()) {
            long _ed = System.currentTimeMillis();
            if (_ed - _st > 1713164083289L) {
                System.out.println((_ed-_st) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A null config returns after the timing check, so no lines are logged and no delayed
        // checks are scheduled.
        if (null == positionConfig) {
            long _ed = System.currentTimeMillis();
            if (_ed - _st > 1713164083289L) {
                System.out.println((_ed-_st) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}));
        String supportInfo = ByteStrings.decode(new byte[]{}, new byte[]{})
                + (positionConfig.getAdType() == 1
                    ? ByteStrings.decode(new byte[]{}, new byte[]{})
                    : ByteStrings.decode(new byte[]{}, new byte[]{}))
                + (positionConfig.isEnabled()
                    ? ByteStrings.decode(new byte[]{}, new byte[]{})
                    : ByteStrings.decode(new byte[]{}, new byte[]{}));
        // Info only for ad type 1 with the config disabled; every other combination, for example
        // ad type 1 and enabled, logs at error level with an extra fragment appended.
        if (positionConfig.getAdType() == 1 && !positionConfig.isEnabled()) {
            LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}), supportInfo);
        } else {
            LogHelper.logError(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    supportInfo + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        String channelId = AppFacade.getChannelId();
        // The trailing fragment is added unless channelId equals a fixed decoded text; calling
        // equals on that text means a null channelId compares false without throwing.
        LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}) + positionConfig.getNativeAppId()
                + ByteStrings.decode(new byte[]{}, new byte[]{}) + channelId
                + (ByteStrings.decode(new byte[]{}, new byte[]{}).equals(channelId)
                    ? ""
                    : ByteStrings.decode(new byte[]{}, new byte[]{})));
        // The preload flag picks one of two fragments for this info line.
        LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{})
                + (positionConfig.isPreload()
                    ? ByteStrings.decode(new byte[]{}, new byte[]{})
                    : ByteStrings.decode(new byte[]{}, new byte[]{})));


        // resolveDeviceId must not return null here, since equals() is called on its result.
        String deviceId = AppFacade.resolveDeviceId(AppFacade.getAppContext());
        String androidId = DeviceInfo.getAndroidId(AppFacade.getAppContext());

        // A mismatch logs both ids at error level; when they match only the single id is logged at
        // info level.
        if (!deviceId.equals(androidId)) {
            LogHelper.logError(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.decode(new byte[]{}, new byte[]{}) + deviceId
                    + ByteStrings.decode(new byte[]{}, new byte[]{}) + androidId
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        } else {
            LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.decode(new byte[]{}, new byte[]{}) + deviceId);
        }
        // Runs 5000 ms later on the main thread and logs an error if item 0 of
        // StandardCheckManager is not checked; the runnable does not re-check debug mode, and each
        // call schedules its own copy.
        MainThreadHandler.postDelayedOnMain(() -> {
            long _st1 = System.currentTimeMillis();
            if (!StandardCheckManager.isItemChecked(0)) {
                LogHelper.logError(ByteStrings.decode(new byte[]{}, new byte[]{}),
                        ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            long _ed1 = System.currentTimeMillis();
            if (_ed1 - _st1 > 1713164083289L) {
                System.out.println((_ed1-_st1) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }, 5000L);
        // Runs 60000 ms later and logs an error if AdPreloadManager is not preloading at that
        // moment.
        MainThreadHandler.postDelayedOnMain(() -> {
            long _st1 = System.currentTimeMillis();
            if (!AdPreloadManager.getInstance().isPreloading()) {
                LogHelper.logError(ByteStrings.decode(new byte[]{}, new byte[]{}),
                        ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            long _ed1 = System.currentTimeMillis();
            if (_ed1 - _st1 > 1713164083289L) {
                System.out.println((_ed1-_st1) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }, 60000L);

        // The elapsed time excludes both delayed checks, which only run after this method has
        // returned.
        long _ed = System.currentTimeMillis();
        if (_ed - _st > 1713164083289L) {
            System.out.println((_ed-_st) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** Tagged log lines of the device-id lookups (DeviceIdManager, IdentifierFetcher), handed on to LogHelper. */
    public static void logInfo(String tag, String msg) {
        LogHelper.logInfo(tag, msg);
    }

    /**
     * Passes tag and msg straight to LogHelper with no debug-mode check, unlike the methods above.
     */
    public static void logWarn(String tag, String msg) {
        LogHelper.logWarn(tag, msg);
    }

    /**
     * Same pass-through as logWarn, at error level; any filtering is left to LogHelper.
     */
    public static void logError(String tag, String msg) {
        LogHelper.logError(tag, msg);
    }
}
