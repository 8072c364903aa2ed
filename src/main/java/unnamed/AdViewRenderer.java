package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Renders the native ad view of a slot that brings its own view factory (AdComponent2): the factory's
 * default native style in the given parent.
 */
public class AdViewRenderer {
    private final Context context;
    private final ViewGroup parent;
    private final AdViewFactory factory;

    public AdViewRenderer(Context context, ViewGroup parent, AdViewFactory factory) {
        this.context = context;
        this.parent = parent;
        this.factory = factory;
    }

    public NativeAdContainer2 render() {
        return factory.createNativeAdView(0, context, parent, null);
    }
}
