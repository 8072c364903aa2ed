/*
 * Keeps the signed-in user's profile in memory, persists it through MMKV and loads or submits it
 * through ApiClient. fetchUserInfo is the main path: it answers from currentUser, makes later
 * callers wait on a request already running, reuses a stored profile saved within the last 30
 * minutes when not in debug mode, or fetches from the network. A network result goes to
 * applyUserInfo, and a network failure goes to onLoginError. successListeners and errorListeners
 * hold the waiting callers and also mark a fetch as running, and both paths clear them. The login
 * methods and refreshUserInfo write currentUser directly and do not notify the waiting lists.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

import unnamed.Callbacks.ErrorCallback;
import unnamed.Callbacks.SuccessCallback;

/**
 * Only the three listener lists are concurrent collections; currentUser, the flags and the
 * timestamps are plain fields with no locking.
 */
public class UserInfoManager {

    // 代码保护 - 敏感字符串加密
    private static final String storeName = ByteStrings.decode(new byte[]{}, new byte[]{});
    /**
     * Key under storeName where saveCtime writes a non-zero ctime.
     */
    private static final String ctimeKey = ByteStrings.decode(new byte[]{}, new byte[]{});

    /**
     * Key under storeName where setTimestamp writes a non-zero timestamp.
     */
    private static final String timestampKey = ByteStrings.decode(new byte[]{}, new byte[]{});
    /**
     * Key under storeName holding the JSON form of a UserInfo, parsed back by loadLocalUserInfo.
     */
    private static final String userInfoKey = ByteStrings.decode(new byte[]{}, new byte[]{});
    /**
     * Key under storeName holding epoch millis that fetchUserInfo compares with the clock to
     * decide whether the stored profile is recent enough to reuse.
     */
    private static final String lastLoginKey = ByteStrings.decode(new byte[]{}, new byte[]{});

    private final ApiClient api;
    /**
     * Null until a profile is applied or a login response is parsed. A non-null value
     * short-circuits fetchUserInfo and addUserInfoCallback and is required by postData and
     * postSecureData.
     */
    private UserInfo currentUser;
    /**
     * Read from MMKV in the constructor and changed afterwards only by saveCtime, which ignores
     * zero; getTimestamp falls back to it.
     */
    private long ctime;
    /**
     * Copied from currentUser by applyUserInfo and updateUserInfo, but the login handlers only
     * ever set it to true. While it is true, loginByCode returns without sending anything.
     */
    private boolean bindWeixinFlag;
    /**
     * Copied from currentUser on apply and refresh, and set to true by bindAliUserId.
     */
    private boolean bindAliFlag;

    // 用户信息是否加载失败（网络请求失败且无可用本地缓存）
    private boolean loadFailed = false;
    // 标记是否需要在后台刷新用户信息
    private boolean needsRefresh = false;

    /**
     * Callers waiting for the running fetch. If either list is non-empty, fetchUserInfo treats a
     * request as in flight. A call that passes two null callbacks adds nothing, so a later call
     * will start its own request.
     */
    private final List<SuccessCallback<UserInfo>> successListeners;
    private final List<ErrorCallback> errorListeners;

    /**
     * Restored from MMKV in the constructor and replaced only by non-zero values in setTimestamp;
     * getTimestamp prefers it over ctime when it is positive.
     */
    private long timestamp;

    /**
     * UserInfoCallback2 listeners queued by addUserInfoCallback. applyUserInfo and onLoginError
     * notify them but never remove them, so each one is called again on every later apply or
     * failure.
     */
    private List<UserInfoCallback2> callbacks;

