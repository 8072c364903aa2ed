/*
 * Adapts a Baidu NativeResponse to the AbstractAd contract. Each getter reads one field of the
 * inherited source response or a resource value. createAdView lazily builds a single XNativeView
 * that renders the response. onBindViews registers click and exposure callbacks with the SDK, and
 * those callbacks report back through postAdClicked and postAdExposure. onAttachView calls
 * onBindViews itself only when AbstractAd does not declare a method with a (ViewGroup, List)
 * signature. A context must be set, through the constructor or setContext, before createAdView can
 * return a view.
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

public class BaiduNativeFeedAd extends AbstractAd<NativeResponse> {
    private Context context;

    /**
     * Created on the first successful createAdView call and then reused, so every later call
     * returns the same view.
     */
    private XNativeView xNativeView;

    public BaiduNativeFeedAd(Context context, NativeResponse nativeResponse, AdEventListener listener) {
        super(nativeResponse, listener);
        setContext(context);
    }



    @Override
    public View createAdView() {
        long lon = System.currentTimeMillis();
        // Without a context no view can be built, so a warning is logged and callers get null.
        if (context == null) {
            LogHelper.logWarn(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
            long ll = System.currentTimeMillis() - lon;
            if (ll>1713164083560L){
                System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        }
        if (xNativeView == null) {
            xNativeView = new XNativeView(context);
            // The progress bar is styled as a 1dp gray line on black, then the response is bound
            // and rendered once.
            xNativeView.setShowProgress(true);
            int color = Color.GRAY;
            xNativeView.setProgressBarColor(color);
            xNativeView.setProgressBackgroundColor(Color.BLACK);
            xNativeView.setProgressHeightInDp(1);
            xNativeView.setNativeItem(source);
            xNativeView.render();
        }
        long ll = System.currentTimeMillis() - lon;
        if (ll>1713164083560L){
            System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        return xNativeView;
    }


    @Override
    public String getAdPlacement() {
        long lon = System.currentTimeMillis();
        // Returns the response's brand name as is, with no fallback when it is absent.
        String brandName = source.getBrandName();
        long ll = System.currentTimeMillis() - lon;
        if (ll>1713164083560L){
            System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        return brandName;
    }

    @Override
    public String getAdChannel() {
        long lon = System.currentTimeMillis();
        // Picks the download label when isReady() sees action type 2 and the detail label for any
        // other type. The string is read through AppFacade's application context, not the context
        // field.
        int id = isReady() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        String btnText = AppFacade.getAppContext().getResources().getString(id);
        long ll = System.currentTimeMillis() - lon;
        if (ll>1713164083560L){
            System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        return btnText;
    }

    @Override
    public String getRequestId() {
        long lon = System.currentTimeMillis();
        // Returns the Baidu logo URL from the response.
        String baiduLogoUrl = source.getBaiduLogoUrl();
        long ll = System.currentTimeMillis() - lon;
        if (ll>1713164083560L){
            System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return baiduLogoUrl;
    }

    @Override
    public int onAdDismissed() {
        long lon = System.currentTimeMillis();
        // Returns a resource id for the bundled logo drawable and does no dismissal work.
        int publicInt = R.mipmap.ygsdk_baidu_ad_logo;
        long ll = System.currentTimeMillis() - lon;
        if (ll>1713164083560L){
            System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return publicInt;
    }

    @Override
    public boolean isReady() {
        long lon = System.currentTimeMillis();
        // action type 2 is the download action
        boolean ready = source.getAdActionType() == 2;
        long ll = System.currentTimeMillis() - lon;
        if (ll>1713164083560L){
            System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    @Override
    public List<String> getImageUrls() {
        long lon = System.currentTimeMillis();
        // The list is built once and cached in sourceTags, so later changes to the response are
        // not reflected. A response with neither kind of URL caches an empty list.
        if (sourceTags == null) {
            sourceTags = new ArrayList<>();
            // Prefer the single image URL, else fall back to the multi-picture URLs.
            if (!TextUtils.isEmpty(source.getImageUrl())) {
                // For example, with image URL "a" and multi-picture URLs [b, c], the result is
                // just [a].
                sourceTags.add(source.getImageUrl());
            } else if (source.getMultiPicUrls() != null && source.getMultiPicUrls().size() > 0) {
                sourceTags.addAll(source.getMultiPicUrls());
            }
        }
        long ll = System.currentTimeMillis() - lon;
        if (ll>1713164083560L){
            System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return sourceTags;
    }

    public void setContext(Context context) {
        long lon = System.currentTimeMillis();
        // Passing null here makes later createAdView calls return null.
        this.context = context;
        long ll = System.currentTimeMillis() - lon;
        if (ll>1713164083560L){
            System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getPlatformName() {
        long lon = System.currentTimeMillis();
        String desc = source.getDesc();
        long ll = System.currentTimeMillis() - lon;
        if (ll>1713164083560L){
            System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return desc;
    }

    @Override
    public void destroy2() {
        // Releases nothing, and xNativeView stays referenced.
        long lon = System.currentTimeMillis();
        long ll = System.currentTimeMillis() - lon;
        if (ll>1713164083560L){
            System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public String getAdStyle() {
        long lon = System.currentTimeMillis();
        String style = ByteStrings.decode(new byte[]{}, new byte[]{});
        long ll = System.currentTimeMillis() - lon;
        if (ll>1713164083560L){
            System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return style;
    }

    @Override
    public void onBindViews(@NonNull ViewGroup containerView, @NonNull List<View> clickViews) {
        long lon = System.currentTimeMillis();
        if (source != null) {
            // A null or empty click list registers nothing, so no click or exposure events will be
            // posted.
            if (clickViews != null && clickViews.size() > 0) {
                // When no container is given, the first click view is used if it is a ViewGroup,
                // otherwise its parent. If it has no parent, containerView stays null.
                if (containerView == null){
                    View v = clickViews.get(0);
                    if (v instanceof ViewGroup){
                        containerView = (ViewGroup) v;
                    }else if (v.getParent() != null){
                        containerView = (ViewGroup) v.getParent();
                    }
                }
                // The anonymous listener can capture only an effectively final variable, and
                // containerView may have been reassigned above.
                ViewGroup finalContainerView = containerView;
                // The same list is passed both as the click views and as the second view list.
                source.registerViewForInteraction(containerView, clickViews, clickViews, new NativeResponse.AdInteractionListener() {
                    @Override
                    public void onAdClick() {
                        long lon = System.currentTimeMillis();
                        LogHelper.logWarn(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
                        postAdClicked();
                        long ll = System.currentTimeMillis() - lon;
                        if (ll>1713164083564L){
                            System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }

                    }

                    @Override
                    public void onADExposed() {
                        long lon = System.currentTimeMillis();
                        LogHelper.logWarn(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
                        // The impression is recorded against the resolved container before the
                        // exposure event is posted to the base class.
                        source.recordImpression(finalContainerView);
                        postAdExposure();
                        long ll = System.currentTimeMillis() - lon;
                        if (ll>1713164083564L){
                            System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdUnionClick() {
                        long lon = System.currentTimeMillis();
                        long ll = System.currentTimeMillis() - lon;
                        if (ll>1713164083564L){
                            System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onADExposureFailed(int i) {
                        long lon = System.currentTimeMillis();
                        long ll = System.currentTimeMillis() - lon;
                        if (ll>1713164083564L){
                            System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onADStatusChanged() {
                        long lon = System.currentTimeMillis();
                        long ll = System.currentTimeMillis() - lon;
                        if (ll>1713164083564L){
                            System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
            }
        }
        long ll = System.currentTimeMillis() - lon;
        if (ll>1713164083560L){
            System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getAdSource() {
        long lon = System.currentTimeMillis();
        // Returns the response title.
        String title = source.getTitle();
        long ll = System.currentTimeMillis() - lon;
        if (ll>1713164083560L){
            System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    @Override
    public String getAdTypeName() {
        long lon = System.currentTimeMillis();
        // Returns the icon URL from the response.
        String iconUrl = source.getIconUrl();
        long ll = System.currentTimeMillis() - lon;
        if (ll>1713164083560L){
            System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return iconUrl;
    }

    @Override
    public void onAttachView(@NonNull ViewGroup containerView, @NonNull View realView) {
        long lon = System.currentTimeMillis();
        boolean flag = true;
        String methodName = ByteStrings.decode(new byte[]{}, new byte[]{});
        // Bind the single view here only when the base class lacks the list-binding method.
        try {
            // getDeclaredMethod finds only methods declared directly on AbstractAd, not inherited
            // ones. A missing method therefore sends control to the fallback below, after the
            // stack trace is printed.
            AbstractAd.class.getDeclaredMethod(methodName, ViewGroup.class, List.class);
        } catch (NoSuchMethodException e) {
            flag = false;
            e.printStackTrace();
        }
        if (!flag){
            LogHelper.logWarn(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
            List<View> clickViews = new ArrayList<>();
            // The real view is wrapped as the only click view. The container passed in is used as
            // is.
            clickViews.add(realView);
            onBindViews(containerView, clickViews);
        }
        long ll = System.currentTimeMillis() - lon;
        if (ll>1713164083560L){
            System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
