package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** The video native style (AdViewFactory style 14): its own layout is not in the project, so it shows as its sibling VideoHomeListAdView. */
public class VideoPlayerAdView extends VideoHomeListAdView {
    public VideoPlayerAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
