package unnamed;

import android.text.TextUtils;

import com.bun.miitmdid.core.MdidSdkHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The consent token that the privacy flow checks (PrivacyPolicyManager): the device's advertising id (OAID).
 * requestConfig looks it up through the MSA SDK; the id lookups record their outcome here (scheduleRetry with
 * a status: STATUS_FOUND, STATUS_FAILED, or the permission check's STATUS_LEGACY/STATUS_RUNTIME).
 */
public class ConsentManager {
    public static final int STATUS_LEGACY = 1;
    public static final int STATUS_RUNTIME = 2;
    public static final int STATUS_FOUND = 3;
    public static final int STATUS_FAILED = 4;

    private static final ConsentManager instance = new ConsentManager();

    private final List<ResultCallback> pending = new ArrayList<>();
    private volatile int status;
    private boolean requesting;

    public static ConsentManager getInstance() {
        return instance;
    }

    /** The OAID that a lookup found, or empty. */
    public String getToken() {
        String token = AppContext.getConfigValue();
        return token == null ? "" : token;
    }

    /** Whether the last lookup found the id, and it is still held. */
    public boolean isCachedValid() {
        return status == STATUS_FOUND && !TextUtils.isEmpty(getToken());
    }

    /** Whether a lookup is running. */
    public synchronized boolean isSwitchOn() {
        return requesting;
    }

    /** Records a lookup's outcome; a failed lookup is asked again at the next requestConfig. */
    public void scheduleRetry(int newStatus) {
        status = newStatus;
    }

    /**
     * Looks the id up (once at a time; callers that come meanwhile wait for the same answer) and answers on
     * the main thread. A forced request asks again even when the id is held.
     */
    public void requestConfig(ResultCallback callback, boolean force) {
        if (!force && isCachedValid()) {
            deliver(callback, new ConfigResult(true, getToken()));
            return;
        }
        synchronized (this) {
            if (callback != null) {
                pending.add(callback);
            }
            if (requesting) {
                return;
            }
            requesting = true;
        }
        int code = MdidSdkHelper.InitSdk(AppContext.getAppContext(), AppConfig5.isLogEnabled(), (supported, supplier) -> {
            String oaid = supported && supplier != null ? supplier.getOAID() : null;
            finish(oaid);
        });
        if (code == MdidSdkHelper.DEVICE_NOT_SUPPORTED) {
            finish(null);
        }
    }

    private void finish(String oaid) {
        List<ResultCallback> callbacks;
        synchronized (this) {
            if (!requesting) {
                return;
            }
            requesting = false;
            callbacks = new ArrayList<>(pending);
            pending.clear();
        }
        if (!TextUtils.isEmpty(oaid)) {
            AppContext.appendLogEntry(oaid);
            scheduleRetry(STATUS_FOUND);
        } else {
            scheduleRetry(STATUS_FAILED);
        }
        ConfigResult result = new ConfigResult(!TextUtils.isEmpty(oaid), getToken());
        for (ResultCallback each : callbacks) {
            deliver(each, result);
        }
    }

    private static void deliver(ResultCallback callback, ConfigResult result) {
        if (callback != null) {
            MainThreadHandler.runOnMainThread(() -> callback.onResult(result), false);
        }
    }
}
