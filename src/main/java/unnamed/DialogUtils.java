package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.ContextThemeWrapper;

public class DialogUtils {
    /**
     * 更安全的隐藏 Dialog 方法。
     *
     * @param dialog 要隐藏的 Dialog 对象。
     */
    public static void dismissSafely(Dialog dialog) {
        if (dialog == null || !dialog.isShowing()) {
            return;
        }

        // 获取 Dialog 关联的 Activity
        Activity activity = findActivity(dialog);
        if (activity != null && !activity.isFinishing()) {
            dialog.dismiss();
        }
    }

    /**
     * 查找 Dialog 的 Activity 上下文。
     */
    private static Activity findActivity(Dialog dialog) {
        Context context = dialog.getContext();
        while (!(context instanceof Activity)) {
            if (context instanceof ContextThemeWrapper) {
                context = ((ContextThemeWrapper) context).getBaseContext();
            } else {
                return null;
            }
        }
        return (Activity) context;
    }

    /**
     * 更安全的显示 Dialog 方法。
     * 显示前检查 Dialog 绑定的 Activity 是否仍然有效。
     *
     * @param dialog 要显示的 Dialog 对象。
     */
    public static void showSafely(Dialog dialog) {
        if (dialog == null || dialog.isShowing()) {
            return;
        }

        // 绑定的 Activity 已回收或结束时不显示
        if (!ActivityUtils2.isAlive(findActivity(dialog))) {
            PluginLog.logDebug("Dialog shown failed:%s", "The Dialog bind's Activity was recycled or finished!");
            return;
        }

        dialog.show();
    }
}
