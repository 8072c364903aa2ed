/*
 * Requests storage and phone-state runtime permissions for an HBCheckPermissionActivity and
 * reports the outcome back to it. Each request method goes down one of three paths. If
 * PermissionChecker says the permissions are held, the activity's check method is called at once.
 * If a rationale is due, the activity gets a CancellableTask that either asks again or reports
 * denial. Otherwise the system dialog is requested straight away. The activity must pass its
 * permission results to onRequestPermissionsResult, where the request code picks the storage or
 * phone-state branch.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.syvetor.hongbao.permission.HBCheckPermissionActivity;

import java.lang.ref.WeakReference;

public final class PermissionHelper {

	/**
	 * Request codes that tie a system permission result back to its group; they must stay distinct
	 * for onRequestPermissionsResult to tell the groups apart.
	 */
	private static final int STORAGE_REQUEST_CODE = 0;

    private static final int PHONE_STATE_REQUEST_CODE = 1;

    private static final String[] STORAGE_PERMISSIONS;
    private static final String[] PHONE_STATE_PERMISSIONS;

    private PermissionHelper() {
    }

    public static String[] getPhoneStatePermissions() {
        return PHONE_STATE_PERMISSIONS;
    }

    public static void requestPhoneStatePermission(@NonNull final HBCheckPermissionActivity target) {
        String[] permissions = PHONE_STATE_PERMISSIONS;
        // Already held: the phone-state path continues through
        // checkStorageNotPhoneStateNeedPermission without any dialog.
        if (PermissionChecker.hasPermissions(target, permissions)) {
            target.checkStorageNotPhoneStateNeedPermission();
        } else {
            if (PermissionChecker.shouldShowRationale(target,
                            permissions)) {
                // The activity decides when to explain itself; start on the task asks again, and
                // cancel reports denial.
                target.onStorageNotPhoneStateShowRationale(new PhoneStateRationaleRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, permissions, PHONE_STATE_REQUEST_CODE);
            }
        }
    }

    public static String[] getStoragePermissions() {
        return STORAGE_PERMISSIONS;

    }

    public static void requestStoragePermission(@NonNull final HBCheckPermissionActivity target) {
        String[] permissions = STORAGE_PERMISSIONS;
        if (PermissionChecker.hasPermissions(target, permissions)) {
            target.checkStorageNeedPermission();
        } else {
            if (PermissionChecker.shouldShowRationale(target,
                             permissions)) {
                target.onStorageShowRationale(new StorageRationaleRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, permissions, STORAGE_REQUEST_CODE);
            }
        }
    }

    /**
     * Handles results for the two codes only; any other request code is ignored.
     */
    public static void onRequestPermissionsResult(@NonNull HBCheckPermissionActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case STORAGE_REQUEST_CODE:
                if (PermissionChecker.isAllGranted(grantResults)) {
                    target.checkStorageNeedPermission();
                } else {
                    // After a refusal, if the checker reports no rationale is due, the branch
                    // treats the denial as never-ask-again rather than as a plain denial.
                    if (!PermissionChecker.shouldShowRationale(target, STORAGE_PERMISSIONS)) {
                        target.onStorageNeverAskAgain();
                    } else {
                        target.onStorageDenied();
                    }
                }
                break;
            case PHONE_STATE_REQUEST_CODE:
                if (PermissionChecker.isAllGranted(grantResults)) {
                    target.checkStorageNotPhoneStateNeedPermission();
                } else {
                    if (!PermissionChecker.shouldShowRationale(target, PHONE_STATE_PERMISSIONS)) {
                        target.onStorageNotPhoneStateNeverAskAgain();
                    } else {
                        target.onStorageNotPhoneStateDenied();
                    }
                }
                break;
        }
    }

    /**
     * Holds the activity weakly so a pending rationale does not keep a finished activity alive.
     */
    public static final class PhoneStateRationaleRequest implements CancellableTask {
        private final WeakReference<HBCheckPermissionActivity> activityRef;

        private PhoneStateRationaleRequest(@NonNull HBCheckPermissionActivity target) {
            activityRef = new WeakReference<>(target);
        }

        @Override
        public void start() {
            HBCheckPermissionActivity activity = activityRef.get();
            // If the activity has already been collected, the request is dropped silently.
            if (activity == null) return;
            ActivityCompat.requestPermissions(activity, PermissionHelper.getPhoneStatePermissions(), PHONE_STATE_REQUEST_CODE);
        }

        @Override
        public void cancel() {
            HBCheckPermissionActivity activity = activityRef.get();
            if (activity == null) return;
            activity.onStorageNotPhoneStateDenied();
        }
    }

    /**
     * Storage counterpart of PhoneStateRationaleRequest, using the storage permissions and request
     * code 0.
     */
    public static final class StorageRationaleRequest implements CancellableTask {
        private final WeakReference<HBCheckPermissionActivity> activityRef;

        private StorageRationaleRequest(@NonNull HBCheckPermissionActivity target) {
            activityRef = new WeakReference<>(target);
        }

        @Override
        public void start() {
            HBCheckPermissionActivity activity = activityRef.get();
            if (activity == null) return;
            ActivityCompat.requestPermissions(activity, PermissionHelper.getStoragePermissions(), STORAGE_REQUEST_CODE);
        }

        @Override
        public void cancel() {
            HBCheckPermissionActivity activity = activityRef.get();
            if (activity == null) return;
            activity.onStorageDenied();
        }
    }

    static {
        // Both permission groups are assigned once here, and the getters return these same arrays.
        STORAGE_PERMISSIONS = new String[]{};

        PHONE_STATE_PERMISSIONS = new String[]{};
    }
}
