/*
 * Builds the concrete AdLoader for one ad source and one ad-type code taken from a position
 * config, passing the same six constructor arguments through unchanged. createAdLoader is the
 * AdLoaderFactory2 entry point and only delegates to the static createLoader. createLoader first
 * compares the source read from the BaseLoader with one decoded source name, then switches on the
 * position's ad type. A different source, or a type code outside the listed cases, yields null, so
 * callers must handle a null loader.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 描述：广告加载器（工厂类）
 */


public class AdLoaderFactory4 implements AdLoaderFactory2 {

    /** The Baidu source's loader factory, as BaiduSourceInitializer registers it: the switch below. */
    @Override
    public AdLoader createAdLoader(Context context, BaseLoader info, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener listener, AdData2 ct, String str) {
        // Delegating keeps the mapping in one static method, so it can be reached both through the
        // factory interface and directly without an instance.
        return createLoader(context, info, positionConfigItem, listener, ct, str);
    }

    public static AdLoader createLoader(Context context, BaseLoader info, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener listener, AdData2 ct, String str) {
        long start = System.currentTimeMillis();
        AdLoader adLoader;
        // Both inputs are read null-safely: a null info gives an empty source string, so the
        // equals call below cannot throw, and a null config gives type -1, which can only reach
        // the default branch.
        String type = info != null ? info.readSource() : "";
        int adType = positionConfigItem != null ? positionConfigItem.getAdType() : -1;
        if (type.equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
            // Each case code picks exactly one loader class; for example adType 11 builds
            // RewardVideoAdapter and 6 builds RewardVideoAdapter4. The handled codes run from 2 to
            // 15, so 1, 0, negatives and anything above 15 fall to default and give null.
            switch (adType) {
                case 5:
                    adLoader = new BaiduFeedAd(context, info, positionConfigItem, listener, ct, str);
                    break;
                case 8:
                    adLoader = new BaiduFeedAd3(context, info, positionConfigItem, listener, ct, str);
                    break;
                case 2:
                    adLoader = new BaiduSplashAdapter(context, info, positionConfigItem, listener, ct, str);
                    break;
                case 11:
                    adLoader = new RewardVideoAdapter(context, info, positionConfigItem, listener, ct, str);
                    break;
                case 6:
                    adLoader = new RewardVideoAdapter4(context, info, positionConfigItem, listener, ct, str);
                    break;
                case 10:
                    adLoader = new BaiduInterstitialAd(context, info, positionConfigItem, listener, ct, str);
                    break;
                case 7:
                    adLoader = new BaiduBannerAdLoader(context, info, positionConfigItem, listener, ct, str);
                    break;
                case 14:
                    adLoader = new FullScreenVideoAdSource(context, info, positionConfigItem, listener, ct, str);
                    break;
                case 3:
                    adLoader = new BaiduFeedAd4(context, info, positionConfigItem, listener, ct, str);
                    break;
                case 9:
                    adLoader = new BaiduExpressFeedAd(context, info, positionConfigItem, listener, ct, str);
                    break;
                case 4:
                    adLoader = new BaiduFeedLoader(context, info, positionConfigItem, listener, ct, str);
                    break;
                case 12:
                    adLoader = new BaiduFeedAdLoader(context, info, positionConfigItem, listener, ct, str);
                    break;
                case 13:
                    adLoader = new BaiduFeedAd2(context, info, positionConfigItem, listener, ct, str);
                    break;
                case 15:
                    adLoader = new SplashAd2(context, info, positionConfigItem, listener, ct, str);
                    break;
                default:
                    adLoader = null;
                    break;
            }
        } else {
            // Any source other than the decoded name gets no loader from this factory, whatever
            // its ad type.
            adLoader = null;
        }
        // Elapsed wall-clock milliseconds for the lookup; a line is printed only when this exceeds
        // the fixed constant below.
        long end = System.currentTimeMillis() - start;
        if (end > 1713164083560L) {
            System.out.println(end + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        // May be null, either from an unmatched source or from an unhandled type code.
        return adLoader;
    }

}
