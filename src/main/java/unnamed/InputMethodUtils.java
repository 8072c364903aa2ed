/*
 * Shows, hides and checks the soft keyboard through the InputMethodManager that each method
 * fetches from the context by a decoded service name. hideKeyboardIfActive chains the other two:
 * it hides the keyboard only when isInputActive reports an active input target.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软件盘配置
 */
public class InputMethodUtils {

    /**
     * 软键盘处于活动状态时将其隐藏
     */
    public static void hideKeyboardIfActive(Context context, View keyboardView) {
        if (isInputActive(context)) {
            hideSoftInput(context, keyboardView);
        }
    }

    public static void showSoftInput2(Context context, View view) {
        InputMethodManager inputManager = (InputMethodManager) context
                .getSystemService(ByteStrings.decode(new byte[]{}, new byte[]{}));
        inputManager.showSoftInput(view, 0);
    }

    public static void hideSoftInput(Context context, View view) {
        InputMethodManager inputManager = (InputMethodManager) context
                .getSystemService(ByteStrings.decode(new byte[]{}, new byte[]{}));
        // Hiding is addressed by the view's window token rather than by the view itself.
        inputManager.hideSoftInputFromWindow(view.getWindowToken(),
                InputMethodManager.RESULT_UNCHANGED_SHOWN);
    }

    public static boolean isInputActive(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(ByteStrings.decode(new byte[]{}, new byte[]{}));
        // Returns false instead of throwing when no manager is available; isActive reports whether
        // any view is currently active for input.
        return imm != null && imm.isActive();
    }
}
