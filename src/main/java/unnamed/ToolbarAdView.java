package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** The toolbar native style (AdViewFactory style 56): its own layout is not in the project, so it shows as its sibling NativeAdLockerStyle2Holder. */
public class ToolbarAdView extends NativeAdLockerStyle2Holder {
    public ToolbarAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
