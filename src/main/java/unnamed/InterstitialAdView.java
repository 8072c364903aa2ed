package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** The interstitial popup style (AdViewFactory style 7): its own layout is not in the project, so it shows as its sibling NativeInteractionAdView2. */
public class InterstitialAdView extends NativeInteractionAdView2 {
    public InterstitialAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
