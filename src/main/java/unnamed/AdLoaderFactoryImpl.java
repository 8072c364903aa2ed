/*
 * Builds an ad loader for one position, but only when the base loader's source matches one
 * expected value, compared ignoring case. Otherwise it logs an error and returns null. Building is
 * delegated to AdLoaderBuilder. The result, which may also be null, is logged with its class name
 * or with the ad type.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 默认实现
 */
public class AdLoaderFactoryImpl implements AdLoaderFactory2 {
    @Override
    public AdLoader createAdLoader(Context context, BaseLoader baseLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adEventListener, AdData2 adData, String positionId) {
        long startTime = System.currentTimeMillis();
        // A null baseLoader gives an empty source and a null config gives ad type -1, so the check
        // and logs below still have values.
        String readSource = baseLoader != null ? baseLoader.readSource() : "";
        int adType = positionConfigItem != null ? positionConfigItem.getAdType() : -1;
        String tag = ByteStrings.decode(new byte[]{}, new byte[]{}) + positionId + ByteStrings.decode(new byte[]{}, new byte[]{});
        LogHelper.logInfo(tag, ByteStrings.decode(new byte[]{}, new byte[]{}) + readSource + ByteStrings.decode(new byte[]{}, new byte[]{}) + adType);
        if (!readSource.equalsIgnoreCase(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
            LogHelper.logError(tag, ByteStrings.decode(new byte[]{}, new byte[]{}) + readSource + ByteStrings.decode(new byte[]{}, new byte[]{}));
            long currentTimeMillis2 = System.currentTimeMillis() - startTime;
            if (currentTimeMillis2 > 1713164083037L) {
                System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            // Callers must handle null both here and when the builder yields nothing.
            return null;
        }
        // May return null, which is logged as a warning and passed through unchanged.
        AdLoader loader = AdLoaderBuilder.build(context, baseLoader, positionConfigItem, adEventListener, adData, positionId);
        if (loader != null) {
            LogHelper.logInfo(tag, ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getClass().getSimpleName());
        } else {
            LogHelper.logWarn(tag, ByteStrings.decode(new byte[]{}, new byte[]{}) + adType + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1713164083037L) {
            System.out.println(currentTimeMillis + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }
}
