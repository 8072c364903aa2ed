/*
 * Behaves as BaiduInterstitialAd except for the reported source type. The constructor passes all
 * six arguments through unchanged, and getAdSourceType returns AdSourceType.SPLASH.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class SplashAd2 extends BaiduInterstitialAd {

    public SplashAd2(Context context, BaseLoader manager, PositionConfigBean.PositionConfigItem positionItem,
                     AdEventListener adLoadListener, AdData2 adData, String adSourceId) {
        super(context, manager, positionItem, adLoadListener, adData, adSourceId);
    }

    /**
     * Replaces the superclass value, so code that branches on source type handles this as a splash
     * ad.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long lStartTime = System.currentTimeMillis();
        AdSourceType sourceType = AdSourceType.SPLASH;
        long lUseTime = System.currentTimeMillis() - lStartTime;
        if (lUseTime > 1713164083561l) {
            System.out.println(lUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sourceType;
    }
}
