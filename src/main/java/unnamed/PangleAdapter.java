/*
 * Adapts the TTAdSdk ad library to the BaseLoader contract. startLoading initializes the SDK with
 * an app id taken from the config or, failing that, the first entry of its source list, and
 * reports the outcome through notifyCallbacks. The initializing flag lets only one caller start
 * the SDK at a time. A caller that arrives while that flag is set either gets an immediate success
 * when isRunning() is true, or is parked in pendingCallbacks until the SDK's start callback fires.
 * notifyStatus pushes a JSON flag into the SDK config, attachActivity may request missing runtime
 * permissions, and PangleCustomController supplies device identifiers and privacy switches to the
 * SDK.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 穿山甲
 */
public class PangleAdapter extends BaseLoader {

    /**
     * Gates initialization: compareAndSet in startLoading lets one caller through, and
     * notifyCallbacks sets it back to false after every attempt, whether it succeeded or failed.
     */
    public final AtomicBoolean initializing = new AtomicBoolean(false);
    /**
     * Holds callers that arrived while an initialization was in flight and the loader was not yet
     * running. Access is guarded by synchronizing on the set itself, and notifyCallbacks drains
     * it. Being a HashSet, a callback added twice is stored and notified only once.
     */
    public final Set<ResultCallback> pendingCallbacks = new HashSet<>();

