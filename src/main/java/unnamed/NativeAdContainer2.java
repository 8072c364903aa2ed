/*
 * Contract for a native ad layout. An implementation supplies its layout resource and returns the
 * media, icon, title, body, call-to-action, ad-choices and banner views, along with toggles for
 * banner and close visibility.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.talratra.guang.pack.view.INativeAdView;

public interface NativeAdContainer2 extends INativeAdView {
    ImageView getMediaView();

    /**
     * 横幅
     */
    ViewGroup getBannerContainer();

    void setBannerVisible(boolean visible);

    void setCloseVisible(boolean visible);

    Context getContext();

    @Deprecated
    void setVisible(boolean visible);

    <T extends ViewGroup> T findContainer();

    @LayoutRes
    int getLayoutId();

    ImageView getAdChoicesView();

    ImageView getIconView();

    TextView getTitleView();

    TextView getBodyView();

    TextView getCallToActionView();

    View getAdView();

    @NonNull
    View getRootView();
}
