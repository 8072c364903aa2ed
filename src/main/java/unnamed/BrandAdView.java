package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** The brand native style, also shown for an ad without images or view (AdViewFactory style 15): its own layout is not in the project, so it shows as its sibling NativeAdViewHolder2. */
public class BrandAdView extends NativeAdViewHolder2 {
    public BrandAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
