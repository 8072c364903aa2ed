/*
 * Loads splash ads on top of the feed loader, placing the ad in a host container when the ad data
 * supplies one. createView builds a SplashAdScene in that container and keeps it in splashView,
 * cancelling the previous scene's animation first; without a container it defers to the feed view.
 * getAdSourceType always reports SPLASH. destroyAd runs the parent's teardown before cancelling
 * and dropping the kept scene. Each method prints its elapsed time when that time exceeds a fixed
 * threshold.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class SplashLoader extends FeedAdLoader {

    /**
     * 缓存当前开屏视图，用于在调用 destroyAd() 的时候释放引用
     */
    public SplashAdScene splashView;

    public SplashLoader(Context context, BaseLoader sma, PositionConfigBean.PositionConfigItem config, AdEventListener listener, AdData2 data, String pos) {
        super(context, sma, config, listener, data, pos);
    }

    @Override
    public NativeAdContainer2 createView(NativeAdContainer2 convertView) {
        long start = System.currentTimeMillis();
        // A null adData and a null container both fall back to the parent's view and leave
        // splashView untouched.
        final ViewGroup container = adData == null ? null : adData.getContainer();
        if (container == null) {
            final NativeAdContainer2 view = super.createView(convertView);
            final long end = System.currentTimeMillis();
            if (end - start > 1713164082772L) {
                System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }
        final SplashAdScene splashView = new SplashAdScene(context, container);
        // The old scene's animation is cancelled before the field is overwritten, since after that
        // destroyAd can no longer reach it.
        if (this.splashView != null) {
            this.splashView.cancelAnimation();
        }
        this.splashView = splashView;
        final long end = System.currentTimeMillis();
        if (end - start > 1713164082772L) {
            System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return splashView;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        final AdSourceType type = AdSourceType.SPLASH;
        final long end = System.currentTimeMillis();
        if (end - start > 1713164082772L) {
            System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    @Override
    public void destroyAd() {
        long start = System.currentTimeMillis();
        super.destroyAd();
        if (splashView != null) {
            splashView.cancelAnimation();
            // Clearing the field makes a repeated destroyAd call skip the cancel.
            splashView = null;
        }
        final long end = System.currentTimeMillis();
        if (end - start > 1713164082772L) {
            System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
