/*
 * Wraps a Baidu NativeResponse so the shared AbstractAd contract can read its text, images, icon
 * and logo, render it as a video view, and report impressions and clicks. The context comes from
 * the constructor through attachContext and is read only by createAdView, which builds one
 * XNativeView and reuses it afterwards. onBindViews registers the caller's views with the
 * response, and its callbacks record the impression and forward exposure and click events through
 * postAdExposure and postAdClicked. onAttachView falls back to onBindViews with a one-view list
 * when a reflective lookup on AbstractAd fails. Most getters pass a single response field through
 * unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAd extends AbstractAd<NativeResponse> {
    /**
     * Set by the constructor and replaceable through attachContext; while it is null, createAdView
     * returns null.
     */
    private Context context;
    /**
     * Cached video view, created on the first createAdView call that passes both checks and
     * returned as-is by later calls.
     */
    public XNativeView nativeView;

    /**
     * Source and listener are held by AbstractAd, and the context is stored through the same
     * setter used later.
     */
    public BaiduNativeAd(Context context, NativeResponse source, AdEventListener listener) {
        super(source, listener);
        attachContext(context);
    }

    /**
     * Returns a view only for video responses: an empty video URL or a duration of zero or less,
     * for example an image ad with duration 0, yields null before the context is checked. A null
     * context then also yields null. Otherwise the view is built lazily with a 1 dp gray progress
     * bar on black, bound to the source and rendered.
     */
    @Override
    public View createAdView() {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(source.getVideoUrl()) || source.getDuration() <= 0) {
            LogHelper.logInfo(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083560l) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // 未设置上下文，不创建视图
        if (context == null) {
            LogHelper.logWarn(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083560l) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // 创建NativeView
        if (nativeView == null) {
            nativeView = new XNativeView(context);
            nativeView.setShowProgress(true);
            nativeView.setProgressBarColor(Color.GRAY);
            nativeView.setProgressBackgroundColor(Color.BLACK);
            nativeView.setProgressHeightInDp(1);
            nativeView.setNativeItem(source);
            nativeView.render();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083560l) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return nativeView;
    }

    /**
     * True only when the response's action type equals 2; every other value gives false.
     * getAdChannel uses this to pick its label.
     */
    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        boolean isDownload = source.getAdActionType() == 2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083560l) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return isDownload;
    }

    /**
     * Returns a button label rather than a channel identifier: the download label when isReady is
     * true, the detail label otherwise. Resources come from AppFacade's application context, so a
     * null context field does not affect this method.
     */
    @Override
    public String getAdChannel() {
        long startTime = System.currentTimeMillis();
        int textRes = isReady() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        String text = AppFacade.getAppContext().getResources().getString(textRes);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083560l) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return text;
    }

    /**
     * Logs the response's Baidu logo URL and then returns that same URL, reading it from the
     * response twice.
     */
    @Override
    public String getRequestId() {
        long startTime = System.currentTimeMillis();
        LogHelper.logInfo(null, ByteStrings.decode(new byte[]{}, new byte[]{}) + source.getBaiduLogoUrl());
        String logoUrl = source.getBaiduLogoUrl();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083559l) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return logoUrl;
    }

    /**
     * Has no side effect; it only returns the bundled Baidu logo mipmap resource id.
     */
    @Override
    public int onAdDismissed() {
        long startTime = System.currentTimeMillis();
        int logoRes = R.mipmap.ygsdk_baidu_ad_logo;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083559l) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return logoRes;
    }

    /**
     * Returns the response's description text.
     */
    @Override
    public String getPlatformName() {
        long startTime = System.currentTimeMillis();
        String desc = source.getDesc();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083559l) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return desc;
    }

    /**
     * Returns the response's brand name.
     */
    @Override
    public String getAdPlacement() {
        long startTime = System.currentTimeMillis();
        String brandName = source.getBrandName();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083560l) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return brandName;
    }

    /**
     * Returns the response's title.
     */
    @Override
    public String getAdSource() {
        long startTime = System.currentTimeMillis();
        String title = source.getTitle();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083559l) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    /**
     * Builds the list once and caches it in the inherited sourceTags. A non-empty single image URL
     * wins, and the multi-picture list is used only when that URL is empty. For example, an image
     * URL of "" with multi-picture URLs [a, b] gives [a, b]. When both are empty, the result is an
     * empty list, not null. The cached list object itself is returned, so caller edits persist.
     */
    @Override
    public List<String> getImageUrls() {
        long startTime = System.currentTimeMillis();
        if (sourceTags == null) {
            sourceTags = new ArrayList<>();
            if (!TextUtils.isEmpty(source.getImageUrl())) {
                sourceTags.add(source.getImageUrl());
            } else if (source.getMultiPicUrls() != null && source.getMultiPicUrls().size() > 0) {
                sourceTags.addAll(source.getMultiPicUrls());
            }
        }
        List<String> urls = sourceTags;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083560l) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return urls;
    }

    /**
     * Returns the response's icon URL.
     */
    @Override
    public String getAdTypeName() {
        long startTime = System.currentTimeMillis();
        String iconUrl = source.getIconUrl();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083559l) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return iconUrl;
    }

    /**
     * Does nothing when the source is null or the views list is null or empty. If adContainer is
     * null, it is taken from the first view: that view itself when it is a ViewGroup, otherwise
     * its parent. The same list is passed to the SDK as both the click views and the creative
     * views.
     */
    @Override
    public void onBindViews(@NonNull ViewGroup adContainer, @NonNull List<View> views) {
        long startTime = System.currentTimeMillis();
            // 2.绑定事件与视图
        if (source != null && views != null && views.size() > 0) {
            if(null == adContainer) {
                View parentView = views.get(0);
                if (parentView instanceof ViewGroup) {
                    adContainer = (ViewGroup) parentView;
                }else if(parentView.getParent() != null){
                    adContainer = (ViewGroup) parentView.getParent();
                }
            }
            // Captured in a final local so the anonymous listener can pass the resolved container
            // to recordImpression.
            final View clickView = adContainer;

            source.registerViewForInteraction(adContainer,  views, views, new NativeResponse.AdInteractionListener() {
                @Override
                public void onADExposed() {
                    long startTime = System.currentTimeMillis();
                    LogHelper.logWarn(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    ((NativeResponse) unwrapAd(BaiduNativeAd.this)).recordImpression(clickView);
                    postAdExposure();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1713164083558l) {
                        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADStatusChanged() {
                    long startTime = System.currentTimeMillis();
                    LogHelper.logWarn(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1713164083558l) {
                        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdClick() {
                    long startTime = System.currentTimeMillis();
                    LogHelper.logWarn(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    // Only this callback is forwarded as a click; onAdUnionClick below only logs.
                    postAdClicked();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1713164083558l) {
                        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdUnionClick() {
                    long startTime = System.currentTimeMillis();
                    LogHelper.logWarn(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1713164083558l) {
                        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADExposureFailed(int reason) {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1713164083558l) {
                        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083559l) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * getDeclaredMethod sees only methods declared on AbstractAd itself, with parameters
     * (ViewGroup, List). When the lookup succeeds, this method does nothing further. On
     * NoSuchMethodException, it prints the stack trace and binds the single view through
     * onBindViews, passing it inside a one-element list.
     */
    @Override
    public void onAttachView(@NonNull ViewGroup container, @NonNull View view) {
        long startTime = System.currentTimeMillis();
        // 基类没有多个view绑定的方法时，改用单个view绑定
        boolean isSupportNewMethod = true;
        try {
            AbstractAd.class.getDeclaredMethod(ByteStrings.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
        } catch (NoSuchMethodException e) {
            isSupportNewMethod = false;
            e.printStackTrace();
        }
        if (!isSupportNewMethod) {
            LogHelper.logWarn(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
            List<View> views = new ArrayList<>();
            views.add(view);
            onBindViews(container, views);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083559l) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Releases nothing; nativeView and the source stay referenced.
     */
    @Override
    public void destroy2() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083559l) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getAdStyle() {
        long startTime = System.currentTimeMillis();
        String style = ByteStrings.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083560l) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return style;
    }

    /**
     * Replaces only the stored context; a nativeView already created keeps the context it was
     * built with.
     */
    public void attachContext(Context context) {
        long startTime = System.currentTimeMillis();
        this.context = context;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083559l) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessor that returns the wrapped response typed as Object; callers cast it back, as
     * onADExposed does.
     */
    public static Object unwrapAd(BaiduNativeAd ad) {
        long startTime = System.currentTimeMillis();
        Object response = ad.source;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083559l) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }
}
