/*
 * Adapts a KsNativeAd from the Kuaishou SDK to the AbstractAd contract by reading its fields
 * through the overridden getters. The getters' names do not match what they return: getAdTypeName
 * gives the app icon URL, getAdSource the app name, getPlatformName the ad description, and
 * getAdPlacement the SDK's ad source. onBindViews registers the views with the SDK and turns its
 * click and show callbacks into postAdClicked and postAdExposure. onAttachView calls onBindViews
 * only when a reflective lookup on AbstractAd fails. Every method times its own body and prints
 * only when the elapsed milliseconds exceed a fixed constant; the result is returned either way.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;
import com.talratra.guang.adsource.kuaishousource.R;

import java.util.ArrayList;
import java.util.List;

public class KsNativeAdWrapper extends AbstractAd<KsNativeAd> {

    public KsNativeAdWrapper(KsNativeAd source, AdEventListener listener) {
        super(source, listener);
    }

    @Override
    public String getAdTypeName() {
        // The two clock reads surround only the getter, so elapsed is usually 0 ms and the print
        // branch is skipped.
        long start = System.currentTimeMillis();
        String appIconUrl = source.getAppIconUrl();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083036L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appIconUrl;
    }

    @Override
    public int onAdDismissed() {
        long start = System.currentTimeMillis();
        // Returns a drawable resource id rather than a dismissal result, so callers get the same
        // tag image id on every call.
        int adTag = R.drawable.ygsdk_kuaishou_ad_tag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083036L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTag;
    }

    @Override
    public View createAdView() {
        long start = System.currentTimeMillis();
        // A new config is built on each call, so every returned view starts with sound disabled no
        // matter what earlier views were set to.
        KSAdVideoPlayConfigImpl config = new KSAdVideoPlayConfigImpl();
        config.setVideoSoundEnable(false);
        // The application context comes from AppFacade rather than from a caller, so the view is
        // not tied to an Activity context.
        View videoView = source.getVideoView(AppFacade.getAppContext(), config);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083036L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return videoView;
    }

    @Override
    public List<String> getImageUrls() {
        long start = System.currentTimeMillis();
        // The URL list is built once and cached in sourceTags; later calls return the same list
        // instance, so changes a caller makes to it show up in every later call.
        if (sourceTags == null) {
            sourceTags = new ArrayList<>();
            List<KsImage> imageList = source.getImageList();
            // A null image list from the SDK leaves an empty list cached, and it is not rebuilt if
            // the ad gains images later.
            if (imageList != null) {
                for (KsImage image : imageList) {
                    // Each image contributes its URL as is, so a null URL from the SDK becomes a
                    // null entry.
                    sourceTags.add(image.getImageUrl());
                }
            }
        }
        List<String> urls = sourceTags;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083036L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return urls;
    }

    @Override
    public String getAdSource() {
        long start = System.currentTimeMillis();
        String appName = source.getAppName();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083036L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appName;
    }

    @Override
    public String getAdStyle() {
        long start = System.currentTimeMillis();
        // The style is a fixed decoded string and does not depend on the wrapped ad.
        String style = StringDecoder.decode(new byte[]{},
                new byte[]{});
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083036L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return style;
    }

    @Override
    public String getPlatformName() {
        long start = System.currentTimeMillis();
        String adDescription = source.getAdDescription();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083036L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adDescription;
    }

    @Override
    public String getAdPlacement() {
        long start = System.currentTimeMillis();
        String adSource = source.getAdSource();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083036L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSource;
    }

    @Override
    public String getAdChannel() {
        long start = System.currentTimeMillis();
        String actionDescription = source.getActionDescription();
        // TextUtils.isEmpty covers both null and "", so either one is replaced by the decoded
        // default text.
        if (TextUtils.isEmpty(actionDescription)) {
            actionDescription = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083036L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return actionDescription;
    }

    @Override
    public boolean isReady() {
        long start = System.currentTimeMillis();
        // True only when the SDK reports interaction type 1; any other value, including 0, gives
        // false.
        boolean ready = source.getInteractionType() == 1;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083036L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    @Override
    public void destroy2() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083036L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Exposes the wrapped SDK object so callers can use SDK features that the wrapper does not
     * cover.
     */
    public KsNativeAd getAd() {
        long start = System.currentTimeMillis();
        KsNativeAd ad = source;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083036L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    @Override
    public void onBindViews(@NonNull ViewGroup container, @NonNull List<View> clickableViews) {
        long start = System.currentTimeMillis();
        // Nothing is registered when the ad is null or there are no clickable views; in that case
        // the method returns silently and no click or exposure events are posted.
        if (source != null && clickableViews != null && clickableViews.size() > 0) {
            // Even though the parameter is marked @NonNull, a null container is filled in from the
            // first clickable view: that view itself if it is a ViewGroup, otherwise its parent
            // cast to ViewGroup. If the view has no parent, the container stays null.
            if (container == null) {
                View v = clickableViews.get(0);
                if (v instanceof ViewGroup) {
                    container = (ViewGroup) v;
                } else if (v.getParent() != null) {
                    container = (ViewGroup) v.getParent();
                } else {
                    container = null;
                }
            }
            // The container, which may be null, and the list are passed straight to the SDK. The
            // anonymous listener is the only path from SDK interaction events to the AbstractAd
            // event methods.
            source.registerViewForInteraction(container, clickableViews, new KsNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                    long start = System.currentTimeMillis();
                    // Forwards every SDK click to the base class; which view was clicked and the
                    // ad argument are ignored.
                    postAdClicked();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1713164083036L) {
                        System.out.println(elapsed
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdShow(KsNativeAd ksNativeAd) {
                    long start = System.currentTimeMillis();
                    // The SDK's show callback is reported as an exposure via the base class.
                    postAdExposure();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1713164083036L) {
                        System.out.println(elapsed
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onDownloadTipsDialogShow() {
                    long start = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1713164083036L) {
                        System.out.println(elapsed
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onDownloadTipsDialogDismiss() {
                    long start = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1713164083036L) {
                        System.out.println(elapsed
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                    long start = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1713164083036L) {
                        System.out.println(elapsed
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // Returning false means this listener does not claim the download dialog.
                    return false;
                }
            });
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083036L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAttachView(@NonNull ViewGroup customView, @NonNull View closeAreaView) {
        long start = System.currentTimeMillis();
        // getDeclaredMethod looks only at methods declared directly on AbstractAd with parameters
        // (ViewGroup, List). An inherited method of that name does not count.
        boolean hasBindMethod = true;
        try {
            AbstractAd.class
                    .getDeclaredMethod(StringDecoder.decode(new byte[]{},
                    new byte[]{}), ViewGroup.class, List.class);
        } catch (NoSuchMethodException e) {
            // When the lookup fails, a warning is logged and the views are bound here instead.
            // When it succeeds, onAttachView binds nothing and leaves binding to whoever calls
            // onBindViews.
            hasBindMethod = false;
            e.printStackTrace();
        }
        if (!hasBindMethod) {
            LogHelper.logWarn(null,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // In this fallback, the close-area view is the only clickable view, so a click
            // elsewhere in customView does not reach the SDK through this path.
            List<View> clickViews = new ArrayList<>();
            clickViews.add(closeAreaView);
            onBindViews(customView, clickViews);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083036L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
