/*
 * Wraps a native ad view so that its container sits inside a NativeAdContainer. The constructor
 * moves the delegate's container into a new NativeAdContainer that takes its place under the same
 * parent. findContainer then returns that new container, and every other method passes straight
 * through to the delegate. The view tree is rearranged only in the constructor.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

public class NativeAdViewWrapper implements NativeAdContainer2 {
    /**
     * Receives every call except findContainer.
     */
    public final NativeAdContainer2 delegate;
    /**
     * Created in the constructor with the original container's context and holding that container
     * as its only added child.
     */
    public final NativeAdContainer container;

    /**
     * The original container is detached before being added to the new one, because Android throws
     * when a view that already has a parent is added elsewhere. The new container is appended as
     * the parent's last child; when there is no parent, the pair is left unattached.
     */
    public NativeAdViewWrapper(NativeAdContainer2 delegate) {
        this.delegate = delegate;
        ViewGroup findContainer = delegate.findContainer();
        this.container = new NativeAdContainer(findContainer.getContext());
        ViewGroup parent = (ViewGroup) findContainer.getParent();
        if (parent != null) {
            parent.removeView(findContainer);
            parent.addView(this.container);
        }
        container.addView(findContainer);
    }

    @Override
    public void setBannerVisible(boolean isVisible) {
        delegate.setBannerVisible(isVisible);
    }

    @Override
    public View getAdView() {
        return delegate.getAdView();
    }

    @Override
    public ImageView getIconView() {
        return delegate.getIconView();
    }

    @Override
    public void setCloseVisible(boolean display) {
        delegate.setCloseVisible(display);
    }

    @NonNull
    @Override
    public View getRootView() {
        return delegate.getRootView();
    }

    @Override
    public int getLayoutId() {
        return delegate.getLayoutId();
    }

    @Override
    public TextView getTitleView() {
        return delegate.getTitleView();
    }

    @Override
    public ViewGroup getBannerContainer() {
        return delegate.getBannerContainer();
    }

    @Override
    public Context getContext() {
        return delegate.getContext();
    }

    @Override
    public TextView getBodyView() {
        return delegate.getBodyView();
    }

    @Override
    public void setVisible(boolean isVisible) {
        delegate.setVisible(isVisible);
    }

    /**
     * Returns the wrapping NativeAdContainer, not the delegate's container, so the requested type
     * must be one that NativeAdContainer actually is.
     */
    @Override
    public <T extends ViewGroup> T findContainer() {
        return (T) container;
    }

    @Override
    public TextView getCallToActionView() {
        return delegate.getCallToActionView();
    }

    @Override
    public ImageView getMediaView() {
        return delegate.getMediaView();
    }

    @Override
    public ImageView getAdChoicesView() {
        return delegate.getAdChoicesView();
    }

    @Override
    public void setNativeDate(AbstractAd<?> adModel) {
        delegate.setNativeDate(adModel);
    }
}
