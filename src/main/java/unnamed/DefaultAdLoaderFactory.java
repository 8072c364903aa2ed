/*
 * Creates an ad loader only for one accepted source. createAdLoader reads the source from the
 * supplier; any other source gets an error log and a null result. Otherwise it delegates to
 * AdLoaderFactory.createLoader and logs either the loader's class name or a warning with the ad
 * type. Both exits print the elapsed time when it exceeds a fixed limit.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * @Description 广告资源创建工厂[直接创建]
 */
public class DefaultAdLoaderFactory implements AdLoaderFactory2 {

    @Override
    public AdLoader createAdLoader(Context context, BaseLoader adsSupplier, PositionConfigBean.PositionConfigItem positionConfigItem,
                                   AdEventListener adEventListener, AdData2 adData, String logTag) {
        long startTime = System.currentTimeMillis();
        // A missing supplier becomes an empty source, and a missing position config becomes ad
        // type -1, which is used only in log messages.
        String source = adsSupplier != null ? adsSupplier.readSource() : "";
        int adType = positionConfigItem != null ? positionConfigItem.getAdType() : -1;
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + logTag + StringDecoder.decode(new byte[]{}, new byte[]{});

        LogHelper.logInfo(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + source + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType);
        // The comparison ignores case. On a mismatch the method returns null without calling the
        // delegate factory.
        if (!source.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            LogHelper.logError(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + source + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // prints the elapsed time if it exceeds the threshold
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164082967L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // The delegate may itself return null, which is logged as a warning and passed back to the
        // caller.
        AdLoader loader = AdLoaderFactory.createLoader(context, adsSupplier, positionConfigItem, adEventListener, adData, logTag);
        if (loader != null) {
            LogHelper.logInfo(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getClass().getSimpleName());
        } else {
            LogHelper.logWarn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082967L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

}
