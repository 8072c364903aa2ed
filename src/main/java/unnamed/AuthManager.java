/*
 * Keeps one shared holder for the signed-in auth record and the user profile, caching each in
 * memory after reading it from an MMKV store or receiving it from UserAuthApi. requestAuth routes
 * to fetchAuth, which answers from the cache or queues the callback and, guarded by the requesting
 * flag, sends at most one auth request at a time. The result or error is posted back through
 * MainThreadPoster, handed to every queued callback, and the queue is cleared. Storage keys join a
 * decoded prefix with the DeviceInfoHelper id, hashed by MD5 for auth and by String.hashCode for
 * the profile.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;
import com.syvetor.basis.componentprovider.push.IPushService;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class AuthManager {
    /**
     * Volatile so the unlocked read in getInstance never sees a half-built manager.
     */
    private static volatile AuthManager instance;
    private final IPushService pushService;
    /**
     * Once set, fetchAuth returns it without a network call; only getAuth and saveAuth assign it.
     */
    private AuthInfo cachedAuth;
    private UserInfo2 cachedUserInfo;
    private List<AuthCallback2> pendingCallbacks = new ArrayList<>();
    /**
     * compareAndSet in fetchAuth lets only the first waiting caller send; every completion path
     * sets it back to false so a later call can send again.
     */
    private AtomicBoolean requesting = new AtomicBoolean(false);

    private AuthManager() {
        this.pushService = ComponentManager.Companion.getInstance().getPushService();
    }

    /**
     * The next getInstance builds a fresh manager whose caches and queue start empty.
     */
    public static synchronized void resetInstance() {
        if (instance != null) {
            instance = null;
        }
    }

    /**
     * Double-checked locking: the outer check skips the lock after creation, and the inner one
     * stops two threads that both passed the outer check from each constructing a manager.
     */
    public static AuthManager getInstance() {
        if (instance == null) {
            synchronized (AuthManager.class) {
                if (instance == null) {
                    instance = new AuthManager();
                }
            }
        }
        return instance;
    }

    public void onSessionLoaded(String token) {
    }

    /**
     * If the stored token is empty or missing, it is read once more after 2000 ms and passed on as
     * found then, which may still be null; exceptions from the first read are printed and dropped.
     */
    public void loadAuth() {
        try {
            String token = SharedPrefsHelper.getTokenPrefs(AppHelper.getApplication())
                    .getString(ByteStrings.decode(new byte[]{}, new byte[]{}), null);
            if (TextUtils.isEmpty(token)) {
                // Token not available yet: read it again after a short delay
                MainThreadPoster.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String token = SharedPrefsHelper.getTokenPrefs(AppHelper.getApplication())
                                .getString(ByteStrings.decode(new byte[]{}, new byte[]{}), null);
                        onSessionLoaded(token);
                    }
                }, 2000L);
            } else {
                onSessionLoaded(token);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When nothing parses, the field stays null, so storage is read again on the next call.
     */
    public UserInfo2 getUserInfo() {
        if (cachedUserInfo == null) {
            String androidId = DeviceInfoHelper.getOaidByFlag(AppConfig5.isDebugMode());
            String userJson = StorageManager.getStore().getMmkv(ByteStrings.decode(new byte[]{}, new byte[]{})).getString(ByteStrings.decode(new byte[]{}, new byte[]{}) + androidId.hashCode(), null);
            cachedUserInfo = JSON.parseObject(userJson, UserInfo2.class);
        }
        return cachedUserInfo;
    }

    /**
     * Tries the MD5-keyed entry that saveAuth writes, then the hashCode-keyed entry; if both miss
     * it returns null and retries storage next time.
     */
    public AuthInfo getAuth() {
        if (cachedAuth == null) {
            String androidId = DeviceInfoHelper.getOaidByFlag(AppConfig5.isDebugMode());
            MMKV mmkv = StorageManager.getStore().getMmkv(ByteStrings.decode(new byte[]{}, new byte[]{}));
            String cached = mmkv.getString(ByteStrings.decode(new byte[]{}, new byte[]{}) + Md5Utils.md5(androidId), null);
            cachedAuth = JSON.parseObject(cached, AuthInfo.class);
            if (cachedAuth == null) {
                // Fall back to the entry stored under the hash-code key
                cached = mmkv.getString(ByteStrings.decode(new byte[]{}, new byte[]{}) + androidId.hashCode(), null);
                cachedAuth = JSON.parseObject(cached, AuthInfo.class);
            }
        }
        return cachedAuth;
    }

    /**
     * Passes each login outcome unchanged to the caller, whose callback must be non-null since it
     * is called without a check.
     */
    public void startBindAuth(Context context, AuthCallback callback) {
        LoginManager.getInstance().loginWeChat(context, new AuthCallback() {
            @Override
            public void onSuccess(AuthParams authParams) {
                callback.onSuccess(authParams);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError(String msg) {
                callback.onError(msg);
            }
        });
    }

    /**
     * Same forwarding pattern, through LoginManager.loginQq, to a listener that must be non-null.
     */
    public void startAlipayAuth(Context context, AlipayAuthListener listener) {
        LoginManager.getInstance().loginQq(context, new AlipayAuthListener() {
            @Override
            public void onSuccess(AlipayAuthBean alipayAuthBean) {
                listener.onSuccess(alipayAuthBean);
            }

            @Override
            public void onCancel() {
                listener.onCancel();
            }

            @Override
            public void onError(String msg) {
                listener.onError(msg);
            }
        });
    }

    public void requestAuth(AuthCallback2 callback) {
        MainThreadPoster.postOrRun(() -> fetchAuth(callback), false);
    }

    /**
     * Each call sends its own request with no queuing; a network error reaches the callback as the
     * error's message, while an exception from sending is reported at once on the calling thread
     * with a fixed message.
     */
    public void fetchUserInfo(UserInfoCallback callback) {
        try {
            UserAuthApi.getInstance().sendBasicRequest(json -> handleUserInfo(callback, json), error -> {
                if (callback != null) {
                    MainThreadPoster.post(() -> callback.onError(error.getMessage()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onError(ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * An unparseable profile leaves the cache untouched and reports an error; otherwise the
     * profile is cached and written before the success callback is posted, so getUserInfo already
     * returns it.
     */
    private void handleUserInfo(UserInfoCallback callback, JSONObject json) {
        String bizData = json.optString(ByteStrings.decode(new byte[]{}, new byte[]{}));
        UserInfo2 userInfo = JSON.parseObject(bizData, UserInfo2.class);
        if (userInfo == null) {
            if (callback != null) {
                MainThreadPoster.post(() -> callback.onError(ByteStrings.decode(new byte[]{}, new byte[]{})));
            }
        } else {
            saveUserInfo(userInfo);
            if (callback != null) {
                MainThreadPoster.post(() -> callback.onSuccess(userInfo));
            }
        }
    }

    private void saveUserInfo(UserInfo2 userInfo) {
        cachedUserInfo = userInfo;
        MMKV mmkv = StorageManager.getStore().getMmkv(ByteStrings.decode(new byte[]{}, new byte[]{}));
        String serializedUser = JSON.toJSON(cachedUserInfo).toString();
        String androidId = DeviceInfoHelper.getOaidByFlag(AppConfig5.isDebugMode());
        // Same hashCode key that getUserInfo reads.
        mmkv.putString(ByteStrings.decode(new byte[]{}, new byte[]{}) + androidId.hashCode(), serializedUser);
    }

    /**
     * Null returns without storing anything, while an empty string skips tracking but is still
     * stored and committed.
     */
    public void trackAndStore(String distinctId) {
        if (distinctId == null) {
            return;
        }
        String currentDistinctId = ComponentManager.Companion.getInstance().getSensorsProvider().getDistinctId();
        // The event is sent only when the id differs from the analytics provider's current
        // distinct id.
        if (!TextUtils.isEmpty(distinctId) && !distinctId.equals(currentDistinctId)) {
            try {
                JSONObject properties = new JSONObject();
                properties.put(ByteStrings.decode(new byte[]{}, new byte[]{}), distinctId);
                SensorsDataAPI.sharedInstance().track(ByteStrings.decode(new byte[]{}, new byte[]{}), properties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        SharedPrefsHelper prefs = SharedPrefsHelper.getAdPrefs(AppHelper.getApplication());
        prefs.putString(ByteStrings.decode(new byte[]{}, new byte[]{}), distinctId);
        prefs.commit2();
    }

    /**
     * Example: callers A, B and C arrive before a response; A is queued and sends, B and C are
     * only queued, and the response reaches all three. A null callback is never queued but can
     * still start a request.
     */
    private void fetchAuth(AuthCallback2 callback) {
        AuthInfo cached = cachedAuth;
        if (cached != null) {
            if (callback != null) {
                callback.onSuccess(cached);
            }
            return;
        }
        if (callback != null) {
            pendingCallbacks.add(callback);
        }
        // Only one request runs at a time; later callers wait in pendingCallbacks
        if (requesting.compareAndSet(false, true)) {
            try {
                UserAuthApi.getInstance().sendWithUserInfo(this::onAuthResponse, this::onRequestError);
            } catch (Exception e) {
                // A failed send is turned into the empty-result path so queued callbacks hear back
                // and the flag is cleared.
                MainThreadPoster.post(() -> dispatchEmptyResult());
            }
        }
    }

    private void onAuthResponse(JSONObject json) {
        MainThreadPoster.post(() -> onAuthSuccess(json));
    }

    /**
     * The auth object is a JSON string field of the response; if it does not parse, every waiter
     * gets the fixed error instead.
     */
    private void onAuthSuccess(JSONObject json) {
        String authData = json.optString(ByteStrings.decode(new byte[]{}, new byte[]{}));
        AuthInfo authInfo = JSON.parseObject(authData, AuthInfo.class);
        if (authInfo == null) {
            dispatchEmptyResult();
            return;
        }
        // cachedAuth is set here before the loop, so a callback that calls requestAuth again gets
        // the cached value rather than joining the list being iterated.
        saveAuth(json.optString(ByteStrings.decode(new byte[]{}, new byte[]{}), ""), authInfo);
        requesting.set(false);
        for (AuthCallback2 callback : pendingCallbacks) {
            if (callback != null) {
                callback.onSuccess(authInfo);
            }
        }
        pendingCallbacks.clear();
    }

    private void onRequestError(VolleyError error) {
        MainThreadPoster.post(() -> notifyError(error));
    }

    /**
     * Each waiter receives the same error message, then the queue is emptied.
     */
    private void notifyError(VolleyError error) {
        requesting.set(false);
        for (AuthCallback2 callback : pendingCallbacks) {
            if (callback != null) {
                callback.onError(error.getMessage());
            }
        }
        pendingCallbacks.clear();
    }

    private void dispatchEmptyResult() {
        requesting.set(false);
        for (AuthCallback2 callback : pendingCallbacks) {
            if (callback != null) {
                callback.onError(ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
        pendingCallbacks.clear();
    }

    /**
     * The key is the response's oaid when non-empty, else the local device id; getAuth looks up
     * the MD5 of the local device id, so an entry saved under a different response value is only
     * reachable through the in-memory cache.
     */
    private void saveAuth(String oaid, AuthInfo authInfo) {
        cachedAuth = authInfo;
        Analytics.setUserProfileValue(authInfo.userId);
        MMKV mmkv = StorageManager.getStore().getMmkv(ByteStrings.decode(new byte[]{}, new byte[]{}));
        String serializedAuth = JSON.toJSON(authInfo).toString();
        String key = TextUtils.isEmpty(oaid) ? DeviceInfoHelper.getOaidByFlag(AppConfig5.isDebugMode()) : oaid;
        mmkv.putString(ByteStrings.decode(new byte[]{}, new byte[]{}) + Md5Utils.md5(key), serializedAuth);
    }

    private void clearSession() {
        Analytics.warmUp();
        ComponentManager.Companion.getInstance().getSessionProvider().resetAuth();
    }
}
