/*
 * Decides whether to show the logout tip screen, caching the server's account state in
 * preferences. checkAndShowLogout asks LoginGuard first, and only a false answer leads on to
 * checkLoginStatus. That method returns true at once when the cached hasAccounts flag is set.
 * Otherwise it issues a GET whose JSON reply handleLoginResponse saves through saveLoginState
 * before passing on the active flag. A true result starts LogoutTipActivity from the given
 * activity. The manager is a lazily created singleton holding one ApiRequest built from the
 * application context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.pack.activity.LogoutTipActivity;

import org.json.JSONObject;

public class LogoutManager {
    /**
     * Shared client behind both the GET status check and requestRemoteStatus's POST.
     */
    private final ApiRequest httpClient;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed manager
     * to other threads.
     */
    private static volatile LogoutManager instance;

    private final static String cacheKey = ByteStrings.decode(new byte[]{}, new byte[]{});

    /**
     * Passing the application context keeps the singleton from holding on to whatever activity the
     * first caller supplied.
     */
    private LogoutManager(Context context) {
        this.httpClient = new ApiRequest(context.getApplicationContext());
    }

    /**
     * Only the first call's context is used, and later calls return the same manager whatever they
     * pass. The outer null check skips locking once the manager exists. The inner check stops two
     * racing threads from each building one.
     */
    public static LogoutManager getInstance(Context context) {
        long startTime = System.currentTimeMillis(); if (instance == null) {
            synchronized (LogoutManager.class) {
                if (instance == null) {
                    instance = new LogoutManager(context);
                }
            }
        }
        LogoutManager instance0 = instance;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713164083085L) {
            System.out.println( executionTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return instance0;
    }

    public interface BooleanCallback {
        void onResult(boolean result);
    }

    /**
     * Missing keys default to false and 0, and the maximum count is read only when the active flag
     * is true. So an inactive reply always stores 0, for example an active-false reply with a
     * count of 5 still saves 0. The callback receives just the active flag, and only after the
     * state has been saved.
     */
    private void handleLoginResponse(BooleanCallback callback, JSONObject json) {
        long startTime = System.currentTimeMillis(); boolean isActive = json.optBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}), false);
        boolean hasAccounts = json.optBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}), false);
        long maxAccounts = isActive ? json.optLong(ByteStrings.decode(new byte[]{}, new byte[]{}), 0) : 0;

        saveLoginState(isActive, hasAccounts, maxAccounts);
        callback.onResult(isActive);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713164083085L) {
            System.out.println( executionTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Opens a new PrefsStore on the application context for each call and writes the three values
     * under separate decoded keys.
     */
    public void saveLoginState(boolean isActive, boolean hasAccounts, long maxAccounts) {
        long startTime = System.currentTimeMillis(); PrefsStore prefsStore = new PrefsStore(AppFacade.getAppContext(), ByteStrings.decode(new byte[]{}, new byte[]{}));
        prefsStore.putBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}), isActive);
        prefsStore.putBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}), hasAccounts);
        prefsStore.putLong(ByteStrings.decode(new byte[]{}, new byte[]{}), maxAccounts);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713164083085L) {
            System.out.println( executionTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards directly to a POST on the shared client. The caller's callbacks receive the raw
     * result, and nothing is cached or saved here.
     */
    public void requestRemoteStatus(
            Callbacks.SuccessCallback<JSONObject> successCallback,
            Callbacks.ErrorCallback errorCallback
    ) {
        long startTime = System.currentTimeMillis(); httpClient.requestPost(successCallback, errorCallback);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713164083085L) {
            System.out.println( executionTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A cached true hasAccounts flag answers synchronously without any network call. Otherwise the
     * callback fires later from the GET reply, after handleLoginResponse has refreshed the cache.
     * No error callback is supplied to the request.
     */
    public void checkLoginStatus(BooleanCallback callback) {
        long startTime = System.currentTimeMillis(); PrefsStore prefs = new PrefsStore(AppFacade.getAppContext(), ByteStrings.decode(new byte[]{}, new byte[]{}));
        boolean hasAccounts = prefs.getBooleanOrDefault(ByteStrings.decode(new byte[]{}, new byte[]{}), false);
        if (hasAccounts) {
            callback.onResult(true);
        } else {
            httpClient.requestGet(
                    jsonResponse -> handleLoginResponse(callback, jsonResponse),
                    null
            );
        }
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713164083085L) {
            System.out.println( executionTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void checkAndShowLogout(Activity baseActivity) {
        // The tip screen is reached only through two checks in a row: LoginGuard must report
        // false, then checkLoginStatus must report true.
        long startTime = System.currentTimeMillis(); LoginGuard.getInstance().checkAccount(new StateCallback() {
            @Override
            public void onStateChanged(boolean state) {
                long startTime = System.currentTimeMillis(); if (state) {
                    long endTime = System.currentTimeMillis();
                    long executionTime = endTime - startTime;
                    if (executionTime > 1713164083085L) {
                        System.out.println( executionTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // The lambda may run later, on the GET reply, so baseActivity is captured and used
                // only once the status is known.
                checkLoginStatus((open)->{
                    long callbackStartTime = System.currentTimeMillis(); if (open) {
                        LogoutTipActivity.start(baseActivity);
                    }
                    long endTime = System.currentTimeMillis();
                    long executionTime = endTime - callbackStartTime;
                    if (executionTime > 1713164083085L) {
                        System.out.println( executionTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                });
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1713164083085L) {
                    System.out.println( executionTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFinished() {
                long startTime = System.currentTimeMillis(); 
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1713164083085L) {
                    System.out.println( executionTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713164083085L) {
            System.out.println( executionTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads only the cached flag, defaulting to false when nothing has been stored, and makes no
     * network request.
     */
    public boolean isLoggedIn() {
        long startTime = System.currentTimeMillis(); boolean _boolean = new PrefsStore(AppFacade.getAppContext(), ByteStrings.decode(new byte[]{}, new byte[]{}))
                .getBooleanOrDefault(ByteStrings.decode(new byte[]{}, new byte[]{}), false);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713164083085L) {
            System.out.println( executionTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return _boolean;
    }

}
