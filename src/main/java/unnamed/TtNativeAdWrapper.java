/*
 * Adapts a TTNativeAd to the AbstractAd accessors and view-binding hooks. The accessors each read
 * one field of the ad, often under an unrelated name (title, description, button text, icon URL).
 * onAttachView may fall back to onBindViews, which registers the views with the ad and turns its
 * click and show callbacks into postAdClicked and postAdExposure. getImageUrls caches its list in
 * the inherited sourceTags. Every method measures its own run time and prints the gap only when it
 * exceeds a fixed constant.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.csjsource.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Description:穿山甲自渲染包装类
 */
public class TtNativeAdWrapper extends AbstractAd<TTNativeAd> {

    public AdLoader adLoader;

    public TtNativeAdWrapper(TTNativeAd sjmNative, AdEventListener adListener, AdLoader adLoader) {
        super(sjmNative, adListener);
        this.adLoader = adLoader;
    }

    @Override
    public View createAdView() {
        long startTime = System.currentTimeMillis();
        View ttNativeAdView = ((TTNativeAd) source).getAdView();
        long endTime = System.currentTimeMillis();
        // Elapsed milliseconds plus a decoded suffix are printed only when the gap exceeds this
        // constant; otherwise the timing has no effect on the result.
        if (endTime - startTime > 1713164082782L) {
            System.out.println(endTime
                    - startTime
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return ttNativeAdView;
    }

    @Override
    public String getAdPlacement() {
        long startTime = System.currentTimeMillis();
        String adSource = source.getSource();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164082782L) {
            System.out.println(endTime
                    - startTime
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adSource;
    }

    @Override
    public String getAdChannel() {
        long startTime = System.currentTimeMillis();
        String buttonText = source.getButtonText();
        if (TextUtils.isEmpty(buttonText)) {
            buttonText = ByteStrings.decode(new byte[]{}, new byte[]{});
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164082782L) {
            System.out.println(endTime
                    - startTime
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return buttonText;
    }

    @Override
    public void onBindViews(@NonNull ViewGroup root, @NonNull List<View> clickViews) {
        long startTime = System.currentTimeMillis();
        if (source != null && clickViews != null && clickViews.size() > 0) {
            if (root == null) {
                View firstView = clickViews.get(0);
                if (firstView instanceof ViewGroup) {
                    root = (ViewGroup) firstView;
                } else if (firstView.getParent() != null) {
                    root = (ViewGroup) firstView.getParent();
                } else {
                    root = null;
                }
            }
            // Two separate copies of the caller's views: every clickable view also counts as a
            // creative view, and later changes to clickViews do not reach the registered lists.
            List<View> clickViewList = new ArrayList<>(clickViews);
            List<View> creativeViewList = new ArrayList<>(clickViews);
            // A new download listener is set on every bind, before the views are registered.
            source.setDownloadListener(new AppDownloadListener());
            ((TTNativeAd) source).registerViewForInteraction(root, clickViewList, creativeViewList, new TTNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, TTNativeAd ad) {
                    long startTime = System.currentTimeMillis();
                    postAdClicked();
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1713164082794L) {
                        System.out.println(endTime
                                - startTime
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd ad) {
                    long startTime = System.currentTimeMillis();
                    postAdClicked();
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1713164082794L) {
                        System.out.println(endTime
                                - startTime
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdShow(TTNativeAd ad) {
                    long startTime = System.currentTimeMillis();
                    postAdExposure();
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1713164082794L) {
                        System.out.println(endTime
                                - startTime
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164082782L) {
            System.out.println(endTime
                    - startTime
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getAdSource() {
        long startTime = System.currentTimeMillis();
        String title = source.getTitle();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164082782L) {
            System.out.println(endTime
                    - startTime
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    @Override
    public String getAdTypeName() {
        long startTime = System.currentTimeMillis();
        TTImage image = source.getIcon();
        if (image != null) {
            String imageUrl = image.getImageUrl();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1713164082782L) {
                System.out.println(endTime
                        - startTime
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return imageUrl;
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164082782L) {
            System.out.println(endTime
                    - startTime
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void destroy2() {
        long startTime = System.currentTimeMillis();
        try {
            source.destroy();
        } catch (Exception e) {
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164082782L) {
            System.out.println(endTime
                    - startTime
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAttachView(@NonNull ViewGroup desc, @NonNull View mainAdView) {
        long startTime = System.currentTimeMillis();
        // getDeclaredMethod only finds a method declared directly on AbstractAd with exactly
        // (ViewGroup, List) parameters, ignoring superclasses; when none exists, the printed
        // exception leaves hasMethod false.
        String methodName = ByteStrings.decode(new byte[]{}, new byte[]{});
        boolean hasMethod = false;
        try {
            AbstractAd.class.getDeclaredMethod(methodName, ViewGroup.class, List.class);
            hasMethod = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // Binds the single view here only when the base class lacks the (ViewGroup, List) method
        if (!hasMethod) {
            LogHelper.logWarn(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
            List<View> clickViewList = new ArrayList<>();
            // mainAdView becomes the only click and creative view; desc serves as root, or
            // onBindViews derives one from mainAdView if desc is null.
            clickViewList.add(mainAdView);
            onBindViews(desc, clickViewList);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164082782L) {
            System.out.println(endTime
                    - startTime
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String onAdCompleted() {
        long startTime = System.currentTimeMillis();
        Map<String, Object> mediaExtraInfo = ((TTNativeAd) source).getMediaExtraInfo();
        String result = "";
        if (mediaExtraInfo != null) {
            try {
                result = ((JSONObject) mediaExtraInfo.get(ByteStrings.decode(new byte[]{}, new byte[]{}))).optString(ByteStrings.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164082782L) {
            System.out.println(endTime
                    - startTime
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int onAdDismissed() {
        long startTime = System.currentTimeMillis();
        int tagResId = R.drawable.ygsdk_csj_ad_tag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164082782L) {
            System.out.println(endTime
                    - startTime
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return tagResId;
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        boolean interactionType = source.getInteractionType() == 4;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164082782L) {
            System.out.println(endTime
                    - startTime
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return interactionType;
    }

    @Override
    public List<String> getImageUrls() {
        long startTime = System.currentTimeMillis();
        if (sourceTags == null) {
            sourceTags = new ArrayList<>();
            List<TTImage> imgList = ((TTNativeAd) source).getImageList();
            if (imgList != null) {
                for (TTImage image : imgList) {
                    sourceTags.add(image.getImageUrl());
                }
            }
        }
        List<String> tags = sourceTags;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164082782L) {
            System.out.println(endTime
                    - startTime
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return tags;
    }

    @Override
    public String getPlatformName() {
        long startTime = System.currentTimeMillis();
        String description = source.getDescription();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164082782L) {
            System.out.println(endTime
                    - startTime
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return description;
    }

    @Override
    public String getAdStyle() {
        long startTime = System.currentTimeMillis();
        String s = ByteStrings.decode(new byte[]{}, new byte[]{});
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164082782L) {
            System.out.println(endTime
                    - startTime
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }
}
