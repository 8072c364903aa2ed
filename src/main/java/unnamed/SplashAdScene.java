/*
 * Splash ad view with a three-second countdown ring around its close button; when the countdown
 * ends it clicks the close button itself. setNativeDate looks up the views and builds the
 * animator, lets the superclass bind the ad, and then shows the layout. showAdLayout posts
 * startBackgroundAnimation, which shows a blurred copy of the ad image only on screens taller than
 * 16:9 and starts the countdown. cancelAnimation drops the animator so that no later click is
 * fired.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.CircleProgressView2;

import java.util.concurrent.TimeUnit;

public class SplashAdScene extends SplashAdView {

    /**
     * Null before setNativeDate and after cancelAnimation, so every use checks it first.
     */
    private ValueAnimator progressAnimator ;

    private CircleProgressView2 closeProgress ;
    private View closeButton;
    private ImageView backgroundView;

    public SplashAdScene(Context context, ViewGroup container) {
        super(context, container);
    }

    /**
     * These static accessors let the anonymous listeners below reach the private fields of the
     * enclosing scene.
     */
    public static CircleProgressView2 closeProgressOf(SplashAdScene scene) {
        return scene.closeProgress;
    }

    public static View closeButtonOf(SplashAdScene scene) {
        return scene.closeButton;
    }

    public static ImageView backgroundViewOf(SplashAdScene scene) {
        return scene.backgroundView;
    }

    /**
     * 设置广告视图
     *
     * @param abstractAd 广告
     */
    @Override
    public void setNativeDate(AbstractAd<?> abstractAd) {

        // These lookups need bannerContainer to hold the inflated layout, and closeProgress is
        // dereferenced right away.
        closeProgress = bannerContainer.findViewById(R.id.sceneadsdk_splash_ad_close_progress);
        closeButton = bannerContainer.findViewById(R.id.close_btn);

        backgroundView = bannerContainer.findViewById(R.id.sceneadsdk_splash_ad_iv_bg);

        final Context context = closeProgress.getContext();

        int processHeight = context.getResources().getDimensionPixelOffset(R.dimen.yg_sdk_splash_style_close_progress_width);

        closeProgress.setProcessColor(ContextCompat.getColor(context,R.color.yg_sdk_splash_style_close_progress_color));
		closeProgress.setProcessWidth(processHeight);

        ViewGroup.LayoutParams closeButtonLayoutParams = closeButton.getLayoutParams();
        if(closeButtonLayoutParams instanceof  ViewGroup.MarginLayoutParams){
            // Half the ring's stroke width on every side, so a 6 px stroke gives a 3 px margin. It
            // applies only when the button's params support margins.
            int margin = (int) (processHeight / 2F);
            ((ViewGroup.MarginLayoutParams) closeButtonLayoutParams).setMargins(margin,margin,margin,margin);
            closeButton.setLayoutParams(closeButtonLayoutParams);
        }

        progressAnimator = ValueAnimator.ofFloat(0F, 1F);
        // Each frame passes the current value, from 0 to 1, to the ring as its filled fraction.
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float fraction = (float) valueAnimator.getAnimatedValue();
                closeProgressOf(SplashAdScene.this).updateProcess(fraction);
            }
        });
        progressAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animator) {
                // The normal end of the countdown closes the ad by simulating a tap on the close
                // button.
                closeButtonOf(SplashAdScene.this).performClick();
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animator) {

            }
        });
        // 3 seconds becomes 3000 ms.
        progressAnimator.setDuration(TimeUnit.SECONDS.toMillis(3));
        super.setNativeDate(abstractAd);

        // The ring gets the animator only after the superclass has bound the ad; the countdown
        // itself starts later from the posted task.
        closeProgress.setAnimator(progressAnimator);
        showAdLayout();

    }

    @Override
    public void setupListener() {
        // After the ad image is applied, a blurred copy fills the background view; if blurring
        // fails, the background is hidden.
        BannerImageView imageLoader = new BannerImageView(getBannerContainer()){

            @Override
            public void applyBitmap(Bitmap bitmap, ImageView imageView) {
                super.applyBitmap(bitmap, imageView);

                Bitmap bitmap1 = blurBitmap(imageView.getContext(),bitmap);
                if(bitmap1!=null){
                    backgroundViewOf(SplashAdScene.this).setScaleType(ImageView.ScaleType.CENTER_CROP);
                    backgroundViewOf(SplashAdScene.this).setImageBitmap(bitmap1);
                }else{
                    ViewUtils.hide(backgroundViewOf(SplashAdScene.this));
                }

            }
        };
        imageLoader.setImageStyle(1);
        setListener(imageLoader);
    }

    @Override
    public TextView getCallToActionView() {
        return bannerContainer.findViewById(R.id.default_btn);
    }

    @Override
    public ImageView getMediaView() {
        return bannerContainer.findViewById(R.id.ad_tag);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return bannerContainer.findViewById(R.id.fl_ad_img);
    }

    @NonNull
    @Override
    public View getRootView() {
        return bannerContainer.findViewById(R.id.sceneadsdk_splash_ad_layout_other);
    }

    @Override
    public TextView getTitleView() {
        return bannerContainer.findViewById(R.id.ad_subtitle);
    }

    @Override
    public TextView getBodyView() {
        return bannerContainer.findViewById(R.id.sceneadsdk_default_ad_title);
    }

    @Override
    public ImageView getIconView() {
        // This layout has no icon view, so callers always get null.
        return null;
    }

    @Override
    public View getCloseView() {
        // Null until setNativeDate has run.
        return closeButton;
    }

    @Override
    public ImageView getAdChoicesView() {
        return bannerContainer.findViewById(R.id.ad_icon);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_splash_style_layout_1;
    }

    public void showAdLayout() {

       ViewGroup container = getBannerContainer();
        bannerContainer.findViewById(R.id.sceneadsdk_splash_ad_layout_other).setVisibility(View.VISIBLE);
        // Posting defers the work until after layout, so the measured sizes read in
        // startBackgroundAnimation are set.
        container.post(new Runnable() {
            @Override
            public void run() {
                startBackgroundAnimation();
            }
        });
    }

    public void startBackgroundAnimation() {
        ViewGroup container = bannerContainer;
        if (container != null) {
            // Height over width: 2340/1080 ≈ 2.17 shows the background, while 1920/1080 equals
            // 16/9 and hides it. A zero width gives Infinity (shown) or NaN (hidden).
            float ratio = 1.0F * container.getMeasuredHeight() / container.getMeasuredWidth();
            if (ratio > 16F / 9) {
                ViewUtils.show(backgroundView);
            } else {
                ViewUtils.hide(backgroundView);
            }
        }

        // The check is needed because cancelAnimation may run before the posted task and clear the
        // animator.
        if(progressAnimator!=null){
            progressAnimator.start();
        }
    }

    public void cancelAnimation(){
        if(progressAnimator != null){
            // Listeners are removed before cancel because Animator.cancel also fires
            // onAnimationEnd, which would otherwise click close.
            progressAnimator.removeAllUpdateListeners();
            progressAnimator.removeAllListeners();
            progressAnimator.cancel();
            progressAnimator = null;
        }
    }

    /**
     * Blurs the bitmap with radius 5 and then applies a colour overlay. Any exception, including a
     * null bitmap or a bad colour string, yields null, and the RenderScript is destroyed on both
     * paths.
     */
    public Bitmap blurBitmap(Context context,Bitmap bitmap) {

        RenderScript rs = null;
        try {
            //初始化要渲染的内存块
            Bitmap outputBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

            //初始化RenderScript类，创建RenderScript类型为Context的渲染脚本
            rs = RenderScript.create(context.getApplicationContext());

            //初始化具体的RenderScript操作内存对象
            Allocation overlayAlloc = Allocation.createFromBitmap(rs, bitmap);
            // The output allocation is backed by the new bitmap, and copyTo moves the blurred
            // pixels back into it.
            Allocation outAlloc = Allocation.createFromBitmap(rs, outputBitmap);

            //创建高斯模糊的工具类
            ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

            //设置模糊半径
            blur.setRadius(5F);

            //配置具体的模糊
            blur.setInput(overlayAlloc);
            blur.forEach(outAlloc);

            //内存数据到位图中
            outAlloc.copyTo(outputBitmap);

            final Canvas
                    canvas = new Canvas(outputBitmap);
            // drawColor fills the whole bitmap in SRC_OVER mode, so a translucent colour tints the
            // blur rather than replacing it.
            canvas.drawColor(Color.parseColor(ByteStrings.decode(new byte[]{}, new byte[]{})));

            return outputBitmap;
        } catch (Exception e) {
        } finally {
            if(rs!=null){
                rs.destroy();
            }
        }
        return null;
    }
}
