/*
 * Asks for one runtime permission through PermissionUtils and, once it is granted, gathers debug
 * models from several debug sources into the store loaded from the stat cache and flushes it. The
 * rationale handler re-requests without showing an explanation. A denial always shows a toast and,
 * when some permission is denied forever, a confirm dialog first. The permission activity runs
 * full screen.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.debug.DebugCreateJump;
import com.syvetor.main.debug.DebugCreateJumpAd;
import com.syvetor.main.debug.DebugCreateRoute;
import com.syvetor.main.debug.FunctionSwitch;
import com.syvetor.main.debug.InformationDisplay;
import com.syvetor.main.debug.InformationEdit;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.List;

public class DebugMenu {
    public static void showDebugMenu(Activity activity) {
        // The chain only configures the request; nothing runs until request() at the end, and the
        // callbacks below fire later, after the user answers.
        PermissionUtils.permission(DecodeStrUtil.decode(new byte[]{}, new byte[]{})).rationale(new PermissionUtils.OnRationaleListener() {
            @Override
            public void rationale(UtilsTransActivity activity, ShouldRequest shouldRequest) {
                // Passing true lets PermissionUtils go straight on with the request instead of
                // stopping at the rationale step.
                shouldRequest.again(true);
            }
        }).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> list) {
                // Each section is built against the current activity, so the menu reflects the
                // screen it was opened from.
                DebugModel infoDebug = InformationDisplay.getDebugModel(activity);
                DebugModel createRouteDebug = new DebugCreateRoute().getDebugModel(activity);
                DebugModel createJump = new DebugCreateJump().getDebugModel(activity);
                DebugModel createJumpAd = new DebugCreateJumpAd().getDebugModel(activity);
                DebugModel informationEdit = InformationEdit.getDebugModel(activity);
                // The cached store comes back from loadStatCache and each add returns it, so one
                // chain fills it: first a fresh model holding only the edit item, then the
                // prepared sections, then the function switches.
                DebugModelStore debugModelStore = StatCacheLoader.loadStatCache(AppHelper.getApplication())
                        .add(DebugModel.newDebugModel(AppHelper.getApplication(), DecodeStrUtil.decode(new byte[]{}, new byte[]{})).appendItem(InformationEdit.createItem(activity)))
                        .add(createJumpAd)
                        .add(infoDebug)
                        .add(createRouteDebug)
                        .add(createJump)
                        .add(informationEdit)
                        .add(FunctionSwitch.getDebugModel());

                // The main component provider may have no debug model to contribute, so its model
                // is added only when present.
                DebugModel debugModel = ComponentManager.Companion.getInstance().getMainProvider().getDebugModel();
                if (null != debugModel) {
                    debugModelStore.add(debugModel);
                }

                // Flush runs last so that the provider's optional model is included with the rest.
                debugModelStore.flush();
            }

            @Override
            public void onDenied(List<String> foreverDeniedList, List<String> deniedList) {
                // Permissions denied forever can no longer raise the system prompt, so the user
                // gets a dialog as well as the toast shown for every denial.
                if (!foreverDeniedList.isEmpty()) {
                    AppHelper.showConfirmDialog(activity, DecodeStrUtil.decode(new byte[]{}, new byte[]{}), false);
                }
                DebugSwitchHelper.showToast(activity, DecodeStrUtil.decode(new byte[]{}, new byte[]{}));
            }
        }).theme(new PermissionUtils.ThemeCallback() {
            @Override
            public void onActivityCreate(Activity activity) {
                // This is the helper activity PermissionUtils opens to host the request, not the
                // activity passed to showDebugMenu.
                ScreenUtils.setFullScreen(activity);
            }
        }).request();
    }
}
