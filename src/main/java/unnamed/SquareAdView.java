package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** The square native style (AdViewFactory style 48): its own layout is not in the project, so it shows as its sibling NativeAdStyle25Holder. */
public class SquareAdView extends NativeAdStyle25Holder {
    public SquareAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
