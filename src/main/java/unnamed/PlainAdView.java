package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** The plain native style (AdViewFactory style 3 and 4): its own layout is not in the project, so it shows as its sibling NativeAdStyle2View. */
public class PlainAdView extends NativeAdStyle2View {
    public PlainAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
