/*
 * Decides whether the app should be blocked on account status, answering callers either at once
 * from restored flags or later from a server reply. checkAccount answers from flags the
 * constructor restores from preferences, or queues the caller while a reply is still awaited.
 * handleResponse then stores and persists the reply and may launch a notice or logout-tip screen.
 * It then tells each queued caller whether it is blocked. Callers kept for the logout tip, and an
 * activity and listener registered through attach, stay in the shared singleton until release
 * handles and clears them.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.pack.activity.AppUnusableNoticeActivity;
import com.talratra.guang.pack.activity.LogoutTipActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A single lazily built instance holds all state, so every caller of getInstance reads and changes
 * the same flags and lists.
 */
public class LoginGuard {
    private static final String logTag = ByteStrings.decode(new byte[]{}, new byte[]{});
    private static LoginGuard instance;
    /**
     * Callers queued by checkAccount while the server reply is awaited. runPendingCallbacks
     * answers each of them once and then empties the list.
     */
    private List<StateCallback> pendingCallbacks;
    /**
     * Callers kept after a logout tip was shown. release later calls onFinished on each of them,
     * unless an activity is attached, and always empties the list.
     */
    private List<StateCallback> logoutCallbacks;
    /**
     * Restored from preferences in the constructor and rewritten by persistAppUnusable. While
     * true, checkAccount always blocks and attach does nothing.
     */
    private boolean appUnusable = false;
    /**
     * Held only in memory, so it starts false in each process. Both show methods set it, and
     * callers can reset it through setLogoutTipShown.
     */
    private boolean logoutTipShown = false;
    /**
     * Restored in the constructor and updated by saveLoginState. It makes checkAccount show the
     * logout tip and report the caller as blocked.
     */
    private boolean logoutPending;
    /**
     * Decides whether callers answered with the logout tip are also kept in logoutCallbacks.
     * attach ignores its arguments while this is false.
     */
    private boolean tipEnabled;
    /**
     * Last successful server reply. It stays null until handleResponse receives status 200, and
     * while null checkAccount may queue callers instead of answering.
     */
    private AppConfig response;
    /**
     * Set only by attach and cleared by release. When present, release shows the revoke dialog
     * with it instead of notifying logoutCallbacks.
     */
    private Activity activity;
    private AdStateListener callback;

    private LoginGuard() {
        PrefsStore statusStore = new PrefsStore(AppContext.getAppContext(), ByteStrings.decode(new byte[]{}, new byte[]{}));
        this.appUnusable = statusStore.getBooleanOrDefault(ByteStrings.decode(new byte[]{}, new byte[]{}), false);
        PrefsStore store = new PrefsStore(AppContext.getAppContext(), ByteStrings.decode(new byte[]{}, new byte[]{}));
        this.logoutPending = store.getBooleanOrDefault(ByteStrings.decode(new byte[]{}, new byte[]{}), false);
        this.tipEnabled = store.getBooleanOrDefault(ByteStrings.decode(new byte[]{}, new byte[]{}), false);
        this.pendingCallbacks = Collections.synchronizedList(new ArrayList());
        this.logoutCallbacks = Collections.synchronizedList(new ArrayList());
    }

