package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talratra.guang.pack.view.banner_render.ImageStyle;

/**
 * Base of the popup (interaction) ad styles that AdViewFactory.createView hands out: a native banner
 * view with the style's banner image fit, its icon size and its countdown text.
 */
public abstract class BannerAdHandler extends BaseNativeBannerView implements AdViewHolder {

    private IndexCallback countdownListener;

    public BannerAdHandler(Context context, ViewGroup group) {
        super(context, group);
        initView();
    }

    /** Sets up the style's own views once its layout is inflated (its countdown text, where it has one). */
    public void initView() {
    }

    /** How the banner image fits the style's banner container (BannerImageView.setImageStyle). */
    @ImageStyle
    public int getImageStyle() {
        return BannerImageView.STYLE_DEFAULT;
    }

    @Override
    public void setupListener() {
        BannerImageView bannerImageView = new BannerImageView(getBannerContainer());
        bannerImageView.setImageStyle(getImageStyle());
        setListener(bannerImageView);
    }

    /** The style's countdown text: told each second left, and -1 when the countdown is over. */
    public void setListener(IndexCallback countdownListener) {
        this.countdownListener = countdownListener;
    }

    @Override
    public void setIconSize(int px) {
        ImageView icon = getIconView();
        if (icon != null && icon.getLayoutParams() != null) {
            icon.getLayoutParams().width = px;
            icon.getLayoutParams().height = px;
            icon.requestLayout();
        }
    }

    /** Fills the popup, then counts down the seconds that the ad config gives (AdConfig5 countdown). */
    @Override
    public void setNativeDate(AbstractAd<?> ad) {
        super.setNativeDate(ad);
        AdConfig5 config = AppFacade.getConfig();
        if (ad != null && countdownListener != null && config.isShowCountdown()) {
            countDown(config.getCountdown());
        }
    }

    private void countDown(int seconds) {
        countdownListener.accept(seconds);
        if (seconds >= 0) {
            bannerContainer.postDelayed(() -> countDown(seconds - 1), 1000L);
        }
    }
}
