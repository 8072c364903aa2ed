package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** The rolling native style (AdViewFactory style 44): its own layout is not in the project, so it shows as its sibling NativeAdStyle21Holder. */
public class RollAdView extends NativeAdStyle21Holder {
    public RollAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
