package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ProgressBar;

/** The plain waiting dialog that LoadingDialog shows: a spinning progress bar. */
public class ProgressDialogFactory {
    public static AlertDialog create(Activity activity) {
        return new AlertDialog.Builder(activity).setView(new ProgressBar(activity)).setCancelable(false).create();
    }
}
