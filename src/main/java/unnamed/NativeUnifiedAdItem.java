package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * A GDT (YLH) self-render ad as the ad views take it: its texts and images, and the binding of the views that
 * show it. GDT binds an ad only inside its NativeAdContainer, which the loader's view wrapper (NativeAdViewWrapper)
 * puts around the style's container; the SDK adds its own ad mark there, so there is no tag image.
 */
public class NativeUnifiedAdItem extends AbstractAd<NativeUnifiedADData> {

    private final String adId;
    private final String sourceName;

    public NativeUnifiedAdItem(NativeUnifiedADData data, VideoOption videoOption, String codeId,
                               NativeAdViewFactory viewFactory, String placementId, AdEventListener listener) {
        this(data, codeId, null, placementId, listener);
    }

    public NativeUnifiedAdItem(NativeUnifiedADData data, String adUnitId, String sourceName, String posId,
                               AdEventListener listener) {
        super(data, listener);
        this.adId = adUnitId;
        this.sourceName = sourceName;
    }

    @Override
    public String getAdPlacement() {
        return sourceName;
    }

    @Override
    public String getAdStyle() {
        return null;
    }

    /** Whether it is an app-download ad. */
    @Override
    public boolean isReady() {
        return source.isAppAd();
    }

    @Override
    public int onAdDismissed() {
        return 0;
    }

    @Override
    public String getAdSource() {
        return source.getTitle();
    }

    @Override
    public String getAdChannel() {
        return source.getCTAText();
    }

    @Override
    public List<String> getImageUrls() {
        if (sourceTags == null) {
            sourceTags = new ArrayList<>();
            List<String> images = source.getImgList();
            if (images != null) {
                sourceTags.addAll(images);
            }
        }
        return sourceTags;
    }

    @Override
    public String getAdTypeName() {
        return source.getIconUrl();
    }

    @Override
    public String getPlatformName() {
        return source.getDesc();
    }

    @Override
    public String getAdSlotId() {
        return adId;
    }

    @Override
    public void destroy2() {
        source.destroy();
    }

    /** The plain self-render ad has no video view of its own: the views show its images. */
    @Override
    public View createAdView() {
        return null;
    }

    @Override
    public void onBindViews(@NonNull ViewGroup container, @NonNull List<View> clickableViews) {
        NativeAdContainer adContainer = findAdContainer(container, clickableViews);
        if (adContainer == null) {
            LogHelper.logWarn(null, "no NativeAdContainer around the ad views of " + adId);
            return;
        }
        source.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                postAdExposure();
            }

            @Override
            public void onADClicked() {
                postAdClicked();
            }
        });
        source.bindAdToView(adContainer.getContext(), adContainer, null, clickableViews);
    }

    /** The SDK container: the given one or the nearest one around it, else the nearest one around a clickable view. */
    private static NativeAdContainer findAdContainer(ViewGroup container, List<View> clickableViews) {
        List<View> starts = new ArrayList<>(clickableViews);
        starts.add(0, container);
        for (View start : starts) {
            for (View view = start; view != null; ) {
                if (view instanceof NativeAdContainer) {
                    return (NativeAdContainer) view;
                }
                ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
        }
        return null;
    }
}
