package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** The small popup style (AdViewFactory style 18): its own layout is not in the project, so it shows as its sibling InteractionAdView4. */
public class MiniAdView extends InteractionAdView4 {
    public MiniAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
