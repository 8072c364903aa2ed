package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Creates the GDT (YLH) loader for a position's ad type, as DefaultAdLoaderFactory (the factory that
 * GdtSourceInitializer registers) asks; null for a type that GDT does not load. The codes are those of
 * AdSourceMapper's GDT table (3, 5, 7 feed; 6 reward video; 8 splash; 9, 11 interstitial; 10 banner;
 * 12 full-screen video); 13 is SplashAdSource, a self-render ad shown as a splash, which tells its own type.
 */
public interface AdLoaderFactory {

    static AdLoader createLoader(Context context, BaseLoader loader, PositionConfigBean.PositionConfigItem item,
                                 AdEventListener listener, AdData2 adData, String logTag) {
        int adType = item != null ? item.getAdType() : -1;
        switch (adType) {
            case 3:
                return new GdtNativeExpressAd(context, loader, item, listener, adData, logTag);
            case 5:
                return new GdtNativeAdapter(context, loader, item, listener, adData, logTag);
            case 6:
                return new RewardVideoAdapter2(context, loader, item, listener, adData, logTag);
            case 7:
                return new UnifiedNativeAd(context, loader, item, listener, adData, logTag);
            case 8:
                return new SplashAdAdapter(context, loader, item, listener, adData, logTag);
            case 9:
                return new InterstitialAdWrapper(context, loader, item, listener, adData, logTag);
            case 10:
                return new UnifiedBannerAdAdapter(context, loader, item, listener, adData, logTag);
            case 11:
                return new GdtInterstitialAd(context, loader, item, listener, adData, logTag);
            case 12:
                return new GdtInterstitialAd2(context, loader, item, listener, adData, logTag);
            case 13:
                return new SplashAdSource(context, loader, item, listener, adData, logTag);
            default:
                return null;
        }
    }
}
