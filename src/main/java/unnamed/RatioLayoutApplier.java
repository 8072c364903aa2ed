/*
 * Sets the container's aspect ratio from value before delegating to the parent's onResult, so the
 * ratio is in place when the parent handles the ad.
 */
package unnamed;

import android.view.ViewGroup;

import com.talratra.guang.pack.view.RatioLayout;

/**
 * 比例布局处理。
 * <p>
 * 在交给父类处理前，若比例值为正且容器是 {@link RatioLayout}，则设置其宽高比例。
 */
public class RatioLayoutApplier extends BannerImageView {

    public RatioLayoutApplier(RatioLayout targetView) {
        super(targetView);
    }

    @Override
    public void onResult(AbstractAd<?> abstractAd) {
        long startTime = System.currentTimeMillis();
        // A zero or negative value leaves the current ratio untouched, and a container that is not
        // a RatioLayout is skipped.
        if (value > 0) {
            ViewGroup viewGroup = this.container;
            if (viewGroup instanceof RatioLayout) {
                ((RatioLayout) viewGroup).setRatio(value);
            }
        }
        super.onResult(abstractAd);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713164083338L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
