/*
 * Splash variant of UnifiedNativeAd: it reports SPLASH as its source type, and when the ad data
 * carries a container it returns a SplashAdScene built on that container instead of the load
 * callback. It keeps only the latest scene and cancels the previous scene's animation when
 * replacing it; release cancels and drops that scene after the parent's release.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 封装开屏广告
 */
public class SplashAdSource extends UnifiedNativeAd {
    /**
     * Latest scene returned by wrapLoadCallback; null before any container-backed wrap and after
     * release.
     */
    private SplashAdScene splashView;

    public SplashAdSource(Context context, BaseLoader baseLoader,
                          PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adEventListener, AdData2 adSource, String appName) {
        super(context, baseLoader, positionConfigItem, adEventListener, adSource, appName);
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.SPLASH;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082973L){
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * 存在容器时返回开屏视图，否则交由父类处理
     */
    @Override
    public NativeAdContainer2 wrapLoadCallback(NativeAdContainer2 callback) {
        long startTime = System.currentTimeMillis();
        AdData2 data = adData;
        ViewGroup container = data == null ? null : data.getContainer();
        // With no ad data or no container, the parent wraps the callback as usual; otherwise the
        // callback argument is unused and a new scene is returned in its place.
        if (container == null) {
            NativeAdContainer2 wrapped = super.wrapLoadCallback(callback);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164082973L){
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return wrapped;
        }

        SplashAdScene newView = new SplashAdScene(context, container);
        // Stops the old scene's animation before the reference is replaced, so a repeated wrap
        // leaves only the newest scene animating.
        if (splashView != null) {
            splashView.cancelAnimation();
        }
        splashView = newView;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082973L){
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return newView;
    }

    @Override
    public void release() {
        long startTime = System.currentTimeMillis();
        // The parent's release runs first; the scene is then cancelled and cleared, so a second
        // release finds null and skips this step.
        super.release();
        if (splashView != null) {
            splashView.cancelAnimation();
            splashView = null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082973L){
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
