/*
 * Ad component contract, extending ApplicationHolder: it loads interaction ads, requests ads by ad
 * and request numbers, initialises its SDK with a channel tag, and prepares payloads.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public interface InteractionAdLoader extends ApplicationHolder{

    void loadInteractionAd(Activity activity, boolean isLongVideo, ResultListener listener);

    void requestAd(Activity activity, String adNo, String requestNo, AdRequestCallback listener);

    void initSdk(Context context, String channelTag);

    /** Opens the pay app with an order's payload (InnerBuyManager.payByApp). */
    void prepare(Context context, String payload);
}
