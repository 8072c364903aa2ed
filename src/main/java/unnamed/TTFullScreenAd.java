/*
 * Loads and shows a full-screen video ad through the bytedance open ad SDK as a loader that can
 * take part in bidding. load() builds an AdSlot with createAdSlot() and asks the SDK to load it.
 * On success it stores the returned ad and an interaction listener in the two public fields, and
 * show() later reattaches them and displays the ad in the given activity. Every SDK callback goes
 * to the one adListener inherited from the parent, through static accessors that read parent
 * fields from inside the anonymous callbacks. getBidRequest() uses the same slot settings to get a
 * bidding token, so bid requests and loads describe the same slot.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

public class TTFullScreenAd extends CsjBiddingAdLoader {
   /**
    * Stays null until a load succeeds; show() and getRawAdObject() both depend on it being set.
    */
   public TTFullScreenVideoAd fullScreenVideoAd;
   /**
    * Created in the load callback and set on the ad again in every show(), so show, click, close,
    * completion and skip events reach adListener.
    */
   public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

   /**
    * Every argument goes straight to the parent; if adMarkup is not empty, createAdSlot() attaches
    * it through withBid.
    */
   public TTFullScreenAd(Context context, BaseLoader loader, PositionConfigBean.PositionConfigItem item, AdEventListener listener, AdData2 adInfo, String adMarkup) {
      super(context, loader, item, listener, adInfo, adMarkup);
   }

   @Override
   public AdSourceType getAdSourceType() {
      return AdSourceType.REWARD_VIDEO;
   }

   // Reads the ad's raw JSON data through the SDK's internal fields via reflection.
   @Override
   public Object getRawAdObject() throws Throwable {
      // Each step works on the result of the one before: two fields are followed, then a method is
      // called on the second object and its result is cast to JSONObject. A missing member or a
      // failed cast comes out as the thrown Throwable, and the chain needs fullScreenVideoAd to be
      // set by a successful load.
      Object methodReturnValue = ReflectUtils.reflect(fullScreenVideoAd)
            .field(ByteStrings.decode(new byte[]{}, new byte[]{}))
            .get();
      Object adValue = ReflectUtils.reflect(methodReturnValue)
            .field(ByteStrings.decode(new byte[]{}, new byte[]{}))
            .get();
      JSONObject adData = ReflectUtils.reflect(adValue)
            .method(ByteStrings.decode(new byte[]{}, new byte[]{}))
            .get();
      return adData;
   }

   @Override
   public void show(Activity activity) {
      // Does nothing if no ad has loaded or no activity is given, so the caller gets no event in
      // that case.
      if (fullScreenVideoAd != null && activity != null) {
         // A new download listener is made on every show, replacing the one set when the ad
         // loaded.
         fullScreenVideoAd.setDownloadListener(new AppDownloadListener());
         fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
         fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
      }
   }

   @Override
   public void load() {
      AdSlot adSlot = createAdSlot();
      AdSlot finalAdSlot = adSlot;
      // The load is asynchronous; its outcome arrives only through these callbacks, never as a
      // return value.
      createAdNative2().loadFullScreenVideoAd(finalAdSlot, new TTAdNative.FullScreenVideoAdListener() {
         @Override
         public void onError(int errorCode, String errorMessage) {
            LogHelper.logError(getErrorLogTag(TTFullScreenAd.this), toString() + ByteStrings.decode(new byte[]{}, new byte[]{}) + getErrorLogId(TTFullScreenAd.this) + ByteStrings.decode(new byte[]{}, new byte[]{}) + getCodeId(TTFullScreenAd.this) + ByteStrings.decode(new byte[]{}, new byte[]{}) + errorCode + ByteStrings.decode(new byte[]{}, new byte[]{}) + errorMessage);
            // State is reset before the failure is reported, so whatever reportError notifies sees
            // an already cleared loader.
            clearAdState(TTFullScreenAd.this);
            // errorCode and errorMessage are joined into one string for reportError.
            notifyLoadFailed(TTFullScreenAd.this, errorCode + ByteStrings.decode(new byte[]{}, new byte[]{}) + errorMessage);
         }

         @Override
         public void onFullScreenVideoAdLoad(TTFullScreenVideoAd videoAd) {
            LogHelper.logInfo(getLoadLogTag(TTFullScreenAd.this), toString() + ByteStrings.decode(new byte[]{}, new byte[]{}) + getAdIdentifier(TTFullScreenAd.this) + ByteStrings.decode(new byte[]{}, new byte[]{}) + getLoadedCodeId(TTFullScreenAd.this));
            // The ad is stored before onAdLoaded fires, so a caller that calls show() from inside
            // onAdLoaded finds it set.
            fullScreenVideoAd = videoAd;
            // The SDK's media extra info goes to reportExtras before any listener is told of the
            // load.
            reportExtras(videoAd.getMediaExtraInfo());
            fullScreenVideoAd.setDownloadListener(new AppDownloadListener());
            interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
               @Override
               public void onAdShow() {
                  LogHelper.logInfo(getShowLogTag(TTFullScreenAd.this), ByteStrings.decode(new byte[]{}, new byte[]{}) + getShowDetail(TTFullScreenAd.this) + ByteStrings.decode(new byte[]{}, new byte[]{}) + getSlotCode(TTFullScreenAd.this));
                  // The null check and the call use accessors with different names that both
                  // return adListener, so the check does guard the call.
                  if (getShowHandler(TTFullScreenAd.this) != null) {
                     getShowCallback(TTFullScreenAd.this).onAdReady();
                  }

                  // When adInfo is null the tag falls back to an empty string, which avoids
                  // calling getTag() on null; getAdInfoHolder returns the same adInfo field.
                  ContextSingleton.getInstance(getShowApplication(TTFullScreenAd.this)).process(getAdInfo(TTFullScreenAd.this) != null ? getAdInfoHolder(TTFullScreenAd.this).getTag() : "");
               }

               @Override
               public void onAdVideoBarClick() {
                  LogHelper.logInfo(getClickLogTag(TTFullScreenAd.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                  if (getClickCallback(TTFullScreenAd.this) != null) {
                     getClickListener(TTFullScreenAd.this).onAdClicked();
                  }

               }

               @Override
               public void onAdClose() {
                  LogHelper.logInfo(getCloseLogTag(TTFullScreenAd.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                  if (getCloseListener(TTFullScreenAd.this) != null) {
                     // Both the dismiss and the close callback go to the same listener, in that
                     // order, under one null check.
                     getCloseHandler(TTFullScreenAd.this).onAdDismissed();
                     getCloseCallback(TTFullScreenAd.this).onAdClosed();
                  }

               }

               @Override
               public void onVideoComplete() {
                  LogHelper.logInfo(getVideoCompleteLogTag(TTFullScreenAd.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                  if (getCompleteCallback(TTFullScreenAd.this) != null) {
                     getCompleteListener(TTFullScreenAd.this).onAdRewarded();
                  }

                  // Runs after onAdRewarded, so the reward is delivered before ContextSingleton is
                  // reset; unlike the show event, this step does not look at adInfo.
                  ContextSingleton.getInstance(getApplication(TTFullScreenAd.this)).reset();
               }

               @Override
               public void onSkippedVideo() {
                  LogHelper.logInfo(getSkipLogTag(TTFullScreenAd.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                  if (getAdListener(TTFullScreenAd.this) != null) {
                     getSkipListener(TTFullScreenAd.this).onSkippedVideo();
                  }

               }
            };
            // The listener is attached here and attached again in show().
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            if (getLoadCallback(TTFullScreenAd.this) != null) {
               getLoadListener(TTFullScreenAd.this).onAdLoaded();
            }

         }

         @Override
         public void onFullScreenVideoCached() {
            // This overload only logs, and the overload that takes the ad is empty, so caching
            // sends no event to any listener.
            LogHelper.logInfo(getCachedLogTag(TTFullScreenAd.this), toString() + ByteStrings.decode(new byte[]{}, new byte[]{}));
         }

         @Override
         public void onFullScreenVideoCached(TTFullScreenVideoAd videoAd) {
         }
      });
   }

   public final AdSlot createAdSlot() {
      // The slot settings are fixed: a 500 by 500 express size, deep links allowed and vertical
      // orientation, with codeId taken from the parent.
      AdSlot.Builder customBuilder = new AdSlot.Builder().setCodeId(codeId).setExpressViewAcceptedSize(500.0F, 500.0F).setSupportDeepLink(true).setOrientation(TTAdConstant.VERTICAL);
      // TextUtils.isEmpty is also true for null, so a null or empty markup gives a plain load
      // without a bid.
      if (!TextUtils.isEmpty(adMarkup)) {
         customBuilder.withBid(adMarkup);
      }

      // The parent's bid parameters are applied last, after any markup has been attached.
      applyBidParams(customBuilder);
      return customBuilder.build();
   }

   @Override
   public String getBidRequest() {
      AdSlot adSlot = createAdSlot();
      TTAdManager manager = TTAdSdk.getAdManager();
      // Builds a new slot instead of using one from load(), then passes it with the fixed
      // arguments true and 8 to the SDK's getBiddingToken.
      String biddingToken = manager.getBiddingToken(adSlot, true, 8);
      return biddingToken;
   }

   @Override
   public boolean isBiddingSupported() {
      // Always true, so the parent treats this loader as one that takes part in bidding.
      return true;
   }

   /**
    * These static accessors let the anonymous SDK callbacks read parent fields. Many have
    * different names but return the same field: every listener accessor returns adListener and
    * every log tag accessor returns logTag.
    */
   public static AdEventListener getAdListener(TTFullScreenAd instance) {
      return instance.adListener;
   }

   public static String getCachedLogTag(TTFullScreenAd instance) {
      return instance.logTag;
   }

   public static AdEventListener getLoadCallback(TTFullScreenAd instance) {
      return instance.adListener;
   }

   /**
    * getCodeId, getSlotCode and getLoadedCodeId all return codeId.
    */
   public static String getCodeId(TTFullScreenAd instance) {
      return instance.codeId;
   }

   /**
    * getAdIdentifier, getShowDetail and getErrorLogId all return adIdentifier.
    */
   public static String getAdIdentifier(TTFullScreenAd instance) {
      return instance.adIdentifier;
   }

   public static AdEventListener getLoadListener(TTFullScreenAd instance) {
      return instance.adListener;
   }

   public static String getSlotCode(TTFullScreenAd instance) {
      return instance.codeId;
   }

   public static AdEventListener getClickListener(TTFullScreenAd instance) {
      return instance.adListener;
   }

   public static AdEventListener getCompleteCallback(TTFullScreenAd instance) {
      return instance.adListener;
   }

   public static AdEventListener getClickCallback(TTFullScreenAd instance) {
      return instance.adListener;
   }

   public static String getClickLogTag(TTFullScreenAd instance) {
      return instance.logTag;
   }

   public static String getErrorLogTag(TTFullScreenAd instance) {
      return instance.logTag;
   }

   public static String getVideoCompleteLogTag(TTFullScreenAd instance) {
      return instance.logTag;
   }

   public static AdEventListener getShowHandler(TTFullScreenAd instance) {
      return instance.adListener;
   }

   /**
    * Passes the joined error text from the load error callback to the parent's reportError.
    */
   public static void notifyLoadFailed(TTFullScreenAd instance, String errorCode) {
      instance.reportError(errorCode);
   }

   public static AdEventListener getCloseListener(TTFullScreenAd instance) {
      return instance.adListener;
   }

   public static String getShowDetail(TTFullScreenAd instance) {
      return instance.adIdentifier;
   }

   public static Application getShowApplication(TTFullScreenAd instance) {
      return instance.application;
   }

   public static String getErrorLogId(TTFullScreenAd instance) {
      return instance.adIdentifier;
   }

   public static AdEventListener getCloseHandler(TTFullScreenAd instance) {
      return instance.adListener;
   }

   /**
    * getApplication and getShowApplication both return application.
    */
   public static Application getApplication(TTFullScreenAd instance) {
      return instance.application;
   }

   public static String getShowLogTag(TTFullScreenAd instance) {
      return instance.logTag;
   }

   public static AdData2 getAdInfoHolder(TTFullScreenAd instance) {
      return instance.adInfo;
   }

   public static String getLoadLogTag(TTFullScreenAd instance) {
      return instance.logTag;
   }

   public static AdEventListener getShowCallback(TTFullScreenAd instance) {
      return instance.adListener;
   }

   public static String getSkipLogTag(TTFullScreenAd instance) {
      return instance.logTag;
   }

   public static String getLoadedCodeId(TTFullScreenAd instance) {
      return instance.codeId;
   }

   public static AdEventListener getCompleteListener(TTFullScreenAd instance) {
      return instance.adListener;
   }

   public static AdEventListener getSkipListener(TTFullScreenAd instance) {
      return instance.adListener;
   }

   public static AdEventListener getCloseCallback(TTFullScreenAd instance) {
      return instance.adListener;
   }

   public static String getCloseLogTag(TTFullScreenAd instance) {
      return instance.logTag;
   }

   /**
    * Hands off to the parent's resetState; in this class it is called only when a load fails.
    */
   public static void clearAdState(TTFullScreenAd instance) {
      instance.resetState();
   }

   /**
    * Reads the same field as getAdInfoHolder; onAdShow uses this one for its null check before
    * reading the tag.
    */
   public static AdData2 getAdInfo(TTFullScreenAd instance) {
      return instance.adInfo;
   }
}
