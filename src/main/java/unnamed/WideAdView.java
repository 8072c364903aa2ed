package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** The wide popup style (AdViewFactory style 26): its own layout is not in the project, so it shows as its sibling PulsingButtonInteractionView. */
public class WideAdView extends PulsingButtonInteractionView {
    public WideAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
