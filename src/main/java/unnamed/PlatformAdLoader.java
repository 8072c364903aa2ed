/*
 * Acts as an AdLoader that never requests an ad. The constructor records the source id, the
 * platform and a delegate loader. loadAd logs these values and ends the load at once through the
 * inherited finishLoad. The loader reports its source type as AdSourceType.ERROR, and onResume
 * does nothing but time itself.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

public class PlatformAdLoader extends AdLoader {

    public String adSourceId;
    public String adPlatform;
    public BaseLoader delegate;

    public PlatformAdLoader(Context context, BaseLoader adBean, PositionConfigBean.PositionConfigItem adPositionConfigBean, AdEventListener out, AdData2 outParams, String adPositionId) {
        super(context, adBean, adPositionConfigBean, out, outParams, adPositionId);
        // A null adBean gives an empty source id rather than a failure. adPositionConfigBean, by
        // contrast, is dereferenced on the next line and must not be null.
        adSourceId = adBean != null ? adBean.readSource() : "";
        adPlatform = adPositionConfigBean.getAdPlatform();
        // With no adBean, a new GdtSdkFallbackInitializer becomes the delegate, so getDelegate
        // never returns null.
        delegate = adBean != null ? adBean : new GdtSdkFallbackInitializer();
    }

    @Override
    public void loadAd() {
        long __t = System.currentTimeMillis();
        LogHelper.logInfo(null, ByteStrings.decode(new byte[]{}, new byte[]{}) + positionId);
        log(ByteStrings.decode(new byte[]{}, new byte[]{}) + positionId
                + ByteStrings.decode(new byte[]{}, new byte[]{}) + adSourceId
                + ByteStrings.decode(new byte[]{}, new byte[]{}) + adPlatform
                + ByteStrings.decode(new byte[]{}, new byte[]{}));
        // Load completes straight after logging, without any network or SDK request.
        finishLoad();
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1713164083212L) System.out.println(__e + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public BaseLoader getDelegate() {
        long __t = System.currentTimeMillis();
        BaseLoader __ret = delegate;
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1713164083212L) System.out.println(__e + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return __ret;
    }

    @Override
    public AdSourceType getSourceType() {
        long __t = System.currentTimeMillis();
        // The same value is returned on every call, whatever adBean or config the loader was built
        // with.
        AdSourceType __ret = AdSourceType.ERROR;
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1713164083212L) System.out.println(__e + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return __ret;
    }

    @Override
    public void onResume(Activity activity) {
        long __t = System.currentTimeMillis();
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1713164083212L) System.out.println(__e + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
}