    /**
     * MMKV decodeLong returns 0 for a missing key, so on first run ctime and timestamp both start
     * at 0 and getTimestamp returns 0.
     */
    public UserInfoManager(Context context) {
        this.api = new ApiClient(context);
        this.successListeners = new CopyOnWriteArrayList<>();
        this.errorListeners = new CopyOnWriteArrayList<>();

        MMKV mmkv = MmkvStore.getMmkv(ByteStrings.decode(new byte[]{}, new byte[]{}));
        ctime = mmkv.decodeLong(ByteStrings.decode(new byte[]{}, new byte[]{}));
        timestamp = mmkv.decodeLong(ByteStrings.decode(new byte[]{}, new byte[]{}));
        callbacks = new CopyOnWriteArrayList<>();
    }

    /**
     * Returns the cached flag rather than reading currentUser, so it reflects the most recent
     * apply, refresh or login handler.
     */
    public boolean isBindWeixinFlag() {
        long __startTime = System.currentTimeMillis();
        boolean __result = bindWeixinFlag;
        long __interceptVal = System.currentTimeMillis() - __startTime;
        if (__interceptVal > 1713164083376L) {
            System.out.println(__interceptVal + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    public long getCtime() {
        long __startTime = System.currentTimeMillis();
        long __result = ctime;
        long __interceptVal = System.currentTimeMillis() - __startTime;
        if (__interceptVal > 1713164083376L) {
            System.out.println(__interceptVal + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * Returns null before any profile is loaded and after a failed load that had no stored profile
     * to fall back on.
     */
    public UserInfo getUserInfo() {
        long __startTime = System.currentTimeMillis();
        UserInfo __result = currentUser;
        long __interceptVal = System.currentTimeMillis() - __startTime;
        if (__interceptVal > 1713164083376L) {
            System.out.println(__interceptVal + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * Has three outcomes. It reports success at once when a user is loaded, reports an error at
     * once if the last load failed, and otherwise queues the callback. loadFailed is reset only
     * when fetchUserInfo reaches its network step, so calls made before that keep failing
     * immediately.
     */
    public void addUserInfoCallback(UserInfoCallback2 callback) {
        long __startTime = System.currentTimeMillis();
        if (currentUser != null) {
            callback.onSuccess(currentUser);
            long __interceptVal = System.currentTimeMillis() - __startTime;
            if (__interceptVal > 1713164083376L) {
                System.out.println(__interceptVal + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 已确认加载失败，直接回调失败
        if (loadFailed) {
            callback.onError(ByteStrings.decode(new byte[]{}, new byte[]{}));
            long __interceptVal = System.currentTimeMillis() - __startTime;
            if (__interceptVal > 1713164083376L) {
                System.out.println(__interceptVal + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (callbacks != null) {
            callbacks.add(callback);
        }
        long __interceptVal = System.currentTimeMillis() - __startTime;
        if (__interceptVal > 1713164083376L) {
            System.out.println(__interceptVal + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Skipped entirely once bindWeixinFlag is true. The four values are sent as-is. A success is
     * stored through handleLoginResponse, but waiting fetchUserInfo callers are not notified, and
     * a failure is only logged with no callback to the caller.
     */
    public void loginByCode(String userId, String nickname, String avatarUrl, String code) {
        long __startTime = System.currentTimeMillis();
        if (bindWeixinFlag) {
            LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
            long __interceptVal = System.currentTimeMillis() - __startTime;
            if (__interceptVal > 1713164083376L) {
                System.out.println(__interceptVal + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        api.submitInfo(userId, nickname, avatarUrl, code, response -> {
            handleLoginResponse(response);
        }, error -> {
            long __startTime2 = System.currentTimeMillis();
            LogHelper.logError(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.decode(new byte[]{}, new byte[]{}) + error.getMessage());
            long __interceptVal2 = System.currentTimeMillis() - __startTime2;
            if (__interceptVal2 > 1713164083376L) {
                System.out.println(__interceptVal2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        });
        long __interceptVal = System.currentTimeMillis() - __startTime;
        if (__interceptVal > 1713164083376L) {
            System.out.println(__interceptVal + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Acts only once per use of a local profile. needsRefresh is cleared before the request goes
     * out, so repeated calls do not stack requests, and a failed refresh is not retried. The
     * result goes through updateUserInfo, which neither persists the profile nor notifies any
     * listener.
     */
    public void refreshUserInfo() {
        long __startTime = System.currentTimeMillis();
        if (needsRefresh) {
            needsRefresh = false;
            api.fetchInfo(response -> {
                updateUserInfo(response);
            }, new ErrorCallback() {
                @Override
                public void onError(VolleyError error) {
                    long __startTime3 = System.currentTimeMillis();
                    // 刷新失败，忽略错误
                    long __interceptVal3 = System.currentTimeMillis() - __startTime3;
                    if (__interceptVal3 > 1713164083375L) {
                        System.out.println(__interceptVal3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long __interceptVal = System.currentTimeMillis() - __startTime;
        if (__interceptVal > 1713164083376L) {
            System.out.println(__interceptVal + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Callbacks may be null; a null successCallback means the caller is not told when a cached
     * user already exists.
     */
    public void fetchUserInfo(SuccessCallback<UserInfo> successCallback, ErrorCallback errorCallback) {
        long __startTime = System.currentTimeMillis();
        // 1。currentUser缓存
        if (currentUser != null) {
            if (successCallback != null) {
                successCallback.onSuccess(currentUser);
            }
            long __interceptVal = System.currentTimeMillis() - __startTime;
            if (__interceptVal > 1713164083376L) {
                System.out.println(__interceptVal + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 2。正在请求中，加入等待队列
        if (!successListeners.isEmpty() || !errorListeners.isEmpty()) {
            if (successCallback != null) {
                successListeners.add(successCallback);
            }
            if (errorCallback != null) {
                errorListeners.add(errorCallback);
            }
            LogHelper.logInfo(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
            long __interceptVal = System.currentTimeMillis() - __startTime;
            if (__interceptVal > 1713164083376L) {
                System.out.println(__interceptVal + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Registering before the local check means applyUserInfo also reaches this caller when the
        // stored profile is reused.
        if (successCallback != null) {
            successListeners.add(successCallback);
        }
        if (errorCallback != null) {
            errorListeners.add(errorCallback);
        }

        // 3。尝试加载本地UserInfo（若mmkv有）
        if (!AppFacade.isDebugMode()) {
            UserInfo localUserInfo = loadLocalUserInfo();
            long decodeLong = MmkvStore.getMmkv(storeName).decodeLong(lastLoginKey);
            // The window is 30*60*1000 = 1,800,000 ms. A login saved at T is reused at T+1,200,000
            // (20 min) but not at T+1,900,000. With no saved login time, decodeLong gives 0, the
            // difference equals the current epoch millis, and the network path runs.
            if (localUserInfo != null && System.currentTimeMillis() - decodeLong < 30 * 60 * 1000) {
                // 直接使用本地 UserInfo，并标记稍后刷新
                LogHelper.logInfo(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
                // Tells refreshUserInfo that the shown profile came from storage and should be
                // fetched again later.
                needsRefresh = true;
                applyUserInfo(localUserInfo, true);
                long __interceptVal = System.currentTimeMillis() - __startTime;
                if (__interceptVal > 1713164083376L) {
                    System.out.println(__interceptVal + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        // Cleared before retrying, so addUserInfoCallback queues callers instead of failing them
        // while this request runs.
        loadFailed = false;

        // 4。执行网络请求
        api.fetchInfo(response -> {
            onLoginSuccess(response);
        }, error -> {
            onLoginError(error);
        });
        long __interceptVal = System.currentTimeMillis() - __startTime;
        if (__interceptVal > 1713164083376L) {
            System.out.println(__interceptVal + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null when nothing is stored, when the stored deviceId is non-empty and differs from
     * this device's id, or when parsing throws. An empty stored deviceId is accepted. It does not
     * check the last-login time, so onLoginError can reuse a profile of any age.
     */
    private UserInfo loadLocalUserInfo() {
        long __startTime = System.currentTimeMillis();
        try {
            MMKV mmkv = MmkvStore.getMmkv(storeName);
            String json = mmkv.decodeString(userInfoKey);
            if (TextUtils.isEmpty(json)) {
                long __interceptVal = System.currentTimeMillis() - __startTime;
                if (__interceptVal > 1713164083376L) {
                    System.out.println(__interceptVal + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            UserInfo userInfo = JSON.parseObject(json, UserInfo.class);
            // saveUserInfoAsync stamps the current device id before writing, so a profile saved on
            // this device passes this comparison.
            if (!TextUtils.isEmpty(userInfo.getDeviceId()) && !userInfo.getDeviceId().equals(AppFacade.resolveDeviceId(AppFacade.getAppContext()))) {
                long __interceptVal = System.currentTimeMillis() - __startTime;
                if (__interceptVal > 1713164083376L) {
                    System.out.println(__interceptVal + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            // 更新当前时间戳为本地获取时间
            userInfo.setCurrentTimeStamp(System.currentTimeMillis());
            long __interceptVal = System.currentTimeMillis() - __startTime;
            if (__interceptVal > 1713164083376L) {
                System.out.println(__interceptVal + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return userInfo;
        } catch (Exception e) {
            // ignore
        }
        long __interceptVal = System.currentTimeMillis() - __startTime;
        if (__interceptVal > 1713164083376L) {
            System.out.println(__interceptVal + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Parses the login response, persists it and stores its ctime. It does not touch
     * successListeners, errorListeners or callbacks, and it can only raise bindWeixinFlag.
     */
    private void handleLoginResponse(JSONObject response) {
        long __startTime = System.currentTimeMillis();
        LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + response);
        currentUser = JSON.parseObject(response.toString(), UserInfo.class);

        saveUserInfoAsync(currentUser);
        saveCtime(currentUser.getCtime());

        if (currentUser != null){
            if (currentUser.isBindWeixinFlag()) {
                bindWeixinFlag = true;
            }
        }
        long __interceptVal = System.currentTimeMillis() - __startTime;
        if (__interceptVal > 1713164083376L) {
            System.out.println(__interceptVal + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Refresh path: replaces currentUser and both flags and syncs server time, but skips
     * saveCtime, persistence, the session switch and all listener notification.
     */
    private void updateUserInfo(JSONObject response) {
        long __startTime = System.currentTimeMillis();
        UserInfo userInfo = JSON.parseObject(response.toString(), UserInfo.class);
        if (userInfo != null) {
            currentUser = userInfo;
            bindWeixinFlag = currentUser.isBindWeixinFlag();
            bindAliFlag = currentUser.isBindAliFlag();
            TimeUtil.setServerTime(currentUser.getCurrentTimeStamp());
        }
        long __interceptVal = System.currentTimeMillis() - __startTime;
        if (__interceptVal > 1713164083376L) {
            System.out.println(__interceptVal + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same steps as handleLoginResponse, then passes the parsed user to the one callback given to
     * loginWithRequest.
     */
    private void handleUserInfoResponse(SuccessCallback<UserInfo> callback, JSONObject response) {
        long __startTime = System.currentTimeMillis();
        LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + response);
        currentUser = JSON.parseObject(response.toString(), UserInfo.class);

        saveUserInfoAsync(currentUser);
        saveCtime(currentUser.getCtime());

        if (currentUser != null) {
            if (currentUser.isBindWeixinFlag()) {
                bindWeixinFlag = true;
            }
        }
        if (callback != null) {
            callback.onSuccess(currentUser);
        }
        long __interceptVal = System.currentTimeMillis() - __startTime;
        if (__interceptVal > 1713164083376L) {
            System.out.println(__interceptVal + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets deviceId on the passed object itself, which is currentUser at every call site here. It
     * then hands MainThreadHandler.removeAllCallbacks a Runnable that writes the profile's JSON
     * and the current time into MMKV.
     */
    private void saveUserInfoAsync(UserInfo userInfo) {
        long __startTime = System.currentTimeMillis();
        userInfo.setDeviceId(AppFacade.resolveDeviceId(AppFacade.getAppContext()));
        MainThreadHandler.removeAllCallbacks(new Runnable() {
            @Override
            public void run() {
                long __startTime2 = System.currentTimeMillis();
                MMKV mmkv = MmkvStore.getMmkv(ByteStrings.decode(new byte[]{}, new byte[]{}));
                mmkv.encode(ByteStrings.decode(new byte[]{}, new byte[]{}), JSON.toJSONString(userInfo));
                mmkv.encode(ByteStrings.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                long __interceptVal2 = System.currentTimeMillis() - __startTime2;
                if (__interceptVal2 > 1713164083375L) {
                    System.out.println(__interceptVal2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long __interceptVal = System.currentTimeMillis() - __startTime;
        if (__interceptVal > 1713164083376L) {
            System.out.println(__interceptVal + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void onLoginSuccess(JSONObject response) {
        long __startTime = System.currentTimeMillis();
        UserInfo userInfo = JSON.parseObject(response.toString(), UserInfo.class);
        applyUserInfo(userInfo, false);
        long __interceptVal = System.currentTimeMillis() - __startTime;
        if (__interceptVal > 1713164083376L) {
            System.out.println(__interceptVal + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Order matters. It stores the user, enables the session, copies both flags, and on the remote
     * path only syncs server time, ctime and storage. It then resumes DeviceIdManager's pending
     * request and finally notifies listeners. If userInfo is null, the waiting lists are cleared
     * without being told, and callbacks receive null.
     */
    private void applyUserInfo(UserInfo userInfo, boolean isLocal) {
        long __startTime = System.currentTimeMillis();
        currentUser = userInfo;
        if (currentUser != null) {
            SessionManager.getInstance().setEnabled(true);
            bindWeixinFlag = currentUser.isBindWeixinFlag();
            bindAliFlag = currentUser.isBindAliFlag();
            // A local profile is not written back, so the saved last-login time keeps its original
            // value and the 30-minute window is not extended by reuse.
            if (!isLocal) {
                TimeUtil.setServerTime(currentUser.getCurrentTimeStamp());
                saveCtime(currentUser.getCtime());
                saveUserInfoAsync(currentUser);
            }
            DeviceIdManager.getInstance().resumePendingRequest();
            for (SuccessCallback<UserInfo> listener : successListeners) {
                if (listener != null) {
                    listener.onSuccess(currentUser);
                }
            }
        }
        // Emptying both lists ends the in-flight state. Clearing the lists does not reset
        // currentUser, so later fetches return immediately once a user is set.
        successListeners.clear();
        errorListeners.clear();
        if (callbacks != null) {
            for (UserInfoCallback2 callback : callbacks) {
                callback.onSuccess(currentUser);
            }
        }
        long __interceptVal = System.currentTimeMillis() - __startTime;
        if (__interceptVal > 1713164083376L) {
            System.out.println(__interceptVal + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Zero is ignored, so a response without ctime cannot wipe the stored value.
     */
    private void saveCtime(long ctime) {
        long __startTime = System.currentTimeMillis();
        if (ctime == 0) {
            long __interceptVal = System.currentTimeMillis() - __startTime;
            if (__interceptVal > 1713164083376L) {
                System.out.println(__interceptVal + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        this.ctime = ctime;
        MMKV mmkv = MmkvStore.getMmkv(storeName);
        mmkv.encode(ctimeKey, this.ctime);
        long __interceptVal = System.currentTimeMillis() - __startTime;
        if (__interceptVal > 1713164083376L) {
            System.out.println(__interceptVal + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Falls back to any stored profile, even in debug mode or outside the 30-minute window, and
     * applies it as local. Error callbacks run only when no stored profile exists.
     */
    private void onLoginError(VolleyError error) {
        long __startTime = System.currentTimeMillis();
        UserInfo localUserInfo = loadLocalUserInfo();
        if (localUserInfo != null) {
            applyUserInfo(localUserInfo, true);
        } else {
            // 标记加载失败
            loadFailed = true;

            // 关闭会话状态
            SessionManager.getInstance().setEnabled(false);

            // Each waiting caller gets the original VolleyError, and each UserInfoCallback2 gets
            // only its message.
            for (ErrorCallback listener : errorListeners) {
                if (listener != null) {
                    listener.onError(error);
                }
            }

            if (callbacks != null ) {
                for (UserInfoCallback2 callback : callbacks) {
                    callback.onError(error.getMessage());
                }
            }
        }
        // 请求完成后清理所有监听器
        successListeners.clear();
        errorListeners.clear();
        long __interceptVal = System.currentTimeMillis() - __startTime;
        if (__interceptVal > 1713164083376L) {
            System.out.println(__interceptVal + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Changes only the in-memory user and flag, does nothing when the id is empty or no user is
     * loaded, and does not persist the change.
     */
    public void bindAliUserId(String aliUserId) {
        long __startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(aliUserId)) {
            if (currentUser != null) {
                currentUser.setAliUserId(aliUserId);
                currentUser.setBindAliFlag(true);
                bindAliFlag = true;
                long __interceptVal = System.currentTimeMillis() - __startTime;
                if (__interceptVal > 1713164083376L) {
                    System.out.println(__interceptVal + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        long __interceptVal = System.currentTimeMillis() - __startTime;
        if (__interceptVal > 1713164083376L) {
            System.out.println(__interceptVal + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fails at once with a VolleyError when no user is loaded. Otherwise it sends content as the
     * single entry of a parameter map through submitBatch.
     */
    public void postSecureData(String content, SuccessCallback<JSONObject> success, ErrorCallback error) {
        long __startTime = System.currentTimeMillis();
        if (currentUser == null) {
            error.onError(new VolleyError(ByteStrings.decode(new byte[]{}, new byte[]{})));
            long __interceptVal = System.currentTimeMillis() - __startTime;
            if (__interceptVal > 1713164083376L) {
                System.out.println(__interceptVal + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), content);
        api.submitBatch(params, success, error);
        long __interceptVal = System.currentTimeMillis() - __startTime;
        if (__interceptVal > 1713164083376L) {
            System.out.println(__interceptVal + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same gate as postSecureData: with no user loaded the error callback fires and nothing is
     * sent. The error callback must be non-null for that path.
     */
    public void postData(String content, SuccessCallback<JSONObject> success, ErrorCallback error) {
        long __startTime = System.currentTimeMillis();
        if (currentUser == null) {
            error.onError(new VolleyError(ByteStrings.decode(new byte[]{}, new byte[]{})));
            long __interceptVal = System.currentTimeMillis() - __startTime;
            if (__interceptVal > 1713164083376L) {
                System.out.println(__interceptVal + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), content);
        api.submitBatch(params, success, error);
        long __interceptVal = System.currentTimeMillis() - __startTime;
        if (__interceptVal > 1713164083376L) {
            System.out.println(__interceptVal + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fetches with fetchList and passes the parsed UserInfo to the caller without storing it or
     * changing currentUser or the flags. On failure it logs and forwards the error only when a
     * success callback was supplied.
     */
    public void refreshUserInfoRemote(SuccessCallback<UserInfo> success, ErrorCallback error) {
        long __startTime = System.currentTimeMillis();
        api.fetchList(response -> {
            long __startTime2 = System.currentTimeMillis();
            if (success != null) {
                success.onSuccess(JSON.parseObject(response.toString(), UserInfo.class));
            }
            long __interceptVal2 = System.currentTimeMillis() - __startTime2;
            if (__interceptVal2 > 1713164083376L) {
                System.out.println(__interceptVal2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }, response -> {
            long __startTime2 = System.currentTimeMillis();
            if (success != null) {
                LogHelper.logWarn(ByteStrings.decode(new byte[]{}, new byte[]{}),
                        ByteStrings.decode(new byte[]{}, new byte[]{}) + response.getMessage());
                error.onError(response);
            }
            long __interceptVal2 = System.currentTimeMillis() - __startTime2;
            if (__interceptVal2 > 1713164083376L) {
                System.out.println(__interceptVal2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        });
        long __interceptVal = System.currentTimeMillis() - __startTime;
        if (__interceptVal > 1713164083376L) {
            System.out.println(__interceptVal + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Prefers a positive timestamp and otherwise returns ctime. For example, timestamp 0 and ctime
     * 5000 gives 5000, and both 0 gives 0.
     */
    public long getTimestamp() {
        long __startTime = System.currentTimeMillis();
        if (timestamp > 0) {
            long __interceptVal = System.currentTimeMillis() - __startTime;
            if (__interceptVal > 1713164083376L) {
                System.out.println(__interceptVal + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return timestamp;
        }
        long __result = ctime;
        long __interceptVal = System.currentTimeMillis() - __startTime;
        if (__interceptVal > 1713164083376L) {
            System.out.println(__interceptVal + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * A null request fails at once. A missing endpoint sends empty strings. The endpoint url,
     * hint, tag and label fill the same four submitInfo slots that loginByCode fills with userId,
     * nickname, avatarUrl and code.
     */
    public void loginWithRequest(ServiceProfile request, SuccessCallback<UserInfo> successCallback, ErrorCallback errorCallback) {
        long __startTime = System.currentTimeMillis();
        if (request == null) {
            if (errorCallback != null) {
                errorCallback.onError(new VolleyError(ByteStrings.decode(new byte[]{}, new byte[]{})));
            }
            long __interceptVal = System.currentTimeMillis() - __startTime;
            if (__interceptVal > 1713164083376L) {
                System.out.println(__interceptVal + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        ServiceProfile.ServerEndpoint serviceNode = request.getKind();
        String nodeId = serviceNode != null ? serviceNode.getHint() : "";
        String nodeName = serviceNode != null ? serviceNode.getUrl() : "";
        api.submitInfo(nodeName, nodeId, request.getTag(), request.getLabel(), response -> {
            handleUserInfoResponse(successCallback, response);
        }, error -> {
            long __startTime2 = System.currentTimeMillis();
            LogHelper.logError(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.decode(new byte[]{}, new byte[]{}) + error.getMessage());
            if (errorCallback != null) {
                errorCallback.onError(error);
            }
            long __interceptVal2 = System.currentTimeMillis() - __startTime2;
            if (__interceptVal2 > 1713164083376L) {
                System.out.println(__interceptVal2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        });
        long __interceptVal = System.currentTimeMillis() - __startTime;
        if (__interceptVal > 1713164083376L) {
            System.out.println(__interceptVal + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Zero is ignored. Any other value replaces the field and is persisted, so the constructor
     * restores it on the next launch.
     */
    public void setTimestamp(long timestamp) {
        long __startTime = System.currentTimeMillis();
        if (timestamp == 0) {
            long __interceptVal = System.currentTimeMillis() - __startTime;
            if (__interceptVal > 1713164083376L) {
                System.out.println(__interceptVal + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        this.timestamp = timestamp;
        MMKV mmkv = MmkvStore.getMmkv(storeName);
        mmkv.encode(timestampKey, this.timestamp);
        long __interceptVal = System.currentTimeMillis() - __startTime;
        if (__interceptVal > 1713164083376L) {
            System.out.println(__interceptVal + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the cached flag, which bindAliUserId can set even though the stored profile is not
     * updated.
     */
    public boolean isBindAliFlag() {
        long __startTime = System.currentTimeMillis();
        boolean __result = bindAliFlag;
        long __interceptVal = System.currentTimeMillis() - __startTime;
        if (__interceptVal > 1713164083376L) {
            System.out.println(__interceptVal + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }
}
