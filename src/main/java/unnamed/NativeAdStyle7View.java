/*
 * Binds ad style 7 by supplying a layout resource and resolving each ad element view by id inside
 * the inherited bannerContainer. Every getter runs a fresh findViewById, so nothing is cached and
 * a missing id yields null. Each method body sits in a try/finally that times the call with
 * System.currentTimeMillis. The finally block prints only when the elapsed milliseconds exceed a
 * fixed large threshold, so the returned value is never changed by it. setupListener depends on
 * getBannerContainer, so the layout must already be inflated into bannerContainer before it runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

/**
 * 7号样式
 */
public class NativeAdStyle7View extends SplashAdView {
    /**
     * Passes context and root straight to SplashAdView; this class adds no state of its own.
     */
    public NativeAdStyle7View(Context context, ViewGroup root) {
        super(context, root);
    }

    /**
     * Layout resource for style 7; the other getters assume views from this layout exist under
     * bannerContainer.
     */
    @Override
    public int getLayoutId() {
long start= System.currentTimeMillis();
try{
        return R.layout.yg_sdk_native_ad_style_7;}finally{
long end= System.currentTimeMillis();
if(end-start>1713164083357L) System.out.println((end-start)+ ByteStrings.decode(new byte[]{},new byte[]{}));
            }}

    /**
     * The cast is not checked at compile time; if the layout gives this id a different view type,
     * it throws ClassCastException at runtime.
     */
    @Override
    public TextView getTitleView() {
long start= System.currentTimeMillis();
try{
        return (TextView) bannerContainer.findViewById(R.id.tv_ad_title);}finally{
long end= System.currentTimeMillis();
if(end-start>1713164083357L) System.out.println((end-start)+ ByteStrings.decode(new byte[]{},new byte[]{}));
            }
    }

    @Override
    public TextView getBodyView() {
long start= System.currentTimeMillis();
try{
        return (TextView) bannerContainer.findViewById(R.id.tv_ad_icon_name);}finally{
long end= System.currentTimeMillis();
if(end-start>1713164083357L) System.out.println((end-start)+ ByteStrings.decode(new byte[]{},new byte[]{}));
            }
    }

    @Override
    public TextView getCallToActionView() {
long start= System.currentTimeMillis();
try{
        return (TextView) bannerContainer.findViewById(R.id.tv_ad_btn);}finally{
long end= System.currentTimeMillis();
if(end-start>1713164083357L) System.out.println((end-start)+ ByteStrings.decode(new byte[]{},new byte[]{}));
            }
    }

    @NonNull
    @Override
    public View getRootView() {
long start= System.currentTimeMillis();
try{
        return bannerContainer.findViewById(R.id.tv_ad_btn);}finally{
long end= System.currentTimeMillis();
if(end-start>1713164083357L) System.out.println((end-start)+ ByteStrings.decode(new byte[]{},new byte[]{}));
            }
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
long start= System.currentTimeMillis();
try{
        return (ViewGroup) bannerContainer.findViewById(R.id.fl_shake_group);}finally{
long end= System.currentTimeMillis();
if(end-start>1713164083357L) System.out.println((end-start)+ ByteStrings.decode(new byte[]{},new byte[]{}));
            }
    }

    /**
     * Looks up fl_ad_img inside the bannerContainer field, so the returned group is a child of
     * that field rather than the field itself.
     */
    @Override
    public ViewGroup getBannerContainer() {
long start= System.currentTimeMillis();
try{
        return (ViewGroup) bannerContainer.findViewById(R.id.fl_ad_img);}finally{
long end= System.currentTimeMillis();
if(end-start>1713164083357L) System.out.println((end-start)+ ByteStrings.decode(new byte[]{},new byte[]{}));
            }
    }

    /**
     * Always returns null, so callers must handle the absence of an icon view for this style.
     */
    @Override
    public ImageView getIconView() {
long start= System.currentTimeMillis();
try{
        return null;}finally{
long end= System.currentTimeMillis();
if(end-start>1713164083357L) System.out.println((end-start)+ ByteStrings.decode(new byte[]{},new byte[]{}));
            }
    }

    @Override
    public ImageView getMediaView() {
long start= System.currentTimeMillis();
try{
        return (ImageView) bannerContainer.findViewById(R.id.iv_tag);}finally{
long end= System.currentTimeMillis();
if(end-start>1713164083357L) System.out.println((end-start)+ ByteStrings.decode(new byte[]{},new byte[]{}));
            }
    }

    @Override
    public ImageView getAdChoicesView() {
long start= System.currentTimeMillis();
try{
        return (ImageView) bannerContainer.findViewById(R.id.iv_ad_icon);}finally{
long end= System.currentTimeMillis();
if(end-start>1713164083357L) System.out.println((end-start)+ ByteStrings.decode(new byte[]{},new byte[]{}));
            }
    }

    @Override
    public View getAdView() {
long start= System.currentTimeMillis();
try{
        return bannerContainer.findViewById(R.id.close_btn);}finally{
long end= System.currentTimeMillis();
if(end-start>1713164083357L) System.out.println((end-start)+ ByteStrings.decode(new byte[]{},new byte[]{}));
            }
    }

    /**
     * Wraps the group from getBannerContainer in a BannerImageView and hands it to setListener; if
     * fl_ad_img is absent, the wrapper receives null.
     */
    @Override
    public void setupListener() {
long start= System.currentTimeMillis();
try{
        setListener(new BannerImageView(getBannerContainer()));}finally{
long end= System.currentTimeMillis();
if(end-start>1713164083357L) System.out.println((end-start)+ ByteStrings.decode(new byte[]{},new byte[]{}));
            }
    }
}
