package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The status bar's colour on systems whose status bar is only translucent: a view of the status bar's height
 * at the top of the window, in the tint colour (StatusBarUtil, StatusBarUtils2).
 */
public class StatusBarTintHelper {
    private final Activity activity;
    private final View tintView;

    public StatusBarTintHelper(Activity activity) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View existing = decor.findViewWithTag(StatusBarTintHelper.class);
        if (existing == null) {
            existing = new View(activity);
            existing.setTag(StatusBarTintHelper.class);
            existing.setVisibility(View.GONE);
            decor.addView(existing, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    StatusBarUtil.getStatusBarHeight(activity.getResources())));
        }
        tintView = existing;
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        tintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void setStatusBarTintColor(int color) {
        tintView.setBackgroundColor(color);
    }

    public void setTintColor(int color) {
        setStatusBarTintColor(color);
    }

    /** Dark icons on a light status bar, where the system can draw them (Android M and later). */
    public void setStatusBarDarkMode(boolean dark) {
        setStatusBarTintEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(flags);
        }
    }
}
