/*
 * Runs the app's privacy-consent flow through one lazily created shared instance. The constructor
 * reads a flag and a URL from a named preferences store. requestPrivacyPolicy then takes one path:
 * hand off to LoginGuard, start loading at once, or show a consent dialog, in one case only after
 * a remote config request returns. Dialog choices go to the listener as state codes and can set
 * the persisted pending flag; the revoke dialog can end in doLogout, which clears stored values,
 * closes activities and exits the process.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.talratra.guang.pack.activity.LogoutTipActivity;
import com.talratra.guang.pack.dialog.PrivacyPolicyDialog;
import com.talratra.guang.pack.dialog.PrivacyPolicyVChangeDialog;
import com.talratra.guang.pack.dialog.RevokePrivacyPolicyDialog;

import org.json.JSONObject;

import java.util.List;

public class PrivacyPolicyManager {

    private PrefsStore storage;

    private boolean privacyAgreed = false;
    /**
     * Once true, requestPrivacyPolicy calls onLoadStart without a dialog, unless LoginGuard's
     * logout-tip check matches first, and canProceed returns false. It is loaded in the
     * constructor and set only by setPendingLogout.
     */
    private boolean logoutPending;

    private ConsentManager userManager;
    /**
     * Read at construction and used as the request URL by fetchPolicyConfig; applyPolicyConfig
     * overwrites it with the response's version string.
     */
    private String policyUrl;
    private String deviceId;

    /**
     * Declared volatile so the double-checked lock in getInstance never hands another thread a
     * partly built instance.
     */
    private static volatile PrivacyPolicyManager instance;

    /**
     * Needs AppContext to already hold an Application, since the context is cast; the store opened
     * here serves every later read and write.
     */
    private PrivacyPolicyManager() {
        userManager = ConsentManager.getInstance();
        Application application = (Application) AppContext.getAppContext();
        String prefsName = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        storage = new PrefsStore(application, prefsName);
        logoutPending = storage.getBooleanOrDefault(
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                false
        );
        policyUrl = storage.getString(
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                )
        );
    }

    /**
     * The unsynchronized first test keeps later calls lock-free, and the second test inside the
     * lock stops two threads that both saw null from building two instances.
     */
    public static PrivacyPolicyManager getInstance() {
        if (instance == null) {
            synchronized (PrivacyPolicyManager.class) {
                if (instance == null) {
                    instance = new PrivacyPolicyManager();
                }
            }
        }
        return instance;
    }

    /**
     * Static entry to the private setPendingLogout, called from the anonymous callbacks below.
     */
    public static void markPendingLogout(PrivacyPolicyManager manager) {
        manager.setPendingLogout();
    }

    /**
     * If the response's boolean flag is true, the version-change dialog shows the response's URL;
     * either way the version string is kept in memory and in storage. Missing keys yield false and
     * empty strings through optBoolean and optString.
     */
    private void applyPolicyConfig(Activity activity, JSONObject config) {
        boolean changed = config.optBoolean(
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                false
        );
        String version = config.optString(
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                )
        );
        String url = config.optString(
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                )
        );
        this.policyUrl = version;
        if (changed) {
            PrivacyPolicyVChangeDialog.show(activity, url);
        }
        String versionKey = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        storage.putString(versionKey, version);
    }

    public static void doLogoutStatic(PrivacyPolicyManager manager, Activity activity) {
        manager.doLogout(activity);
    }

    /**
     * Stored values are cleared and LoginGuard is reset before activities are finished, so these
     * writes run while the app is still up.
     */
    private void doLogout(Activity activity) {
        storage.putBoolean(
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                false
        );
        storage.putString(
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                null
        );
        LogoutTipActivity.logoutOperating(activity);
        LoginGuard.getInstance().setLogoutTipShown(false);
        LoginGuard.getInstance().release(false);
        ActivityUtils.finishAllActivities();
        // Exit the process shortly after all activities are closed
        BackgroundExecutor.postDelayedOnMain(() -> System.exit(0), 100L);
    }

    /**
     * Asks LoginGuard about the account first; the consent dialog is built only when it reports
     * false.
     */
    private void showPolicyDialog(Activity activity, AdStateListener listener) {
        LoginGuard.getInstance().checkAccount(new StateCallback() {
            @Override
            public void onStateChanged(boolean accepted) {
                // A true result hands the activity and listener to LoginGuard, and no dialog is
                // shown.
                if (accepted) {
                    LoginGuard.getInstance().attach(activity, listener);
                    return;
                }
                PrivacyPolicyDialog consentDialog = new PrivacyPolicyDialog(activity);
                // The listener gets state 0 just before the dialog shows, then 1 or 2 depending on
                // which of the dialog's two actions is taken.
                listener.onStateChanged(0);
                consentDialog.show(new Runnable() {
                    @Override
                    public void run() {
                        // First action: sets the pending flag, calls setPrivacyAgreed(false,
                        // true), reports state 1 and starts loading. With the flag set, later
                        // requestPrivacyPolicy calls go straight to onLoadStart.
                        PrivacyPolicyManager.markPendingLogout(PrivacyPolicyManager.this);
                        setPrivacyAgreed(false, true);
                        listener.onStateChanged(1);
                        listener.onLoadStart();
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        listener.onStateChanged(2);
                    }
                });
            }

            @Override
            public void onFinished() {

            }
        });
    }

    public static void showPolicyDialogStatic(PrivacyPolicyManager manager, Activity activity, AdStateListener listener) {
        manager.showPolicyDialog(activity, listener);
    }

    /**
     * Sets the in-memory flag and persists true; nothing in this class resets the field to false.
     */
    private void setPendingLogout() {
        logoutPending = true;
        String key = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        storage.putBoolean(key, true);
    }

    public boolean isPrivacyAgreed() {
        return privacyAgreed;
    }

    public int getPolicyVersion() {
        return 0;
    }

    /**
     * Reads the stored id on every call; a null or empty value is replaced by a new IdGenerator
     * value and saved, so later calls return that same id.
     */
    public String getDeviceId() {
        deviceId = storage.getString(
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                )
        );
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = IdGenerator.createUniqueId();
            String key = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );
            storage.putString(key, deviceId);
        }
        return deviceId;
    }

    /**
     * The dialog's first action does nothing; the second calls onFinished on the configured
     * callback when both config and callback exist, then runs doLogout, which ends the process.
     */
    public void showRevokeDialog(Activity activity) {
        RevokePrivacyPolicyDialog.show(activity, new Runnable() {
            @Override
            public void run() {

            }
        }, new Runnable() {
            @Override
            public void run() {
                AdConfig5 config = AppContext.getConfig();
                if (config != null && config.getCallback() != null) {
                    config.getCallback().onFinished();
                }
                doLogout(activity);
            }
        });
    }

    /** The revoke dialog for a host that waits on the user's answer (LoginGuard.release): it goes on if the user keeps the agreement. */
    public void showRevokeDialog(Activity activity, AdStateListener listener) {
        RevokePrivacyPolicyDialog.show(activity, listener::onLoadStart, () -> {
            AdConfig5 config = AppContext.getConfig();
            if (config != null && config.getCallback() != null) {
                config.getCallback().onFinished();
            }
            doLogout(activity);
        });
    }

    /**
     * Checks run in order and the first match wins: LoginGuard's logout-tip state, the pending
     * flag, exclusive config mode, then whether a token exists.
     */
    public void requestPrivacyPolicy(Activity activity, AdStateListener listener) {
        if (LoginGuard.getInstance().isLogoutTipShown()) {
            LoginGuard.getInstance().attach(activity, listener);
            return;
        }
        if (logoutPending) {
            listener.onLoadStart();
            return;
        }
        // Requires AppContext.getConfig() to be non-null here. In exclusive mode the dialog shows
        // without the token or shouldShowPolicy checks, and PushRegistrar gets a 2000 ms value.
        if (AppContext.getConfig().isExclusive()) {
            showPolicyDialog(activity, listener);
            long graceMs = 2000L;
            PushRegistrar.updateTimestamp(graceMs);
            return;
        }
        String userToken = userManager.getToken();
        // With a token, the dialog shows unless shouldShowPolicy is true and the cache is invalid;
        // in that case the pending flag is set and loading starts with no dialog.
        if (!TextUtils.isEmpty(userToken)) {
            boolean shouldShow = shouldShowPolicy();
            if (shouldShow) {
                boolean cached = userManager.isCachedValid();
                if (!cached) {
                    setPendingLogout();
                    listener.onLoadStart();
                    return;
                }
                showPolicyDialog(activity, listener);
            } else {
                showPolicyDialog(activity, listener);
            }
        } else {
            // Without a token, config is fetched first. The callback shows the dialog unless
            // shouldShowPolicy is true and the fetch failed, which sets the pending flag and
            // starts loading; canProceed applies the same rule.
            userManager.requestConfig(new ResultCallback() {
                @Override
                public void onResult(ConfigResult result) {
                    boolean shouldShow = shouldShowPolicy();
                    if (shouldShow) {
                        if (result.isSuccess()) {
                            showPolicyDialogStatic(PrivacyPolicyManager.this, activity, listener);
                        } else {
                            PrivacyPolicyManager.markPendingLogout(PrivacyPolicyManager.this);
                            listener.onLoadStart();
                        }
                    } else {
                        showPolicyDialogStatic(PrivacyPolicyManager.this, activity, listener);
                    }
                }
            }, false);
        }
    }

    /**
     * Returns false if the current token is in the blacklist, otherwise true only when priority is
     * 0; with no config it returns true. Example: token "a" with blacklist ["a"] gives false;
     * token "b" gives true at priority 0 and false at priority 1.
     */
    public boolean shouldShowPolicy() {
        AdConfig5 config = AppContext.getConfig();
        if (config != null) {
            List<String> blacklist = config.getBlacklist();
            if (blacklist != null && !TextUtils.isEmpty(userManager.getToken())) {
                for (String entry : blacklist) {
                    if (userManager.getToken().equals(entry)) {
                        return false;
                    }
                }
            }
            int priority = config.getPriority();
            return priority == 0;
        }
        return true;
    }

    /**
     * Side effects run only on a change from true to false; any other call just stores the value.
     * On that change both trackers are told, and with postLogout set a forced config request is
     * made unless the switch is on; its result is ignored.
     */
    public void setPrivacyAgreed(boolean agreed, boolean postLogout) {
        boolean previous = privacyAgreed;
        privacyAgreed = agreed;
        if (previous && !agreed) {
            EventTracker.getInstance().init(agreed);
            AnalyticsTracker3.getInstance(AppContext.getAppContext()).flushPending(agreed);
            if (postLogout) {
                if (!ConsentManager.getInstance().isSwitchOn()) {
                    ConsentManager.getInstance().requestConfig(new ResultCallback() {
                        @Override
                        public void onResult(ConfigResult result) {

                        }
                    }, true);
                }
            }
        }
    }

    /**
     * False while logout is pending; otherwise the fetch result decides only when shouldShowPolicy
     * is true, and any result passes when it is false.
     */
    public boolean canProceed(ConfigResult result) {
        if (logoutPending) {
            return false;
        }
        boolean show = shouldShowPolicy();
        if (show) {
            return result.isSuccess();
        }
        return true;
    }

    /**
     * Marks item 1 done on StandardCheckManager, then fetches from the current policyUrl; a
     * response goes to applyPolicyConfig and errors are dropped.
     */
    public void fetchPolicyConfig(Activity activity) {
        StandardCheckManager.completeItem(1);
        String url = policyUrl;
        ApiClient3.getInstance().fetchUserInfo(url, response -> applyPolicyConfig(activity, response), error -> {
        });
    }

    public boolean isLogoutPending() {
        return logoutPending;
    }
}
