/*
 * Builds an interaction-style ad view on top of BannerAdHandler. The constructor starts a spinning
 * background and a pulsing button, and the overrides tell the base class which views of the
 * inflated layout fill each role. setNativeDate writes a trimmed channel name onto the button.
 * initView registers a CountdownText that writes the remaining seconds into the countdown view and
 * hides it once the count goes negative. The button found in the constructor serves as both root
 * and call-to-action view, while the body and icon views are always null.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionAdView2 extends BannerAdHandler {
    /**
     * Looked up once in the constructor and null if the layout has no ad_btn; getRootView,
     * getCallToActionView and setNativeDate all read it.
     */
    private TextView button;

    public InteractionAdView2(Context context, ViewGroup rootView) {
        super(context, rootView);

        // bannerContainer is used right after super, so the BannerAdHandler constructor must
        // already have set it. Each lookup below is null-checked, so a layout without that view
        // simply skips its animation.
        View lightView = bannerContainer.findViewById(R.id.light_bg);
        if (null != lightView) {
            // One full turn around the view's centre every 3000 ms. A repeat count of -1 repeats
            // without end, and the linear interpolator keeps the speed constant.
            RotateAnimation ra = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            ra.setDuration(3000);
            ra.setRepeatCount(-1);
            ra.setInterpolator(new LinearInterpolator());
            lightView.startAnimation(ra);
        }
        button = bannerContainer.findViewById(R.id.ad_btn);
        if (null != button) {
            // Scales from 70% to 105% around the centre over 200 ms, and REVERSE plays it back
            // each time, giving an endless pulse.
            ScaleAnimation sa = new ScaleAnimation(0.7f, 1.05f, 0.7f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            sa.setRepeatMode(Animation.REVERSE);
            sa.setRepeatCount(Animation.INFINITE);
            sa.setInterpolator(new AccelerateDecelerateInterpolator());
            sa.setDuration(200);
            // setAnimation only attaches the animation to the view, so the explicit start call is
            // what begins it.
            button.setAnimation(sa);
            sa.start();
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup container = bannerContainer.findViewById(R.id.banner_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083346L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return container;
    }

    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        View view = bannerContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083346L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getImageStyle() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083346L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        // Fixed style value 1 for this layout, computed by no lookup.
        return 1;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_interction_style_5;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083346L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @NonNull
    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        // Returns the same TextView as getCallToActionView, so one button fills both roles.
        TextView view = button;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083346L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getCallToActionView() {
        long startTime = System.currentTimeMillis();
        TextView view = button;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083346L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getBodyView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083346L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        // This layout has no body view, so callers always get null.
        return null;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.ad_des);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083346L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getMediaView() {
        long startTime = System.currentTimeMillis();
        ImageView view = bannerContainer.findViewById(R.id.native_interction_ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083346L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getTitleView2() {
        long startTime = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.countdown_tv);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083346L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083346L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Receives the remaining seconds and writes them through a format pattern into the wrapped
     * TextView.
     */
    public static class CountdownText extends TimedTextViewHolder {
        public CountdownText(TextView view) {
            super(view);
        }

        @Override
        public void accept(int remainingSeconds) {
            long startTime = System.currentTimeMillis();
            TextView view = getView();
            if (view != null) {
                String placeholder = ByteStrings.decode(new byte[]{}, new byte[]{});
                // The seconds fill the format pattern and the result is parsed as HTML, so any
                // markup in the pattern is rendered rather than shown as text.
                view.setText(Html.fromHtml(String.format(placeholder, remainingSeconds)));
            }
            // At 0 the view stays visible; from -1 down it is hidden, after its text has already
            // been set.
            if (remainingSeconds < 0) {
                ViewUtils.hide(view);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083346L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void setNativeDate(AbstractAd<?> nativeData) {
        long startTime = System.currentTimeMillis();
        // super runs first, so whatever the base class does with the ad data is done before the
        // button text is set here.
        super.setNativeDate(nativeData);

        String adName = nativeData.getAdChannel();
        // Channel names of two characters or fewer leave the button as it was; for example, "ab"
        // is skipped and "abc" goes on.
        if (null != button && null != adName && adName.length() > 2) {
            String removedStr = ByteStrings.decode(new byte[]{}, new byte[]{});
            // replaceAll treats the first string as a regular expression and puts the second in
            // place of each match.
            adName = nativeData.getAdChannel().replaceAll(removedStr, ByteStrings.decode(new byte[]{}, new byte[]{}));
            // Drops one trailing newline. For "Go\n", lastIndexOf gives 2 and length minus one is
            // 2, so it becomes "Go"; a newline in the middle stays.
            if (adName.lastIndexOf("\n") == adName.length() - 1) {
                adName = adName.substring(0, adName.length() - 1);
            }
            button.setText(adName);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083346L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public void initView() {
        long startTime = System.currentTimeMillis();
        // Looks up countdown_tv now; if it is missing, CountdownText holds null and accept skips
        // setText.
        setListener(new CountdownText(getTitleView2()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083346L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

}