    /**
     * Turns the reply into login state; a missing timeout is passed on as 0. Because this runs
     * through saveLoginState, logoutPending and tipEnabled are already updated when handleResponse
     * checks tipEnabled afterwards.
     */
    private void applyResponse(AppConfig remoteUserInfo) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean sticky = remoteUserInfo.sticky;
        boolean notifyEnabled = remoteUserInfo.notifyEnabled;
        Long timeout = remoteUserInfo.timeoutMillis;
        saveLoginState(sticky, notifyEnabled, timeout != null ? timeout.longValue() : 0);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083301L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void runPendingCallbacks(boolean result) {
        long currentTimeMillis = System.currentTimeMillis();
        for (StateCallback next : this.pendingCallbacks) {
            next.onStateChanged(result);
        }
        // Clearing after the loop means each queued caller gets exactly one answer per reply.
        this.pendingCallbacks.clear();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083301L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void showLogoutTip() {
        long currentTimeMillis = System.currentTimeMillis();
        LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}));
        // Marked shown before the activity is started, so isLogoutTipShown already reports true
        // while the screen is opening.
        this.logoutTipShown = true;
        LogoutTipActivity.start(AppContext.getAppContext());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083301L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the instance on first use under the class lock; the second null check stops two
     * threads that both passed the first check from building two instances. The constructor reads
     * preferences, so that first call needs the app context to be available.
     */
    public static LoginGuard getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        if (instance == null) {
            synchronized (LoginGuard.class) {
                try {
                    if (instance == null) {
                        instance = new LoginGuard();
                    }
                } catch (Throwable th) {
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1713164083301L) {
                        System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    // A failure in the constructor is rethrown and instance stays null, so the
                    // next call tries again.
                    throw th;
                }
            }
        }
        LoginGuard loginGuard = instance;
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1713164083301L) {
            System.out.println(currentTimeMillis3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return loginGuard;
    }

    private void showUnusableNotice() {
        long currentTimeMillis = System.currentTimeMillis();
        LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}));
        // This also sets the logout-tip flag, so isLogoutTipShown reports true after either
        // screen.
        this.logoutTipShown = true;
        AppUnusableNoticeActivity.start(AppContext.getAppContext());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083301L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads description and iconName from this.response, so the response must be assigned first;
     * handleResponse does so just before calling this.
     */
    private void persistAppUnusable(boolean unusable) {
        long currentTimeMillis = System.currentTimeMillis();
        this.appUnusable = unusable;
        PrefsStore prefsStore = new PrefsStore(AppContext.getAppContext(), ByteStrings.decode(new byte[]{}, new byte[]{}));
        prefsStore.putBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}), unusable);
        prefsStore.putString(ByteStrings.decode(new byte[]{}, new byte[]{}), this.response.description);
        prefsStore.putString(ByteStrings.decode(new byte[]{}, new byte[]{}), this.response.iconName);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083301L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void handleResponse(AppConfig remoteUserInfo) {
        long currentTimeMillis = System.currentTimeMillis();
        LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}));
        boolean blocked = false;
        // A missing reply or any status other than 200 answers every queued caller with false (not
        // blocked) and leaves the stored state unchanged.
        if (remoteUserInfo == null || remoteUserInfo.statusCode != 200) {
            runPendingCallbacks(false);
            LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{})
                    + (remoteUserInfo == null ? null : remoteUserInfo.statusCode));
        } else {
            // Assigning the reply also stops checkAccount from queuing new callers from now on.
            this.response = remoteUserInfo;
            persistAppUnusable(remoteUserInfo.autoStart);
            applyResponse(remoteUserInfo);
            List<StateCallback> list = this.pendingCallbacks;
            // State is persisted even when nobody is waiting, but screens are launched only when
            // at least one caller is queued.
            if (list != null && list.size() > 0) {
                // autoStart takes priority over sticky: it shows the unusable notice, and the
                // logout tip is skipped even if sticky is also set.
                if (remoteUserInfo.autoStart) {
                    showUnusableNotice();
                } else if (remoteUserInfo.sticky) {
                    if (this.tipEnabled) {
                        for (StateCallback pending : this.pendingCallbacks) {
                            this.logoutCallbacks.add(pending);
                        }
                    }
                    showLogoutTip();
                }
                // Example: with autoStart false, sticky true, tipEnabled true and two queued
                // callers, both are copied into logoutCallbacks, the tip is shown, both get true,
                // and the queue is emptied.
                if (remoteUserInfo.autoStart || remoteUserInfo.sticky) {
                    blocked = true;
                }
                runPendingCallbacks(blocked);
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083301L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Keeps the in-memory flags in step with what LogoutManager stores, so later checkAccount and
     * attach calls see the new values without reading preferences again.
     */
    public void saveLoginState(boolean pending, boolean enabled, long timeoutMillis) {
        long currentTimeMillis = System.currentTimeMillis();
        this.logoutPending = pending;
        this.tipEnabled = enabled;
        LogoutManager.getInstance(AppContext.getAppContext()).saveLoginState(pending, enabled, timeoutMillis);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083301L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Registers the host only when the app is usable and the tip is enabled. Otherwise any
     * activity and listener stored earlier are kept as they were.
     */
    public void attach(Activity hostActivity, AdStateListener adStateListener) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.appUnusable) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083301L) {
                System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        if (!this.tipEnabled) {
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1713164083301L) {
                System.out.println(currentTimeMillis3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        this.activity = hostActivity;
        this.callback = adStateListener;
        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis4 > 1713164083301L) {
            System.out.println(currentTimeMillis4 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isLoggedOut() {
        long currentTimeMillis = System.currentTimeMillis();
        // The app counts as logged out when either flag is set, whether it came from preferences
        // or from the last reply.
        boolean loggedOut = this.appUnusable || this.logoutPending;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083301L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return loggedOut;
    }

    public void setLogoutTipShown(boolean shown) {
        long currentTimeMillis = System.currentTimeMillis();
        this.logoutTipShown = shown;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083301L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Checks are made in a fixed order: unusable app, then pending logout, then the session
     * switch, then whether to wait. Only the first two block the caller (true); the switch and the
     * no-wait case answer false right away.
     */
    public void checkAccount(StateCallback stateCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + this.appUnusable);
        if (this.appUnusable) {
            showUnusableNotice();
            stateCallback.onStateChanged(true);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083301L) {
                System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        boolean pending = this.logoutPending;
        if (pending) {
            // A caller is kept for release only when the tip is enabled; it is answered true
            // either way.
            if (this.tipEnabled && pending) {
                this.logoutCallbacks.add(stateCallback);
            }
            showLogoutTip();
            stateCallback.onStateChanged(true);
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1713164083301L) {
                System.out.println(currentTimeMillis3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        if (SessionManager.getInstance().isSwitchOn()) {
            LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}));
            stateCallback.onStateChanged(false);
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 > 1713164083301L) {
                System.out.println(currentTimeMillis4 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // Wait for the server response only when online, not yet answered and privacy not agreed
        if (!DeviceInfo.isNetworkConnected(AppContext.getAppContext().getApplicationContext()) || this.response != null || PrivacyPolicyManager.getInstance().isPrivacyAgreed()) {
            LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}));
            stateCallback.onStateChanged(false);
            long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis5 > 1713164083301L) {
                System.out.println(currentTimeMillis5 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // Not answered here. handleResponse calls it back once a reply arrives; until then it gets
        // no answer.
        this.pendingCallbacks.add(stateCallback);
        LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis6 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis6 > 1713164083301L) {
            System.out.println(currentTimeMillis6 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isLogoutTipShown() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean shown = this.logoutTipShown;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083301L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return shown;
    }

    /**
     * With confirmed false nothing is notified. In every case the kept callers and the attached
     * activity and listener are dropped, so a later tip starts from an empty state.
     */
    public void release(boolean confirmed) {
        long currentTimeMillis = System.currentTimeMillis();
        if (confirmed) {
            if (this.activity != null) {
                PrivacyPolicyManager.getInstance().showRevokeDialog(this.activity, this.callback);
            } else {
                // Reached only when no activity is attached; with an attached activity the kept
                // callers are dropped without onFinished.
                for (StateCallback next : this.logoutCallbacks) {
                    next.onFinished();
                }
            }
        }
        this.logoutCallbacks.clear();
        this.activity = null;
        this.callback = null;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083301L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
