/*
 * Requests one runtime permission for the wrapped activity and acts on the result. When it is
 * granted, the stat cache loaded for the application gets a debug model holding an
 * information-edit item, and the change is committed. When it is denied, a confirm dialog appears
 * only for permanent denials, and the denial is recorded either way. The permission prompt is
 * themed full-screen. A static helper separately maps a device identifier to a debug key.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.main.debug.InformationEdit;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.List;

public class DebugPermissionHelper2 {
    /**
     * The activity is used for the dialog, the denial record and the information-edit item; lambda
     * parameters named activity shadow it only inside their own bodies.
     */
    private Activity activity;

    public DebugPermissionHelper2(Activity activity) {
        this.activity = activity;
    }

    public void requestPermission() {
        PermissionUtils.permission(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .rationale((activity, shouldRequest) -> {
                    // Passing true continues the request whenever the rationale hook fires, so it
                    // is never stopped at that point.
                    shouldRequest.again(true);
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        // The model is built and the item appended before the model is added, and
                        // commit is the last call in the chain.
                        StatCacheLoader.loadStatCache(AppHelper.getApplication())
                                .addModel(DebugModel.newDebugModel(AppHelper.getApplication(),
                                                StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .appendItem(InformationEdit.createItem(activity)))
                                .commit();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        // A non-empty forever-denied list is the only case that shows the dialog.
                        if (!permissionsDeniedForever.isEmpty()) {
                            AppHelper.showConfirmDialog(activity,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                        }
                        // This runs after the check, for every denial.
                        DebugSwitchHelper.recordDenial(activity,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .theme(activity -> ScreenUtils.setFullScreen(activity))
                .request();
    }

    // Maps the current device value to its matching debug key, or "" when none matches.
    public static String getDebugKey() {
        // The candidates are checked in order, with TRACKING_KEY second, and the first equal one
        // selects the returned key.
        String debugOaid = DeviceInfoHelper.getOaidByFlag(true);
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(debugOaid)
                ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
                AppConstants.TRACKING_KEY.equals(debugOaid)
                ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(debugOaid)
                ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(debugOaid)
                ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
    }
}
