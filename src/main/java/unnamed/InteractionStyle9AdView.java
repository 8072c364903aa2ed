package unnamed;

import android.content.Context;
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

public class InteractionStyle9AdView extends BannerAdHandler {
    private final TextView bottomButton;

    public InteractionStyle9AdView(Context context, ViewGroup parentViewGroup) {
        super(context, parentViewGroup);
        bottomButton = bannerContainer.findViewById(R.id.bottom_btn);
        View light = bannerContainer.findViewById(R.id.fo_light);
        RotateAnimation rotate = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(6000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        light.startAnimation(rotate);
        ScaleAnimation scale = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        scale.setDuration(200);
        bottomButton.setAnimation(scale);
        scale.start();
    }

    @Override
    public View getAdView() {
        return bannerContainer.findViewById(R.id.close_btn);
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        return bottomButton;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_9;
    }

    @Override
    public TextView getTitleView() {
        return (TextView) bannerContainer.findViewById(R.id.sub_title);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return (ViewGroup) bannerContainer.findViewById(R.id.advanced_view_container);
    }

    @Override
    public TextView getBodyView() {
        return null;
    }

    @Override
    public TextView getTitleView2() {
        return (TextView) bannerContainer.findViewById(R.id.native_interction_countdown_text);
    }

    @Override
    public void initView() {
        setListener(new CountdownListener(getTitleView2()));
    }

    @Override
    public int getImageStyle() {
        return 1;
    }

    @Override
    public TextView getCallToActionView() {
        return bottomButton;
    }

    @Override
    public ImageView getMediaView() {
        return (ImageView) bannerContainer.findViewById(R.id.ad_tag);
    }

    @Override
    public ImageView getAdChoicesView() {
        return (ImageView) bannerContainer.findViewById(R.id.icon);
    }

    @Override
    public void setNativeDate(AbstractAd<?> nativeAdData) {
        super.setNativeDate(nativeAdData);
        String callBtnText = nativeAdData.getAdChannel();
        if (bottomButton != null && callBtnText != null && callBtnText.length() > 2) {
            callBtnText = nativeAdData.getAdChannel().replaceAll(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
            // Strip a single trailing line break
            if (callBtnText.lastIndexOf("\n") == callBtnText.length() - 1) {
                callBtnText = callBtnText.substring(0, callBtnText.length() - 1);
            }
            bottomButton.setText(callBtnText);
        }
    }

    public static class CountdownListener extends TimedTextViewHolder {
        public CountdownListener(TextView textView) {
            super(textView);
        }

        @Override
        public void accept(int second) {
            final TextView view = getView();
            if (view == null) {
                return;
            }
            if (second > 0) {
                view.setText(String.format(ByteStrings.decode(new byte[]{}, new byte[]{}), second));
            } else {
                view.setText(ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
