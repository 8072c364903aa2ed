/*
 * Requests a single permission through PermissionUtils and branches on the result. If a rationale
 * is due, the request simply continues. On denial, a confirmation dialog is shown first if
 * anything was denied forever, and then DebugSwitchHelper.showSwitch runs. On grant, two
 * DebugModel entries are built and handed to TaskRunner, which shows them. The theme callback
 * makes the library's request screen full-screen.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.syvetor.main.debug.InformationDisplay;
import com.syvetor.main.debug.SdkInformationDisplay;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.List;

/**
 * 权限
 * 权限认证
 */
public class DebugPermissionHelper {
    /**
     * 请求权限
     * @param activity 当前页面
     */
    public static void requestDebugPermissions(final Activity activity) {
        PermissionUtils
                .permission(ByteStrings.decode(new byte[]{}, new byte[]{}))
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(@NonNull UtilsTransActivity utilsTransActivity, @NonNull PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                        // Passing true to again keeps the request going after the rationale step
                        // instead of cancelling it.
                        shouldRequest.again(true);
                    }
                }).callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        // The dialog appears only for permanent denials, but showSwitch below runs
                        // for every denial, permanent or not.
                        if (!permissionsDeniedForever.isEmpty()) {
                            AppHelper.showConfirmDialog(activity,
                                                        ByteStrings.decode(new byte[]{}, new byte[]{}),
                                                        false);
                        }
                        DebugSwitchHelper.showSwitch(activity,
                                                     ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        DebugModel localInfoDebugModel = InformationDisplay.createDebugModel(activity);
                        // The second entry runs SdkInformationDisplay.show on the caller's
                        // activity when it is triggered.
                        DebugModel sdkInfoDebugModel = DebugModel.newDebugModel(
                                activity,
                                ByteStrings.decode(new byte[]{}, new byte[]{}),
                                () -> SdkInformationDisplay.show(activity));
                        // Both entries are added in this order, local information first and SDK
                        // information second, before show is called.
                        TaskRunner.with(AppHelper.getContext())
                                  .addItem(localInfoDebugModel)
                                  .addItem(sdkInfoDebugModel)
                                  .show();
                    }
                }).theme(new PermissionUtils.ThemeCallback() {
            @Override
            public void onActivityCreate(Activity activity) {
                // This activity parameter is the library's request screen, not the caller's
                // activity, which it shadows here.
                ScreenUtils.setFullScreen(activity);
            }
        }).request();
    }
}
