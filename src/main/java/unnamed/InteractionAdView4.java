/*
 * Builds one interstitial ad layout on top of BannerAdHandler, and expects the base constructor to
 * have filled bannerContainer already, because the constructor calls findViewById on it right
 * after super. Construction starts two endless animations: a spinning background and a pulsing
 * button. The getters map each slot of the base class to a view found by id inside
 * bannerContainer, or to null where this layout offers nothing for that slot. initView joins the
 * countdown text view to a CountdownTextUpdater, which rewrites or hides that view each time it
 * receives a value.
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

public class InteractionAdView4 extends BannerAdHandler {

    /**
     * Found once in the constructor and kept, because getRootView hands back this same view
     * instead of searching again.
     */
    private TextView adButton;

    public InteractionAdView4(Context context, ViewGroup fatherView) {
        super(context, fatherView);

        View lightBg = bannerContainer.findViewById(R.id.light_bg);
        // The animation is skipped when the layout has no light_bg view, so a layout without it
        // still builds.
        if (lightBg != null) {
            // Pivots of 0.5 relative to the view itself spin it about its own centre; a linear 0
            // to 360 turn repeated forever gives an even speed of one turn every 3000 ms, with no
            // slowdown where one turn meets the next.
            RotateAnimation rotateAnim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnim.setDuration(3000);
            rotateAnim.setRepeatCount(Animation.INFINITE);
            rotateAnim.setInterpolator(new LinearInterpolator());
            lightBg.startAnimation(rotateAnim);
        }
        adButton = bannerContainer.findViewById(R.id.ad_btn);
        if (adButton != null) {
            // Scales from 70% to 105% about the centre. With REVERSE and a 200 ms duration the
            // button grows for 200 ms and then shrinks for 200 ms, so one full pulse takes 400 ms.
            ScaleAnimation animation = new ScaleAnimation(0.70f, 1.05f, 0.70f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setRepeatMode(Animation.REVERSE);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            animation.setDuration(200);
            // setAnimation only attaches the animation, and start() is what sets it going the next
            // time the view is drawn; both are needed.
            adButton.setAnimation(animation);
            animation.start();
        }

    }

    @Override
    public View getAdView() {
        long currentTimeMillisOuter =System.currentTimeMillis();
        View returnOuterV=bannerContainer.findViewById(R.id.close_btn);
        long ct=System.currentTimeMillis()-currentTimeMillisOuter;
        if(ct>1713164083347L) {
            System.out.println(ct+StringDecoder.decode(new byte[]{}, new byte[]{}));
        };
        return returnOuterV;
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillisOuter =System.currentTimeMillis();
        long ct=System.currentTimeMillis()-currentTimeMillisOuter;
        if(ct>1713164083347L) {
            System.out.println(ct+StringDecoder.decode(new byte[]{}, new byte[]{}));
        };
        return null;
    }

    @Override
    public @NonNull
    View getRootView() {
        long currentTimeMillisOuter =System.currentTimeMillis();
        TextView returnOuterV=adButton;
        long ct=System.currentTimeMillis()-currentTimeMillisOuter;
        if(ct>1713164083347L) {
            System.out.println(ct+StringDecoder.decode(new byte[]{}, new byte[]{}));
        };
        return returnOuterV;
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillisOuter =System.currentTimeMillis();
        int returnOuterV=R.layout.yg_sdk_interction_style_7;
        long ct=System.currentTimeMillis()-currentTimeMillisOuter;
        if(ct>1713164083347L) {
            System.out.println(ct+StringDecoder.decode(new byte[]{}, new byte[]{}));
        };
        return returnOuterV;
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillisOuter =System.currentTimeMillis();
        TextView returnOuterV= bannerContainer.findViewById(R.id.ad_des);
        long ct=System.currentTimeMillis()-currentTimeMillisOuter;
        if(ct>1713164083347L) {
            System.out.println(ct+StringDecoder.decode(new byte[]{}, new byte[]{}));
        };
        return returnOuterV;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillisOuter =System.currentTimeMillis();
        ViewGroup returnOuterV=bannerContainer.findViewById(R.id.banner_container);
        long ct=System.currentTimeMillis()-currentTimeMillisOuter;
        if(ct>1713164083347L) {
            System.out.println(ct+StringDecoder.decode(new byte[]{}, new byte[]{}));
        };
        return returnOuterV;
    }

    @Override
    public TextView getBodyView() {
        long currentTimeMillisOuter =System.currentTimeMillis();
        long ct=System.currentTimeMillis()-currentTimeMillisOuter;
        if(ct>1713164083347L) {
            System.out.println(ct+(StringDecoder.decode(new byte[]{}, new byte[]{})));
        };
        return null;
    }

    @Override
    public TextView getTitleView2() {
        long currentTimeMillisOuter =System.currentTimeMillis();
        TextView returnOuterV= bannerContainer.findViewById(R.id.countdown_tv);
        long ct=System.currentTimeMillis()-currentTimeMillisOuter;
        if(ct>1713164083347L) {
            System.out.println(ct+StringDecoder.decode(new byte[]{}, new byte[]{}));
        };
        return returnOuterV;
    }

    @Override
    public void initView() {
        long currentTimeMillisOuter =System.currentTimeMillis();
        setListener(new CountdownTextUpdater(getTitleView2()));
        long ct=System.currentTimeMillis()-currentTimeMillisOuter;
        if(ct>1713164083347L) {
            System.out.println(ct+StringDecoder.decode(new byte[]{}, new byte[]{}));
        };
    }

    @Override
    public int getImageStyle() {
        long currentTimeMillisOuter =System.currentTimeMillis();
        long ct=System.currentTimeMillis()-currentTimeMillisOuter;
        if(ct>1713164083347L) {
            System.out.println(ct+StringDecoder.decode(new byte[]{}, new byte[]{}));
        };
        return 1;
    }

    @Override
    public TextView getCallToActionView() {
        long currentTimeMillisOuter =System.currentTimeMillis();
        long ct=System.currentTimeMillis()-currentTimeMillisOuter;
        if(ct>1713164083347L) {
            System.out.println(ct+(StringDecoder.decode(new byte[]{}, new byte[]{})));
        };
        return null;
    }

    @Override
    public ImageView getMediaView() {
        long currentTimeMillisOuter =System.currentTimeMillis();
        ImageView returnOuterV= bannerContainer.findViewById(R.id.native_interction_ad_tag);
        long ct=System.currentTimeMillis()-currentTimeMillisOuter;
        if(ct>1713164083347L) {
            System.out.println(ct+StringDecoder.decode(new byte[]{}, new byte[]{}));
        };
        return returnOuterV;
    }

    /**
     * Receives one int per call to accept and turns it into the text of the countdown view.
     */
    public static class CountdownTextUpdater extends TimedTextViewHolder {
        public CountdownTextUpdater(TextView tv) {
            super(tv);
        }

        @Override
        public void accept(int arg) {
            long currentTimeMillisOuter =System.currentTimeMillis();
            final TextView tv = getView();
            // getView may give null, and then no text is written.
            if (tv != null) {
                String fmt;
                fmt = StringDecoder.decode(new byte[]{}, new byte[]{});
                // The value is put into the template with String.format, and the result is parsed
                // as HTML so that markup in the template can style the number. For example, 5 is
                // placed at the format specifier before parsing.
                tv.setText(Html.fromHtml(String.format(fmt, arg)));
            }
            // A negative value still has its text set first and then the view is hidden. For
            // example, -1 is written and then hidden at once.
            if (arg < 0) {
                ViewUtils.hide(tv);
            }
            long ct=System.currentTimeMillis()-currentTimeMillisOuter;
            if(ct>1713164083346L) {
                System.out.println(ct+StringDecoder.decode(new byte[]{}, new byte[]{}));
            };
        }
    }

}
