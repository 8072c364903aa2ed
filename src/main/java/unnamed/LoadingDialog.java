/*
 * A Dialog that can inflate its own layout and also drives a second, separate progress dialog made
 * by ProgressDialogFactory. display() creates that inner dialog on first use and shows it unless
 * this dialog is stopped, and dismissDialog() hides it again. onStart and onStop flip the stopped
 * flag that display checks. Every method measures its own elapsed milliseconds and prints them
 * with a decoded suffix only above a fixed threshold. show and dismiss catch exceptions and log
 * them instead of letting them reach the caller.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class LoadingDialog extends Dialog {

    /**
     * Log tag for the exceptions caught in show and dismiss.
     */
    private static final String TAG = ByteStrings.decode(new byte[0], new byte[]{});

    /**
     * Holds the last view installed, whether it was inflated in onCreate or passed to
     * setContentView; null until then.
     */
    public View contentView;
    /**
     * The constructor casts the context, so a context that is not an Activity throws
     * ClassCastException at construction.
     */
    public Activity activity;
    /**
     * Inner progress dialog; null until the first display call, then reused by later calls.
     */
    public Dialog dialog;

    /**
     * A value of zero or less means onCreate inflates nothing.
     */
    private int layoutId;
    /**
     * True from onStop until the next onStart; while set, display does nothing.
     */
    private boolean stopped;

    /**
     * Uses the default theme and layout id 0, so onCreate inflates no layout.
     */
    public LoadingDialog(Context context) {
        this(context, R.style.SSdkCustomDialog, 0);
    }

    public LoadingDialog(Context context, int layoutId) {
        this(context, R.style.SSdkCustomDialog, layoutId);
    }

    public LoadingDialog(Context context, int themeResId, int layoutId) {
        super(context, themeResId);
        this.activity = ((Activity) context);
        this.layoutId = layoutId;
    }

    public View getContentView() {
        long startTime = System.currentTimeMillis();
        View view = this.contentView;
        long endTime = System.currentTimeMillis() - startTime;
        // The elapsed time is printed only when it exceeds this fixed threshold; the same check
        // closes every method here.
        if (endTime > 1713164083288L) {
            System.out.println(endTime + ByteStrings.decode(new byte[0], new byte[]{}));
        }
        return view;
    }

    public boolean isStopped() {
        long startTime = System.currentTimeMillis();
        boolean result = this.stopped;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1713164083288L) {
            System.out.println(endTime + ByteStrings.decode(new byte[0], new byte[]{}));
        }
        return result;
    }

    @Override
    public void dismiss() {
        long startTime = System.currentTimeMillis();
        // Any exception from super.dismiss is logged and swallowed, so callers never see it.
        try {
            super.dismiss();
        } catch (Exception e) {
            LogHelper.logException(TAG, e);
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1713164083288L) {
            System.out.println(endTime + ByteStrings.decode(new byte[0], new byte[]{}));
        }
    }

    public Dialog createDialog() {
        long startTime = System.currentTimeMillis();
        // Builds an AlertDialog for the stored activity, not for this dialog; display caches the
        // result in the dialog field.
        AlertDialog created = ProgressDialogFactory.create(this.activity);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1713164083288L) {
            System.out.println(endTime + ByteStrings.decode(new byte[0], new byte[]{}));
        }
        return created;
    }

    public void display() {
        long startTime = System.currentTimeMillis();
        // While stopped, the call only does its timing check and shows nothing.
        if (this.stopped) {
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1713164083288L) {
                System.out.println(endTime + ByteStrings.decode(new byte[0], new byte[]{}));
            }
        } else {
            // Creating only when null means repeated display calls reuse one inner dialog instead
            // of stacking new ones.
            if (this.dialog == null) {
                this.dialog = this.createDialog();
            }

            // Skips show when the inner dialog is already visible, so calling display twice has no
            // extra effect.
            if (!this.isDialogShowing()) {
                this.dialog.show();
            }
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1713164083288L) {
                System.out.println(endTime + ByteStrings.decode(new byte[0], new byte[]{}));
            }
        }
    }

    public void dismissDialog() {
        long startTime = System.currentTimeMillis();
        Dialog current = this.dialog;
        if (current != null) {
            // Only the inner dialog is hidden; the field keeps it, so the next display shows the
            // same instance again.
            current.dismiss();
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1713164083288L) {
            System.out.println(endTime + ByteStrings.decode(new byte[0], new byte[]{}));
        }
    }

    public boolean isDialogShowing() {
        long startTime = System.currentTimeMillis();
        boolean showing;
        Dialog dialog = this.dialog;
        // Reports false when display has never created the inner dialog.
        if (dialog != null && dialog.isShowing()) {
            showing = true;
        } else {
            showing = false;
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1713164083288L) {
            System.out.println(endTime + ByteStrings.decode(new byte[0], new byte[]{}));
        }
        return showing;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        long startTime = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        // The view is inflated with a null parent and then passed to the overridden
        // setContentView, which stores it in contentView as well.
        if (this.layoutId > 0) {
            LayoutInflater lf = LayoutInflater.from(this.getContext());
            View view = lf.inflate(this.layoutId, null);
            this.contentView = view;
            this.setContentView(view);
        }

        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1713164083288L) {
            System.out.println(endTime + ByteStrings.decode(new byte[0], new byte[]{}));
        }
    }

    @Override
    public void onStart() {
        long startTime = System.currentTimeMillis();
        // The flag is cleared before super.onStart so display works again as soon as the dialog
        // restarts.
        this.stopped = false;
        super.onStart();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1713164083288L) {
            System.out.println(endTime + ByteStrings.decode(new byte[0], new byte[]{}));
        }
    }

    @Override
    public void onStop() {
        long startTime = System.currentTimeMillis();
        // After this, display calls are ignored until onStart runs again.
        this.stopped = true;
        super.onStop();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1713164083288L) {
            System.out.println(endTime + ByteStrings.decode(new byte[0], new byte[]{}));
        }
    }

    @Override
    public void setContentView(@NonNull View view) {
        long startTime = System.currentTimeMillis();
        super.setContentView(view);
        // Set after super.setContentView, so contentView keeps its old value if that call throws.
        this.contentView = view;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1713164083288L) {
            System.out.println(endTime + ByteStrings.decode(new byte[0], new byte[]{}));
        }
    }

    @Override
    public void show() {
        long startTime = System.currentTimeMillis();
        try {
            // A failed show only logs the message at debug level; the dialog may then stay hidden
            // with no error raised to the caller.
            super.show();
        } catch (Exception e) {
            LogHelper.logDebug(TAG, e.getMessage());
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1713164083288L) {
            System.out.println(endTime + ByteStrings.decode(new byte[0], new byte[]{}));
        }
    }

}
