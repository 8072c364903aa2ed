package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;

/** View checks of the scroll utilities (ScrollUtils, ScrollableViewUtils). */
public class ViewChecks {
    /** Whether the view scrolls its own content, so that a touch inside it is its own to scroll. */
    public static boolean isScrollableView(View view) {
        return view instanceof AbsListView || view instanceof ScrollView || view instanceof HorizontalScrollView
                || view instanceof ScrollingView || view instanceof WebView;
    }
}
