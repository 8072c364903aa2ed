package unnamed;

import android.widget.AbsListView;

/** List view helpers. */
public final class ListViewUtils {

    /** Scrolls the list's content by the given pixels. */
    public static void scrollListBy(AbsListView listView, int y) {
        listView.scrollListBy(y);
    }

    private ListViewUtils() {
    }
}