    @Override
    public boolean supportsCode(int code) {
        long startTime_e5c9441 = System.currentTimeMillis();
        // True only for codes 2, 4, 6, 8 and 12; every other value, including 0 and negatives,
        // gives false.
        boolean result_e5c9441 = code == 2 || code == 4 || code == 6 || code == 8 || code == 12;
        long executionTime_e5c9441 = System.currentTimeMillis() - startTime_e5c9441;
        if (executionTime_e5c9441 > 1713164082799L) {
            System.out.println(executionTime_e5c9441 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result_e5c9441;
    }

    @Override
    public void startLoading(Context context, AdConfig5 config, ResultCallback callback) {
        long startTime_05e5044 = System.currentTimeMillis();
        // Only the caller that flips the flag from false to true initializes. Because the flag is
        // reset after each attempt, a later call starts a fresh initialization rather than reusing
        // the earlier one.
        if (initializing.compareAndSet(false, true)) {
            LogHelper.logDebug(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
            String name = ByteStrings.decode(new byte[]{}, new byte[]{});
            // The configured app id wins. If it is null or empty, the first source-list entry is
            // used; for example, an empty id with a list of ["a", "b"] gives "a". A null or empty
            // list leaves the id empty.
            String appId_ff6599f = config.getAppId();
            if (TextUtils.isEmpty(appId_ff6599f)) {
                List<String> appIds = config.getSourceList(name);
                if (appIds != null && appIds.size() > 0) {
                    appId_ff6599f = appIds.get(0);
                }
            }
            // With no app id the SDK is never touched. notifyCallbacks still runs so the flag is
            // cleared and parked callbacks receive the failure instead of waiting indefinitely.
            if (TextUtils.isEmpty(appId_ff6599f)) {
                LogHelper.logError(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
                notifyCallbacks(false, ByteStrings.decode(new byte[]{}, new byte[]{}), callback);
                long executionTime_05e5044 = System.currentTimeMillis() - startTime_05e5044;
                if (executionTime_05e5044 > 1713164082799L) {
                    System.out.println(executionTime_05e5044 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // Debug mode follows config.isEnabled(), while texture views, notifications and
            // multi-process support are switched on. The remaining numeric options are passed
            // through to the SDK as given.
            TTAdConfig.Builder builder = new TTAdConfig.Builder()
                    .appId(appId_ff6599f)
                    .useTextureView(true)
                    .appName(config.getAppName())
                    .titleBarTheme(1)
                    .allowShowNotify(true)
                    .debug(config.isEnabled())
                    .directDownloadNetworkType(4, 3, 5, 2)
                    .supportMultiProcess(true);
            // The controller must be attached before build() so the built config carries it into
            // init.
            builder.customController(new PangleCustomController(context));
            // init must come before start. start reports asynchronously through the callback
            // below, so startLoading returns before the outcome is known.
            TTAdSdk.init(context, builder.build());
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    long startTime_1752d6b = System.currentTimeMillis();
                    // resume() runs before any callback is notified, so whatever it changes in
                    // BaseLoader is already in place when listeners react.
                    resume();
                    LogHelper.logDebug(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    notifyCallbacks(true, null, callback);
                    long executionTime_1752d6b = System.currentTimeMillis() - startTime_1752d6b;
                    if (executionTime_1752d6b > 1713164082783L) {
                        System.out.println(executionTime_1752d6b + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void fail(int code, String msg) {
                    long startTime_8f44f88 = System.currentTimeMillis();
                    // The format string receives the SDK's integer code and then its message.
                    // Locale.CHINA keeps number formatting the same whatever the device locale is.
                    String message = String.format(Locale.CHINA, ByteStrings.decode(new byte[]{}, new byte[]{}), code, msg);
                    LogHelper.logError(null, message);
                    // A failure also clears the initializing flag, so a later startLoading call
                    // can retry.
                    notifyCallbacks(false, message, callback);
                    long executionTime_8f44f88 = System.currentTimeMillis() - startTime_8f44f88;
                    if (executionTime_8f44f88 > 1713164082783L) {
                        System.out.println(executionTime_8f44f88 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } else if (callback != null) {
            // This branch is reached only while another call's initialization is in flight. A
            // running loader answers at once; otherwise the callback is queued for
            // notifyCallbacks. A null callback reaching this point is dropped without any result.
            if (isRunning()) {
                callback.onResult(true, null);
                LogHelper.logDebug(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
            } else {
                // The lock is needed because notifyCallbacks drains the set from the SDK's start
                // callback, which may run on another thread.
                synchronized (pendingCallbacks) {
                    pendingCallbacks.add(callback);
                }
                LogHelper.logDebug(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
        long executionTime_05e5044 = System.currentTimeMillis() - startTime_05e5044;
        if (executionTime_05e5044 > 1713164082799L) {
            System.out.println(executionTime_05e5044 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean shouldSkip(int code) {
        long startTime_bbf7f19 = System.currentTimeMillis();
        // True for codes 2 and 5 only.
        boolean result_bbf7f19 = code == 2 || code == 5;
        long executionTime_bbf7f19 = System.currentTimeMillis() - startTime_bbf7f19;
        if (executionTime_bbf7f19 > 1713164082799L) {
            System.out.println(executionTime_bbf7f19 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result_bbf7f19;
    }

    /**
     * Delivers one result in a fixed order: it clears the flag, notifies the direct callback if
     * present, then notifies every parked callback with the same values and empties the set.
     */
    public final void notifyCallbacks(boolean success, String errorMessage, ResultCallback callback) {
        long startTime_22e3fd3 = System.currentTimeMillis();
        // The flag is cleared first so that a callback which calls startLoading again begins a new
        // attempt rather than being parked.
        initializing.set(false);
        if (callback != null) {
            callback.onResult(success, errorMessage);
        }
        synchronized (pendingCallbacks) {
            if (pendingCallbacks.size() > 0) {
                for (ResultCallback pending : pendingCallbacks) {
                    pending.onResult(success, errorMessage);
                }
                // Clearing after delivery ensures each parked callback hears exactly one result.
                pendingCallbacks.clear();
            }
        }
        long executionTime_22e3fd3 = System.currentTimeMillis() - startTime_22e3fd3;
        if (executionTime_22e3fd3 > 1713164082799L) {
            System.out.println(executionTime_22e3fd3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isCancelled() {
        long startTime_8a7c8ee = System.currentTimeMillis();
        long executionTime_8a7c8ee = System.currentTimeMillis() - startTime_8a7c8ee;
        if (executionTime_8a7c8ee > 1713164082799L) {
            System.out.println(executionTime_8a7c8ee + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        // Returns true unconditionally.
        return true;
    }

    @Override
    public String readSource() {
        long startTime_146807c = System.currentTimeMillis();
        // Each call returns the same decoded constant.
        String name = ByteStrings.decode(new byte[]{}, new byte[]{});
        long executionTime_146807c = System.currentTimeMillis() - startTime_146807c;
        if (executionTime_146807c > 1713164082799L) {
            System.out.println(executionTime_146807c + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return name;
    }

    @Override
    public void notifyStatus(boolean purchased) {
        long startTime_a7f2f95 = System.currentTimeMillis();
        // Builds a one-element array holding a single object with two key/value pairs, where the
        // second value depends on purchased. If a put throws, the array stays empty and "[]" is
        // still sent to the SDK.
        JSONArray array = new JSONArray();
        try {
            JSONObject json = new JSONObject();
            json.put(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
            json.put(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    purchased ? ByteStrings.decode(new byte[]{3}, new byte[]{}) : ByteStrings.decode(new byte[]{2}, new byte[]{}));
            array.put(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String data = array.toString();
        // A fresh config carrying only this data string is handed to updateAdConfig.
        TTAdConfig config = new TTAdConfig.Builder().data(data).build();
        TTAdSdk.updateAdConfig(config);
        LogHelper.logWarn(null, ByteStrings.decode(new byte[]{}, new byte[]{}) + ByteStrings.decode(new byte[]{}, new byte[]{}) + purchased);
        long executionTime_a7f2f95 = System.currentTimeMillis() - startTime_a7f2f95;
        if (executionTime_a7f2f95 > 1713164082799L) {
            System.out.println(executionTime_a7f2f95 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void performLoad(Context context, AdConfig5 cfg) {
        long startTime_1061047 = System.currentTimeMillis();
        LogHelper.logDebug(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
        // Because the callback is null, the result reaches only parked callbacks. If an
        // initialization is already in flight, this call adds nothing and simply returns.
        startLoading(context, cfg, null);
        long executionTime_1061047 = System.currentTimeMillis() - startTime_1061047;
        if (executionTime_1061047 > 1713164082798L) {
            System.out.println(executionTime_1061047 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void attachActivity(Activity activity) {
        long startTime_a6cfa11 = System.currentTimeMillis();
        super.attachActivity(activity);
        // Permissions are requested only while enabled is set and only on API 23 or later, where
        // runtime permissions exist.
        if (enabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<String>();
            // Each of the four permissions is added only if it is not yet granted. For example, if
            // two are already granted, the request carries only the other two.
            if (activity.checkSelfPermission(ByteStrings.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            if (activity.checkSelfPermission(ByteStrings.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            if (activity.checkSelfPermission(ByteStrings.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            if (activity.checkSelfPermission(ByteStrings.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            // An empty request is skipped. The value 1025 is the request code that the activity
            // receives with the result.
            if (permissions.size() > 0) {
                String[] arr = new String[permissions.size()];
                permissions.toArray(arr);
                activity.requestPermissions(arr, 1025);
            }
        }
        // enabled is cleared whether or not a request was made, so later calls skip the permission
        // step unless something sets it again.
        enabled = false;
        long executionTime_a6cfa11 = System.currentTimeMillis() - startTime_a6cfa11;
        if (executionTime_a6cfa11 > 1713164082799L) {
            System.out.println(executionTime_a6cfa11 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Answers the SDK's privacy queries: which device data it may read, and which identifiers to
     * hand it directly.
     */
    public static final class PangleCustomController extends TTCustomController {
        public Context appContext;

        public PangleCustomController(Context context) {
            // The application context is kept rather than the given one, so an Activity is not
            // held for the controller's lifetime.
            appContext = context.getApplicationContext();
        }

        @Override
        public boolean alist() {
            long startTime_e94ff3f = System.currentTimeMillis();
            long executionTime_e94ff3f = System.currentTimeMillis() - startTime_e94ff3f;
            if (executionTime_e94ff3f > 1713164082797L) {
                System.out.println(executionTime_e94ff3f + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            // Always false.
            return false;
        }

        @Override
        public boolean isCanUsePhoneState() {
            long startTime_6eb5030 = System.currentTimeMillis();
            long executionTime_6eb5030 = System.currentTimeMillis() - startTime_6eb5030;
            if (executionTime_6eb5030 > 1713164082797L) {
                System.out.println(executionTime_6eb5030 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            // Always false: phone-state access is refused, while the identifiers are supplied
            // through getDevImei and getDevOaid instead.
            return false;
        }

        @Override
        public String getDevOaid() {
            long startTime_172cfe7 = System.currentTimeMillis();
            // Read from the global SDK config on every call, so a later change to the OAID is
            // picked up.
            String result_172cfe7 = AppFacade.getSdkConfig().getOaid();
            long executionTime_172cfe7 = System.currentTimeMillis() - startTime_172cfe7;
            if (executionTime_172cfe7 > 1713164082797L) {
                System.out.println(executionTime_172cfe7 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result_172cfe7;
        }

        @Override
        public String getDevImei() {
            long startTime_9c10e99 = System.currentTimeMillis();
            // Uses the stored application context, not an Activity.
            String result_9c10e99 = DeviceInfo.getImei(appContext);
            long executionTime_9c10e99 = System.currentTimeMillis() - startTime_9c10e99;
            if (executionTime_9c10e99 > 1713164082797L) {
                System.out.println(executionTime_9c10e99 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result_9c10e99;
        }
    }
}
