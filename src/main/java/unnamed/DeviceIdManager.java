/*
 * Gets a device identifier from the SDK's Main class, checks that it is usable, and sends a new
 * one to the user service, storing it in preferences once the server accepts it. init must run
 * first, because it sets the context that later calls use, configures Main and starts the query.
 * The SDK returns its answer asynchronously to onQueryIdResult, which retries once on an invalid
 * ID and then reports to the configured listener. If no user info exists yet, the ID waits in
 * pendingId until resumePendingRequest sends it.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.shuzilm.core.Main;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * Device ID manager.
 * Obtains the device ID from the Shuzilm SDK and syncs it with the server.
 */
public class DeviceIdManager {
    /**
     * Set only by init; requestQueryId, the debug toast and saveResponse all depend on it.
     */
    private Context context;
    /**
     * Never reset, so only the first invalid result over the instance's lifetime triggers a retry.
     */
    private int retryCount = 0;
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built instance.
     */
    private static volatile DeviceIdManager instance;
    /**
     * Holds an ID deferred for lack of user info, and is cleared once resumePendingRequest sends
     * it.
     */
    private String pendingId;

    public static DeviceIdManager getInstance() {
        if (instance == null) {
            synchronized (DeviceIdManager.class) {
                if (instance == null) {
                    instance = new DeviceIdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Initialize the device ID SDK and request the ID.
     */
    public void init(Application app, AdConfig5 config) {

        String appName = config.getAppName();
        // With a null or empty app name the listener gets failure with a null ID, and the SDK and
        // context are left untouched.
        if (TextUtils.isEmpty(appName)) {
            ResultCallback2 listener = config.getListener();
            if (listener != null) {
                listener.onResult(false, null);
            }
            AdLogger.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        this.context = app;

        // Read local cached device ID
        PrefsStore spHelper = new PrefsStore(app, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String localId = spHelper.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The cached ID is only logged and does not skip the fresh query below.
        if (!TextUtils.isEmpty(localId)) {
            AppContext.logInfo(localId);
        }

        // SDK init
        Main.init(app, appName);
        Main.setConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Main.setConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        requestQueryId();
    }

    /**
     * Request query ID from SDK.
     */
    private void requestQueryId() {
        // The SDK answers through this callback, and every retry comes back through here.
        Main.getQueryID(context, AppContext.getSecretKey(), null, 1,
                s -> onQueryIdResult(s));
    }

    /**
     * Handle query ID result.
     */
    private void onQueryIdResult(String deviceId) {
        boolean bool;

        // The ID is valid only if it is not empty and not made of zeros only
        if (TextUtils.isEmpty(deviceId)) {
            bool = false;
        } else {
            // Trimming means " 000 " or a blank string counts as invalid, while "0a0" is valid.
            char[] chars = deviceId.trim().toCharArray();
            bool = false;
            for (char c : chars) {
                boolean isZero = c == '0';
                if (!isZero) {
                    bool = true;
                    break;
                }
            }
        }

        AdLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceId);

        if (!bool) {
            String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            AdLogger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
            if (AppContext.isDebugMode() && DeviceInfo.isNetworkConnected(context)) {
                ToastUtils2.showToast(context, errorMsg, true);
            }

            // For example, a first invalid result makes retryCount 1, so a second query runs and
            // the return skips the listener; a second invalid result makes it 2, so the listener
            // receives false.
            retryCount++;
            if (retryCount <= 1) {
                requestQueryId();
                return;
            }
        } else {
            AdLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // applyId may return early or defer, but the listener below is still told success.
            applyId(deviceId);
        }

        ResultCallback2 listener = AppContext.getConfig().getListener();
        if (listener != null) {
            // Reports the log store's user id rather than deviceId itself.
            listener.onResult(bool, AppContext.getLogStore().getUserId());
        }

        DeviceIdStatus.logSdkVersion(bool);
    }

    /**
     * Apply the obtained ID.
     */
    private void applyId(String id) {
        String currentId = AppContext.getLogStore().getUserId();
        // An ID equal to the current user id is not sent again; deviceId is non-empty here.
        if (id.equals(currentId)) {
            AdLogger.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        AppContext.logInfo(id);

        // Without user info the request is deferred instead of sent.
        if (ServiceRegistry.getService(UserService.class).getUserInfo() == null) {
            pendingId = id;
            AdLogger.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        fetchRemoteId(id);
    }

    /**
     * Send the ID to the server and store it locally on success.
     */
    private void fetchRemoteId(String id) {
        UserService starter = ServiceRegistry.getService(UserService.class);
        // On success the ID is persisted; on failure only the network response is logged, with no
        // retry or storage.
        starter.getRequest(id,
                jsonObject -> saveResponse(id, jsonObject),
                (VolleyError volleyError) -> AdLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + volleyError.networkResponse));
    }

    private void saveResponse(String id, JSONObject jsonObject) {
        // Save device ID locally
        PrefsStore spHelper = new PrefsStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Reached only on the success path of fetchRemoteId.
        spHelper.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
        AdLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Resume pending device ID request.
     */
    public void resumePendingRequest() {
        if (!TextUtils.isEmpty(pendingId)) {
            // pendingId is cleared right after sending, so a failed request is not queued again.
            fetchRemoteId(pendingId);
            pendingId = null;
        }
    }
}
