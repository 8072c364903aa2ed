package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * The Kuaishou source's loader for a position's config item, by its ad type (AdLoaderFactoryImpl hands on here once
 * the item is the Kuaishou source's). The type codes are those that the CSJ source's factory gives the same formats.
 */
public final class AdLoaderBuilder {

    private AdLoaderBuilder() {
    }

    public static AdLoader build(Context context, BaseLoader baseLoader, PositionConfigBean.PositionConfigItem item,
                                 AdEventListener listener, AdData2 adData, String positionId) {
        switch (item != null ? item.getAdType() : -1) {
            case 1:
                return new KsInterstitialAdapter(context, baseLoader, item, listener, adData, positionId);
            case 2:
                return new KsRewardVideoAdAdapter(context, baseLoader, item, listener, adData, positionId);
            case 4:
                return new KsFeedAdWrapper(context, baseLoader, item, listener, adData, positionId);
            case 6:
                return new KsNativeAdLoader(context, baseLoader, item, listener, adData, positionId);
            case 7:
                return new KsSplashAdWrapper(context, baseLoader, item, listener, adData, positionId);
            case 8:
                return new KsDrawAdWrapper(context, baseLoader, item, listener, adData, positionId);
            case 12:
                // a self-render ad shown as a popup, as the CSJ source's ActivityAd (a feed loader) is
                return new InteractionAd(context, baseLoader, item, listener, adData, positionId);
            default:
                return null;
        }
    }
}
