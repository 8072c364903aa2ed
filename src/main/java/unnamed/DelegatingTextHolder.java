/*
 * Wraps another AdViewHolder and passes icon-size and title-view requests straight to it. Each
 * call is timed, and the elapsed milliseconds are printed with a decoded message only when they
 * exceed a fixed threshold.
 */
package unnamed;

import android.widget.TextView;

/**
 * 带Text Label的delegate
 */

public class DelegatingTextHolder extends NativeAdViewWrapper implements AdViewHolder {

    /**
     * The same holder is also handed to the NativeAdViewWrapper base in the constructor. This
     * field keeps direct access to it for the overrides below.
     */
    public final AdViewHolder delegate3;

    public DelegatingTextHolder(AdViewHolder delegate3) {
        super(delegate3);
        this.delegate3 = delegate3;
    }

    @Override
    public void setIconSize(int iconSize) {
        long currentTimeMillis = System.currentTimeMillis();
        delegate3.setIconSize(iconSize);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082961L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getTitleView2() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = delegate3.getTitleView2();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082961L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        // The delegate's view is returned unchanged; timing never alters the result.
        return view;
    }
}
