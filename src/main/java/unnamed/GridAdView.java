/*
 * Binds the slots that BannerAdHandler asks for to views inside layout yg_sdk_interction_style_14,
 * each found by id under the inherited bannerContainer. Most getters return one view of that
 * layout; getIconView, getDescriptionView and getTitleView2 return null. getAdView reports the
 * close_btn view, and getRootView reports the call-to-action button. setupListener builds a
 * BannerImageView over the news_single_img container and passes it to setListener, so
 * bannerContainer must already hold that layout's views.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class GridAdView extends BannerAdHandler {


    public GridAdView(Context context, ViewGroup containerView) {
        super(context, containerView);
    }

    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        View adView = bannerContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083345L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[] {
                
            }, new byte[] {
            }));
        }
        return adView;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Every lookup in this class uses ids from this layout. A replacement layout must keep
        // news_info, news_title, default_btn, news_single_img, ad_tag, iv_ad_icon and close_btn,
        // or the matching getters return null.
        int yg_sdk_interction_style_14 = R.layout.yg_sdk_interction_style_14;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083345L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[] {
                
            }, new byte[] {
            }));
        }
        return yg_sdk_interction_style_14;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083345L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[] {
                
            }, new byte[] {
            }));
        }
        // This layout has no icon slot, so callers receive null and must handle it.
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        // The root view is the default_btn TextView from getCallToActionView, so the @NonNull
        // promise holds only while that id exists in the layout.
        TextView callToActionView = getCallToActionView();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083345L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[] {
                
            }, new byte[] {
            }));
        }
        return callToActionView;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // The title text comes from news_info, while getBodyView reads news_title.
        TextView infoView = (TextView) bannerContainer.findViewById(R.id.news_info);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083345L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[] {
                
            }, new byte[] {
            }));
        }
        return infoView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // Cast to ViewGroup, so news_single_img must be a ViewGroup in the layout or this throws
        // ClassCastException; setupListener uses it as the image container.
        ViewGroup imageContainer = (ViewGroup) bannerContainer.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083345L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[] {
                
            }, new byte[] {
            }));
        }
        return imageContainer;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083345L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[] {
                
            }, new byte[] {
            }));
        }
        // Neither getDescriptionView nor getTitleView2 has a view here, and both return null.
        return null;
    }

    @Override
    public TextView getBodyView() {
        long startTime = System.currentTimeMillis();
        TextView newsTitle = (TextView) bannerContainer.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083345L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[] {
                
            }, new byte[] {
            }));
        }
        return newsTitle;
    }

    @Override
    public TextView getTitleView2() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083345L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[] {
                
            }, new byte[] {
            }));
        }
        return null;
    }

    @Override
    public TextView getCallToActionView() {
        long startTime = System.currentTimeMillis();
        TextView button = (TextView) bannerContainer.findViewById(R.id.default_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083345L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[] {
                
            }, new byte[] {
            }));
        }
        return button;
    }

    @Override
    public ImageView getMediaView() {
        long startTime = System.currentTimeMillis();
        // The media slot is ad_tag and the ad choices slot, below, is iv_ad_icon; both are cast to
        // ImageView.
        ImageView ad_media = (ImageView) bannerContainer.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083345L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[] {
                
            }, new byte[] {
            }));
        }
        return ad_media;
    }

    @Override
    public ImageView getAdChoicesView() {
        long startTime = System.currentTimeMillis();
        ImageView ad_flag = (ImageView) bannerContainer.findViewById(R.id.iv_ad_icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083345L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[] {
                
            }, new byte[] {
            }));
        }
        return ad_flag;
    }

    @Override
    public void setupListener() {
        long startTime = System.currentTimeMillis();
        // The corner value is read from resources in pixels, so it follows screen density. It is
        // passed as the first two numeric arguments, with 0 for the last two.
        final int dimen = bannerContainer.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner);
        BannerImageView imageView = new BannerImageView(
                getBannerContainer(), dimen, dimen, 0, 0
        );
        imageView.setImageStyle(1);
        // Each setupListener call creates a new BannerImageView and passes it to setListener.
        setListener(imageView);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083345L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[] {
                
            }, new byte[] {
            }));
        }
    }
}
