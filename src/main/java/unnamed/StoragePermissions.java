/*
 * Drives two runtime permission flows for a permission activity: one for the full storage set and
 * one for a set without the phone state permission. Each request method goes straight to the
 * activity's follow-up check when the permissions are already held, and otherwise either hands the
 * activity a rationale task or asks the system directly. The matching request code then routes the
 * system's answer through onRequestPermissionsResult to the granted, denied or never-ask-again
 * callbacks.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.syvetor.hongbao.permission.HBCheckPermissionActivity;

import java.lang.ref.WeakReference;

/**
 * Storage permission requests for a {@link HBCheckPermissionActivity}.
 */
public final class StoragePermissions {

    /**
     * The two codes must differ, because onRequestPermissionsResult tells the flows apart only by
     * this value; any other code is ignored.
     */
    private static final int STORAGE_REQUEST_CODE = 0;
    private static final int NON_PHONE_STATE_REQUEST_CODE = 1;

    private static final String[] STORAGE_PERMISSIONS = {};
    private static final String[] NON_PHONE_STATE_PERMISSIONS = {};

    private StoragePermissions() {
    }

    /**
     * Returns the storage permissions without the phone state permission.
     */
    public static String[] getNonPhoneStatePermissions() {
        // Returns the shared array itself, so callers must not modify it; getStoragePermissions
        // does the same.
        return NON_PHONE_STATE_PERMISSIONS;
    }

    /**
     * Requests the storage permissions without the phone state permission.
     */
    public static void requestNonPhoneStatePermissions(@NonNull HBCheckPermissionActivity activity) {
        String[] permissions = NON_PHONE_STATE_PERMISSIONS;

        // Already held: skip the prompt and make the same follow-up call that a grant leads to.
        if (PermissionChecker.hasPermissions(activity, permissions)) {
            activity.checkStorageNotPhoneStateNeedPermission();
        } else {
            if (PermissionChecker.shouldShowRationale(activity, permissions)) {
                // The activity decides when to call start or cancel on the task, for example after
                // the user answers its explanation.
                activity.onStorageNotPhoneStateShowRationale(new NonPhoneStateRationale(activity));
            } else {
                ActivityCompat.requestPermissions(activity, permissions, NON_PHONE_STATE_REQUEST_CODE);
            }
        }
    }

    /**
     * Dispatches a permission request result to the activity.
     */
    public static void onRequestPermissionsResult(@NonNull HBCheckPermissionActivity activity, int requestCode,
                                                  int[] grantResults) {

        switch (requestCode) {
            case NON_PHONE_STATE_REQUEST_CODE:
                if (PermissionChecker.isAllGranted(grantResults)) {
                    activity.checkStorageNotPhoneStateNeedPermission();
                } else {
                    // After a refusal, a rationale that is no longer due is read as the user
                    // having chosen never to be asked again; otherwise it is a plain denial that
                    // may be retried.
                    if (!PermissionChecker.shouldShowRationale(activity, NON_PHONE_STATE_PERMISSIONS)) {
                        activity.onStorageNotPhoneStateNeverAskAgain();
                    } else {
                        activity.onStorageNotPhoneStateDenied();
                    }
                }
                break;
            case STORAGE_REQUEST_CODE:
                if (PermissionChecker.isAllGranted(grantResults)) {
                    activity.checkStorageNeedPermission();
                } else {
                    if (!PermissionChecker.shouldShowRationale(activity, STORAGE_PERMISSIONS)) {
                        activity.onStorageNeverAskAgain();
                    } else {
                        activity.onStorageDenied();
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * Returns the storage permissions.
     */
    public static String[] getStoragePermissions() {
        return STORAGE_PERMISSIONS;
    }

    /**
     * Checks the storage permissions and either notifies the activity,
     * shows a rationale or requests them.
     */
    public static void requestStoragePermissions(@NonNull HBCheckPermissionActivity activity) {
        String[] permissions = STORAGE_PERMISSIONS;

        if (PermissionChecker.hasPermissions(activity, permissions)) {
            activity.checkStorageNeedPermission();
        } else {
            if (PermissionChecker.shouldShowRationale(activity, permissions)) {
                activity.onStorageShowRationale(new StorageRationale(activity));
            } else {
                ActivityCompat.requestPermissions(activity, permissions, STORAGE_REQUEST_CODE);
            }
        }
    }

    /**
     * Handed to the activity while a rationale is shown. start asks the system again with the same
     * request code, so the result lands in the matching case, and cancel reports a denial. The
     * weak reference keeps a pending rationale from holding a destroyed activity, and both methods
     * do nothing once that activity has been collected.
     */
    public static final class NonPhoneStateRationale implements CancellableTask {

        private final WeakReference<HBCheckPermissionActivity> activityRef;

        private NonPhoneStateRationale(@NonNull HBCheckPermissionActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void cancel() {
            HBCheckPermissionActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.onStorageNotPhoneStateDenied();
        }

        @Override
        public void start() {
            HBCheckPermissionActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, getNonPhoneStatePermissions(), NON_PHONE_STATE_REQUEST_CODE);
        }
    }

    /**
     * Same pattern as NonPhoneStateRationale, applied to the full storage set and
     * STORAGE_REQUEST_CODE.
     */
    public static final class StorageRationale implements CancellableTask {

        private final WeakReference<HBCheckPermissionActivity> activityRef;

        private StorageRationale(@NonNull HBCheckPermissionActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void cancel() {
            HBCheckPermissionActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.onStorageDenied();
        }

        @Override
        public void start() {
            HBCheckPermissionActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, getStoragePermissions(), STORAGE_REQUEST_CODE);
        }
    }
}
