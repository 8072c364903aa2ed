package unnamed;

import android.content.Context;

/** The debug tools' messages to the user (a switch changed, a route failed, a permission was denied): a toast. */
public final class DebugSwitchHelper {
    private DebugSwitchHelper() {
    }

    public static void showMessage(Context context, String message) {
        ToastUtils2.showShortToast(context, message);
    }

    public static void showToast(Context context, String message) {
        showMessage(context, message);
    }

    public static void showSwitch(Context context, String message) {
        showMessage(context, message);
    }

    public static void recordDenial(Context context, String message) {
        showMessage(context, message);
    }
}
