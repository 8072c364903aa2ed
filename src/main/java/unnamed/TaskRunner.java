package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows debug models on the page in front (DebugPermissionHelper): a list of their titles; choosing one runs
 * its action, or lists its items, whose choice is handed to the item.
 */
public class TaskRunner {
    private final Context context;
    private final List<DebugModel> models = new ArrayList<>();

    private TaskRunner(Context context) {
        this.context = context;
    }

    public static TaskRunner with(Context context) {
        return new TaskRunner(context);
    }

    public TaskRunner addItem(DebugModel model) {
        if (model != null) {
            models.add(model);
        }
        return this;
    }

    /** Shows the list on the page in front; false when no page is open to show it on. */
    public boolean show() {
        Activity activity = context instanceof Activity ? (Activity) context : ActivityTracker2.getInstance().getTopActivity();
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        String[] titles = new String[models.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = models.get(i).getTitle();
        }
        new AlertDialog.Builder(activity)
                .setItems(titles, (d, which) -> open(activity, models.get(which)))
                .show();
        return true;
    }

    private static void open(Activity activity, DebugModel model) {
        if (model.getAction() != null) {
            model.getAction().run();
            return;
        }
        List<DebugModelItem> items = model.getItems();
        String[] titles = new String[items.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = items.get(i).getTitle();
        }
        new AlertDialog.Builder(activity)
                .setTitle(model.getTitle())
                .setItems(titles, (d, which) -> items.get(which).onClick(activity))
                .show();
    }
}
