/*
 * Picks the ad loader for one configured ad position. It reads the network id from the base loader
 * and the ad type from the position item, and returns null unless the network id matches a decoded
 * name. Otherwise it maps the ad type through a switch to one loader class, built from the same
 * six arguments. Each step logs under a tag built around the caller's logTag. An ad type that no
 * case lists yields null and a warning.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class CsjLoaderFactory implements AdLoaderFactory2 {

    @Override
    public AdLoader createAdLoader(Context context, BaseLoader ad, PositionConfigBean.PositionConfigItem item, AdEventListener adEventListener, AdData2 adData, String logTag) {
        // Start of the elapsed-time measure that is checked before each of the two returns.
        long startTime = System.currentTimeMillis();
        AdLoader loader = null;
        String adNetWorkId = ad != null ? ad.readSource() : "";
        int sourceType = item != null ? item.getAdType() : -1;
        // Every log line below uses this tag: the caller's logTag between two decoded strings.
        String logTag2 = ByteStrings.decode(new byte[0], new byte[]{}) + logTag + ByteStrings.decode(new byte[0], new byte[]{});
        LogHelper.logInfo(logTag2, ByteStrings.decode(new byte[0], new byte[]{}) + adNetWorkId + ByteStrings.decode(new byte[0], new byte[]{}) + sourceType);
        // The first gate ignores case. Any other network id is logged as an error and returns null
        // at once, so no loader is built for it.
        if (!adNetWorkId.equalsIgnoreCase(ByteStrings.decode(new byte[0], new byte[]{}))) {
            LogHelper.logError(logTag2,ByteStrings.decode(new byte[0], new byte[]{}) + adNetWorkId + ByteStrings.decode(new byte[0], new byte[]{}));
            long endTime = System.currentTimeMillis() - startTime;
            // Elapsed time goes to standard output only when it passes this fixed threshold; below
            // it nothing is printed.
            if(endTime > 1713164082771L) {
                System.out.println(endTime + ByteStrings.decode(new byte[0], new byte[]{}));
            }
            return null;
        }

        adNetWorkId = ad != null ? ad.readSource() : "";
        sourceType = item != null ? item.getAdType() : -1;

        // This second match is case-sensitive. An id that passed the first gate only by ignoring
        // case skips the switch, leaves loader null and ends at the warning below.
        if(adNetWorkId.equals(ByteStrings.decode(new byte[0], new byte[]{}))) {
            // Each ad type maps to exactly one loader class. Types that no case lists, such as 3
            // or 24, fall to default.
            switch (sourceType) {
                case 1:
                    loader = new TouTiaoBiddingAd(context, ad, item, adEventListener, adData, logTag);
                    break;
                case 2:
                    loader = new RewardVideoAdapter3(context, ad, item, adEventListener, adData, logTag);
                    break;
                case 22:
                    loader = new SplashLoader(context, ad, item, adEventListener, adData, logTag);
                    break;
                case 6:
                    loader = new TouTiaoNativeAdLoader(context, ad, item, adEventListener, adData, logTag);
                    break;
                case 7:
                    loader = new CsjSplashAdapter(context, ad, item, adEventListener, adData, logTag);
                    break;
                case 4:
                    loader = new FeedAdLoader(context, ad, item, adEventListener, adData, logTag);
                    break;
                case 5:
                    loader = new FullScreenVideoAdLoader(context, ad, item, adEventListener, adData, logTag);
                    break;
                case 8:
                    loader = new DrawFeedAdLoader(context, ad, item, adEventListener, adData, logTag);
                    break;
                case 12:
                    loader = new ActivityAd(context, ad, item, adEventListener, adData, logTag);
                    break;
                case 15:
                    loader = new NativeExpressAd(context, ad, item, adEventListener, adData, logTag);
                    break;
                case 16:
                    loader = new ExpressNativeAd(context, ad, item, adEventListener, adData, logTag);
                    break;
                case 17:
                    loader = new TTExpressDrawAd(context, ad, item, adEventListener, adData, logTag);
                    break;
                case 20:
                    loader = new NativeExpressBannerAd(context, ad, item, adEventListener, adData, logTag);
                    break;
                case 21:
                    loader = new TTNativeAdLoader(context, ad, item, adEventListener, adData, logTag);
                    break;
                case 23:
                    loader = new PriorityAdLoader2(context, ad, item, adEventListener, adData, logTag);
                    break;
                case 25:
                    loader = new FullScreenVideoAdapter(context, ad, item, adEventListener, adData, logTag);
                    break;
                case 26:
                    loader = new DeepLinkAdLoader(context, ad, item, adEventListener, adData, logTag);
                    break;
                case 27:
                    loader = new TTFullScreenAd(context, ad, item, adEventListener, adData, logTag);
                    break;
                // Leaves loader null, which the warning branch below reports together with the
                // type.
                default:

                    break;
            }
        }

        // Logs the simple class name of the chosen loader, or warns with the ad type that found
        // none.
        if(loader != null) {
            LogHelper.logInfo(logTag2, ByteStrings.decode(new byte[0], new byte[]{}) + loader.getClass().getSimpleName());
        } else {
            LogHelper.logWarn(logTag2, ByteStrings.decode(new byte[0], new byte[]{}) + sourceType + ByteStrings.decode(new byte[0], new byte[]{}));
        }
        // Same threshold check as on the early return.
        long endTime = System.currentTimeMillis() - startTime;
        if(endTime > 1713164082771L) {
            System.out.println(endTime + ByteStrings.decode(new byte[0], new byte[]{}));
        }
        return loader;
    }
}
