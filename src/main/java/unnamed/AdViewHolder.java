/*
 * Native ad container that adds a title view and icon sizing in pixels.
 */
package unnamed;

import android.widget.TextView;

public interface AdViewHolder extends NativeAdContainer2 {

    TextView getTitleView2();

    void setIconSize(int px);

}
