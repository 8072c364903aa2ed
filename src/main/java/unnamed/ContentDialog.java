/*
 * Inflates the layout once in the constructor, keeps its root in contentView, and installs that
 * view as the dialog content in onCreate, so callers can find and fill child views before calling
 * show(). Exceptions thrown while showing or dismissing are caught and not rethrown; show() logs
 * the message only in debug mode. onStop sets the flag that isStopped() reports, and nothing here
 * clears it.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.syvetor.basis.R;

/**
 * Dialog that hosts a view inflated from a layout resource and swallows
 * exceptions thrown while showing or dismissing.
 */
public class ContentDialog extends Dialog {

    public View contentView;
    private int layoutRes;
    private boolean stopped;

    public ContentDialog(Activity activity, int layoutRes) {
        this(activity, R.style.customDialog, layoutRes);
    }

    public ContentDialog(Activity activity, int theme, int layoutRes) {
        super(activity, theme);
        this.layoutRes = layoutRes;
        // Inflated with a null parent, so the view exists before onCreate runs and has no parent
        // to supply layout params.
        contentView = LayoutInflater.from(getContext()).inflate(this.layoutRes, null);
    }

    public boolean isStopped() {
        return stopped;
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
            if (AppConfig5.isDebugMode()) {
                Logger.logError(ByteStrings.decode(new byte[]{}, new byte[]{}), e.getMessage());
            }
        }
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            // Ignored.
        }
    }

    public View getContentView() {
        return contentView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the view inflated in the constructor, so any changes callers made to it before
        // show() stay in place.
        setContentView(contentView);
    }

    @Override
    public void onStop() {
        // Set before the superclass call; once true it stays true for this dialog instance.
        stopped = true;
        super.onStop();
    }
}
