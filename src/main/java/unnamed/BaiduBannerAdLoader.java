/*
 * A deprecated banner loader that never delivers an ad: doLoad at once records a failure with code
 * -100 and reports it through notifyLoadFailed, and isAdReady always answers false. Construction
 * and release are handed to AdLoader unchanged. The show path keeps the container hidden while
 * adView is attached and makes it visible only in doShow.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.AdView;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 百度的bannerView
 */
@Deprecated
public class BaiduBannerAdLoader extends AdLoader {

    private final AtomicBoolean adShown = new AtomicBoolean(false);
    private AdView adView;

    public BaiduBannerAdLoader(
            Context context,
            BaseLoader baseLoader,
            PositionConfigBean.PositionConfigItem configItem,
            AdEventListener adEventListener,
            AdData2 adData,
            String pageId
    ) {
        // Adds no state of its own; all arguments go to AdLoader.
        super(context, baseLoader, configItem, adEventListener, adData, pageId);
    }

    /**
     * 添加bannerView（先隐藏）
     */
    private void showBannerView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Hiding first means the attached view takes no screen space until doShow makes the
        // container visible.
        adData.getContainer().setVisibility(View.GONE);
        // MATCH_PARENT in both directions so the banner fills the container.
        adData.getContainer().addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        long abs =  System.currentTimeMillis() - currentTimeMillis;
        if (abs > 1713164083562L) {
            System.out.println(abs + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void doShow(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Only changes container visibility and attaches nothing, so it relies on the view having
        // been added earlier.
        adData.getContainer().setVisibility(View.VISIBLE);
        long abs =  System.currentTimeMillis() - currentTimeMillis;
        if (abs > 1713164083562L) {
            System.out.println(abs + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void release() {
        long currentTimeMillis = System.currentTimeMillis();
        // No banner-specific cleanup is done here beyond the base class release.
        super.release();
        long abs =  System.currentTimeMillis() - currentTimeMillis;
        if (abs > 1713164083562L) {
            System.out.println(abs + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isAdReady() {
        long currentTimeMillis = System.currentTimeMillis();
        long abs =  System.currentTimeMillis() - currentTimeMillis;
        if (abs > 1713164083562L) {
            System.out.println(abs + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        // Fixed false, so a readiness check never passes for this loader.
        return false;
    }

    @Override
    public void doLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        // 已废弃：直接按加载失败处理
        recordLoadFailure(-100,
                ByteStrings.decode(new byte[]{}, new byte[]{}));
        // Sent right after the failure is recorded, so the failure data is in place when the
        // notification goes out.
        notifyLoadFailed();
        long abs =  System.currentTimeMillis() - currentTimeMillis;
        if (abs > 1713164083562L) {
            System.out.println(abs + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
