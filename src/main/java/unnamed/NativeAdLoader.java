/*
 * Loads native ads on top of PlatformAdLoader and adds logging around loading and exposure
 * reporting. The constructor passes every argument straight to the parent. loadAd runs the
 * parent's load first and then logs a line that ends with adSourceId. reportExposure picks a
 * platform label from adSourceId or adPlatform and logs an error-level message built from the
 * class name, configId, positionType and that label.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Locale;

public class NativeAdLoader extends PlatformAdLoader {
    public NativeAdLoader(Context context, BaseLoader loader,
                          PositionConfigBean.PositionConfigItem configItem,
                          AdEventListener eventListener,
                          AdData2 data, String adSourceId) {
        super(context, loader, configItem, eventListener, data, adSourceId);
    }


    @Override
    public void loadAd() {
        long jm_startTime = System.currentTimeMillis();

        // The parent's loading runs first, so the log line below is written only after
        // super.loadAd() returns without throwing.
        super.loadAd();
        LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + adSourceId);

        String ft_loadConfigKey = ByteStrings.decode(new byte[]{}, new byte[]{}) + adSourceId + ByteStrings.decode(new byte[]{}, new byte[]{}) + adPlatform + ByteStrings.decode(new byte[]{}, new byte[]{});

        long jm_key_position_type_value = System.currentTimeMillis() - jm_startTime;
        if (jm_key_position_type_value > 1713164083212L ) {
            System.out.println(jm_key_position_type_value + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void reportExposure(String extra) {
        long jm_startTime = System.currentTimeMillis();

        String loadPlatform = adSourceId;
        // TextUtils.isEmpty covers both null and "", so a missing adSourceId, or one equal to the
        // fixed decoded string, falls back to adPlatform.
        if (TextUtils.isEmpty(loadPlatform) || ByteStrings.decode(new byte[]{}, new byte[]{}).equals(loadPlatform)) {
            loadPlatform = adPlatform;
        }
        // Fills the decoded template with the class's simple name, configId, positionType and the
        // chosen label, in that order.
        String msg = String.format(Locale.CHINA, ByteStrings.decode(new byte[]{}, new byte[]{}),
                NativeAdLoader.class.getSimpleName(), configId, positionType, loadPlatform);
        LogHelper.logError(TAG, msg);


        long jm_key_position_type_value = System.currentTimeMillis() - jm_startTime;
        if (jm_key_position_type_value > 1713164083212L ) {
            System.out.println(jm_key_position_type_value + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

    }
}
