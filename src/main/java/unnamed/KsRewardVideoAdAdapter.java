/*
 * Adapts a Kuaishou SDK rewarded-video ad to the app's ad framework. loadAd hands requestRewardAd
 * to runWhenSdkReady; the load callbacks keep the first returned ad, pass its media extra info to
 * onReceiveExtras and report success or failure. showAd attaches a RewardAdInteractionListener,
 * builds a play config from soundMode, registers reportTags under adSceneKey with AdOverlayManager
 * and starts playback. Play start or play error removes that rule. The SDK callbacks reach
 * adListener and trackRecord only through the static accessors, which read the fields fresh on
 * every call.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.KsExtraRewardType;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Each instance handles one load-then-show cycle: rewardVideoAd stays null until a load succeeds,
 * and showAd does nothing while it is null.
 */
public class KsRewardVideoAdAdapter extends KsBiddingAd {

   /**
    * Key for this adapter's AdOverlayManager class rule; showAd adds the rule and the play-start
    * and play-error callbacks remove it.
    */
   private String adSceneKey;

   /**
    * Holds the first ad from a successful load; fetchAdInfo and showAd both read it.
    */
   private KsRewardVideoAd rewardVideoAd;

   /**
    * Tag list passed to putClassRule under adSceneKey when the ad is shown.
    */
   private ArrayList<String> reportTags;

   /**
    * Passes every argument to the base class unchanged, then builds the two fields that only this
    * subclass uses.
    */
   public KsRewardVideoAdAdapter(Context context, BaseLoader baseLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adEventListener, AdData2 adData,
         String adScene) {
      super(context, baseLoader, positionConfigItem, adEventListener, adData, adScene);
      // The key joins the text ByteStrings.decode returns, the position type and this object's
      // hashCode, so two adapters for the same position type normally end up with different keys.
      this.adSceneKey = ByteStrings.decode(new byte[] {
      }, new byte[] {
      }) + positionConfigItem.getAdPositionType() + hashCode();
      // The list starts with exactly one entry and nothing in this class adds to it later.
      this.reportTags = new ArrayList<>();
      this.reportTags.add(ByteStrings.decode(new byte[] {
      }, new byte[] {
      }));
   }

   /**
    * Returns the shared trackRecord as it is now. onAdClicked calls this only after
    * checkedListenerForClick has found a listener.
    */
   public static SessionRecord recordForClick(KsRewardVideoAdAdapter adapter) {
      long currentTimeMillis = System.currentTimeMillis();
      SessionRecord record = adapter.trackRecord;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1713164083040L) {
         System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
      return record;
   }

   /**
    * Reads adListener at the moment of the call. onPageDismiss uses it as the null check before it
    * calls listenerForDismissed and listenerForClosed, and each of those reads the field again.
    */
   public static AdEventListener checkedListenerForDismiss(KsRewardVideoAdAdapter adapter) {
      long currentTimeMillis = System.currentTimeMillis();
      AdEventListener listener = adapter.adListener;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1713164083040L) {
         System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
      return listener;
   }

   /**
    * Read by the load callback straight after setRewardVideoAd, so it returns the ad that was just
    * stored.
    */
   public static KsRewardVideoAd getRewardVideoAd(KsRewardVideoAdAdapter adapter) {
      long currentTimeMillis = System.currentTimeMillis();
      KsRewardVideoAd ksRewardVideoAd = adapter.rewardVideoAd;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1713164083040L) {
         System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
      return ksRewardVideoAd;
   }

   /**
    * Supplies the ad id used as the log key in onVideoPlayError.
    */
   public static String adIdForPlayError(KsRewardVideoAdAdapter adapter) {
      long currentTimeMillis = System.currentTimeMillis();
      String id = adapter.adId;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1713164083040L) {
         System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
      return id;
   }

   /**
    * Supplies the ad id used as the log key in the load onError callback.
    */
   public static String adIdForLoadError(KsRewardVideoAdAdapter adapter) {
      long currentTimeMillis = System.currentTimeMillis();
      String id = adapter.adId;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1713164083040L) {
         System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
      return id;
   }

   public static AdEventListener checkedListenerForSkip(KsRewardVideoAdAdapter adapter) {
      long currentTimeMillis = System.currentTimeMillis();
      AdEventListener listener = adapter.adListener;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1713164083040L) {
         System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
      return listener;
   }

   public static String adIdForClick(KsRewardVideoAdAdapter adapter) {
      long currentTimeMillis = System.currentTimeMillis();
      String id = adapter.adId;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1713164083040L) {
         System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
      return id;
   }

   /**
    * Builds the request from buildSceneBuilder and registers an anonymous listener. The SDK
    * answers later through onError or onRewardVideoAdLoad, not before this method returns.
    */
   private void requestRewardAd() {
      long currentTimeMillis = System.currentTimeMillis();
      KsAdSDK.getLoadManager().loadRewardVideoAd(buildSceneBuilder().build(), new KsLoadManager.RewardVideoAdListener() {
         @Override
         public void onError(int code, String message) {
            long currentTimeMillis = System.currentTimeMillis();
            LogHelper.logError(KsRewardVideoAdAdapter.adIdForLoadError(KsRewardVideoAdAdapter.this), ByteStrings.decode(new byte[] {}, new byte[] {}) + code + ByteStrings.decode(new byte[] {}, new byte[] {}) + message);
            // The reset has to run before the failure is recorded, so that no earlier ad state
            // survives a failed load.
            KsRewardVideoAdAdapter.resetAfterLoadError(KsRewardVideoAdAdapter.this);
            KsRewardVideoAdAdapter.failAfterLoadError(KsRewardVideoAdAdapter.this, code + ByteStrings.decode(new byte[] {}, new byte[] {}) + message);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1713164083039L) {
               System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
         }

         @Override
         public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
            long currentTimeMillis = System.currentTimeMillis();
            LogHelper.logError(KsRewardVideoAdAdapter.adIdForLoaded(KsRewardVideoAdAdapter.this), ByteStrings.decode(new byte[] {}, new byte[] {}));
            if (list != null && list.size() > 0 && list.get(0) != null) {
               // The ad is stored before it is read back on the next line; if these two steps were
               // swapped, getRewardVideoAd would return the previous value, which may be null.
               KsRewardVideoAdAdapter.setRewardVideoAd(KsRewardVideoAdAdapter.this, list.get(0));
               KsRewardVideoAdAdapter adapter = KsRewardVideoAdAdapter.this;
               // Extra info is handed over before onAdLoaded, so a listener that reacts to the
               // load already sees it.
               adapter.onReceiveExtras(KsRewardVideoAdAdapter.getRewardVideoAd(adapter).getMediaExtraInfo());
               // A missing listener skips the notification, but the ad stays stored and can still
               // be shown.
               if (KsRewardVideoAdAdapter.checkedListenerForLoaded(KsRewardVideoAdAdapter.this) != null) {
                  KsRewardVideoAdAdapter.listenerForLoaded(KsRewardVideoAdAdapter.this).onAdLoaded();
               }
            } else {
               // Same reset-then-fail order as onError, with a fixed message in place of an SDK
               // code.
               KsRewardVideoAdAdapter.resetAfterEmptyLoad(KsRewardVideoAdAdapter.this);
               KsRewardVideoAdAdapter.failAfterEmptyLoad(KsRewardVideoAdAdapter.this, ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1713164083039L) {
               System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
         }

         @Override
         public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {
            long currentTimeMillis = System.currentTimeMillis();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1713164083039L) {
               System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
         }
      });
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1713164083040L) {
         System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
   }

   /**
    * Supplies the ad id used to log an extra-reward type other than 1.
    */
   public static String adIdForExtraRewardWarning(KsRewardVideoAdAdapter adapter) {
      long currentTimeMillis = System.currentTimeMillis();
      String id = adapter.adId;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1713164083040L) {
         System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
      return id;
   }

   /**
    * Clears the base result after a load that returned no usable ad. It does the same thing as
    * resetAfterLoadError.
    */
   public static void resetAfterEmptyLoad(KsRewardVideoAdAdapter adapter) {
      long currentTimeMillis = System.currentTimeMillis();
      adapter.resetAdResult();
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1713164083040L) {
         System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
   }

   /**
    * Supplies the ad id used to log every extra-reward callback.
    */
   public static String adIdForExtraReward(KsRewardVideoAdAdapter adapter) {
      long currentTimeMillis = System.currentTimeMillis();
      String id = adapter.adId;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1713164083040L) {
         System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
      return id;
   }

   public static AdEventListener checkedListenerForPlayStart(KsRewardVideoAdAdapter adapter) {
      long currentTimeMillis = System.currentTimeMillis();
      AdEventListener listener = adapter.adListener;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1713164083040L) {
         System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
      return listener;
   }

   public static String adIdForSkip(KsRewardVideoAdAdapter adapter) {
      long currentTimeMillis = System.currentTimeMillis();
      String id = adapter.adId;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1713164083040L) {
         System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
      return id;
   }

   /**
    * Null check for the load path. listenerForLoaded reads adListener a second time for the
    * onAdLoaded call itself.
    */
   public static AdEventListener checkedListenerForLoaded(KsRewardVideoAdAdapter adapter) {
      long currentTimeMillis = System.currentTimeMillis();
      AdEventListener listener = adapter.adListener;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1713164083040L) {
         System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
      return listener;
   }

   public static AdEventListener listenerForClick(KsRewardVideoAdAdapter adapter) {
      long currentTimeMillis = System.currentTimeMillis();
      AdEventListener listener = adapter.adListener;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1713164083040L) {
         System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
      return listener;
   }

   public static AdEventListener listenerForClosed(KsRewardVideoAdAdapter adapter) {
      long currentTimeMillis = System.currentTimeMillis();
      AdEventListener listener = adapter.adListener;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1713164083040L) {
         System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
      return listener;
   }

   public static AdEventListener checkedListenerForPlayEnd(KsRewardVideoAdAdapter adapter) {
      long currentTimeMillis = System.currentTimeMillis();
      AdEventListener listener = adapter.adListener;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1713164083040L) {
         System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
      return listener;
   }

   /**
    * Reports a load failure to the base through recordFailure, with the message built in onError.
    */
   public static void failAfterLoadError(KsRewardVideoAdAdapter adapter, String message) {
      long currentTimeMillis = System.currentTimeMillis();
      adapter.recordFailure(message);
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1713164083040L) {
         System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
   }

   public static AdEventListener listenerForLoaded(KsRewardVideoAdAdapter adapter) {
      long currentTimeMillis = System.currentTimeMillis();
      AdEventListener listener = adapter.adListener;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1713164083040L) {
         System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
      return listener;
   }

   public static String adIdForRewardVerify(KsRewardVideoAdAdapter adapter) {
      long currentTimeMillis = System.currentTimeMillis();
      String id = adapter.adId;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1713164083040L) {
         System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
      return id;
   }

   /**
    * Stores the ad and returns the same reference it was given.
    */
   public static KsRewardVideoAd setRewardVideoAd(KsRewardVideoAdAdapter adapter, KsRewardVideoAd ksRewardVideoAd) {
      long currentTimeMillis = System.currentTimeMillis();
      adapter.rewardVideoAd = ksRewardVideoAd;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1713164083040L) {
         System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
      return ksRewardVideoAd;
   }

   /**
    * Supplies the ad id used to log each load callback.
    */
   public static String adIdForLoaded(KsRewardVideoAdAdapter adapter) {
      long currentTimeMillis = System.currentTimeMillis();
      String id = adapter.adId;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1713164083040L) {
         System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
      return id;
   }

   public static String adIdForPlayStart(KsRewardVideoAdAdapter adapter) {
      long currentTimeMillis = System.currentTimeMillis();
      String id = adapter.adId;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1713164083040L) {
         System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
      return id;
   }

   public static AdEventListener listenerForSkip(KsRewardVideoAdAdapter adapter) {
      long currentTimeMillis = System.currentTimeMillis();
      AdEventListener listener = adapter.adListener;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1713164083040L) {
         System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
      return listener;
   }

   public static AdEventListener listenerForRewardVerify(KsRewardVideoAdAdapter adapter) {
      long currentTimeMillis = System.currentTimeMillis();
      AdEventListener listener = adapter.adListener;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1713164083040L) {
         System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
      return listener;
   }

   public static String adIdForDismiss(KsRewardVideoAdAdapter adapter) {
      long currentTimeMillis = System.currentTimeMillis();
      String id = adapter.adId;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1713164083040L) {
         System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
      return id;
   }

   public static AdEventListener listenerForExtraReward(KsRewardVideoAdAdapter adapter) {
      long currentTimeMillis = System.currentTimeMillis();
      AdEventListener listener = adapter.adListener;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1713164083040L) {
         System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
      return listener;
   }

   public static AdEventListener listenerForDismissed(KsRewardVideoAdAdapter adapter) {
      long currentTimeMillis = System.currentTimeMillis();
      AdEventListener listener = adapter.adListener;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1713164083040L) {
         System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
      return listener;
   }

   public static AdEventListener checkedListenerForClick(KsRewardVideoAdAdapter adapter) {
      long currentTimeMillis = System.currentTimeMillis();
      AdEventListener listener = adapter.adListener;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1713164083040L) {
         System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
      return listener;
   }

   public static SessionRecord recordForThumbnail(KsRewardVideoAdAdapter adapter) {
      long currentTimeMillis = System.currentTimeMillis();
      SessionRecord record = adapter.trackRecord;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1713164083040L) {
         System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
      return record;
   }

   public static AdEventListener listenerForPlayStart(KsRewardVideoAdAdapter adapter) {
      long currentTimeMillis = System.currentTimeMillis();
      AdEventListener listener = adapter.adListener;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1713164083040L) {
         System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
      return listener;
   }

   /**
    * Returns the key that the play-start and play-error callbacks use to remove the class rule
    * added in showAd.
    */
   public static String getAdSceneKey(KsRewardVideoAdAdapter adapter) {
      long currentTimeMillis = System.currentTimeMillis();
      String key = adapter.adSceneKey;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1713164083040L) {
         System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
      return key;
   }

   /**
    * Same call as failAfterLoadError, used for the empty-result branch.
    */
   public static void failAfterEmptyLoad(KsRewardVideoAdAdapter adapter, String message) {
      long currentTimeMillis = System.currentTimeMillis();
      adapter.recordFailure(message);
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1713164083040L) {
         System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
   }

   public static AdEventListener checkedListenerForExtraReward(KsRewardVideoAdAdapter adapter) {
      long currentTimeMillis = System.currentTimeMillis();
      AdEventListener listener = adapter.adListener;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1713164083040L) {
         System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
      return listener;
   }

   /**
    * Returns the trackRecord whose flag is set from AdOverlayManager.isRecorded when playback
    * starts.
    */
   public static SessionRecord recordForAbTest(KsRewardVideoAdAdapter adapter) {
      long currentTimeMillis = System.currentTimeMillis();
      SessionRecord record = adapter.trackRecord;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1713164083040L) {
         System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
      return record;
   }

   /**
    * Returns the trackRecord that receives whether removing the class rule succeeded at play
    * start.
    */
   public static SessionRecord recordForPlayingState(KsRewardVideoAdAdapter adapter) {
      long currentTimeMillis = System.currentTimeMillis();
      SessionRecord record = adapter.trackRecord;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1713164083040L) {
         System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
      return record;
   }

   public static AdEventListener listenerForPlayEnd(KsRewardVideoAdAdapter adapter) {
      long currentTimeMillis = System.currentTimeMillis();
      AdEventListener listener = adapter.adListener;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1713164083040L) {
         System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
      return listener;
   }

   /**
    * Clears the base result before failAfterLoadError records the failure.
    */
   public static void resetAfterLoadError(KsRewardVideoAdAdapter adapter) {
      long currentTimeMillis = System.currentTimeMillis();
      adapter.resetAdResult();
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1713164083040L) {
         System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
   }

   public static AdEventListener checkedListenerForRewardVerify(KsRewardVideoAdAdapter adapter) {
      long currentTimeMillis = System.currentTimeMillis();
      AdEventListener listener = adapter.adListener;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1713164083040L) {
         System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
      return listener;
   }

   /**
    * Returns the trackRecord whose reserve flag is set from the overlay layout state when the ad
    * page is dismissed.
    */
   public static SessionRecord recordForDismiss(KsRewardVideoAdAdapter adapter) {
      long currentTimeMillis = System.currentTimeMillis();
      SessionRecord record = adapter.trackRecord;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1713164083040L) {
         System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
      return record;
   }

   public static String adIdForPlayEnd(KsRewardVideoAdAdapter adapter) {
      long currentTimeMillis = System.currentTimeMillis();
      String id = adapter.adId;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1713164083040L) {
         System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
      return id;
   }

   /**
    * Forwards the combined code-and-extra text to the base reportVideoError. This reporting is
    * separate from notifyShowError.
    */
   public static void reportPlayError(KsRewardVideoAdAdapter adapter, String message) {
      long currentTimeMillis = System.currentTimeMillis();
      adapter.reportVideoError(message);
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1713164083040L) {
         System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
   }

   /**
    * Reads adListener for the instanceof AdLoadListener2 test in onExtraRewardVerify; the cast
    * listener is then read once more through listenerForExtraReward.
    */
   public static AdEventListener typedListenerForExtraReward(KsRewardVideoAdAdapter adapter) {
      long currentTimeMillis = System.currentTimeMillis();
      AdEventListener listener = adapter.adListener;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1713164083040L) {
         System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
      return listener;
   }

   /**
    * Picks the callback by listener type. An AdLoadListener2 gets onAdShow with a TaskInfo holding
    * the code and message, any other listener gets onAdShowFailed, and a null listener gets
    * nothing.
    */
   public void notifyShowError(int code, String message) {
      long currentTimeMillis = System.currentTimeMillis();
      AdEventListener listener = adListener;
      if (listener != null) {
         if (listener instanceof AdLoadListener2) {
            ((AdLoadListener2) listener).onAdShow(new TaskInfo(code, message));
         } else {
            listener.onAdShowFailed();
         }
      }
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1713164083040L) {
         System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
   }

   /**
    * Always true, so the base treats this adapter as a rewarded-video ad.
    */
   @Override
   public boolean isRewardVideoType() {
      long currentTimeMillis = System.currentTimeMillis();
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1713164083040L) {
         System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
      return true;
   }

   // Reads the SDK's internal AdInfo of the loaded ad via reflection.
   @Override
   public Object fetchAdInfo() throws Throwable {
      // Needs a successful load first: if rewardVideoAd is null this throws a
      // NullPointerException. getDeclaredField looks only at fields declared on the runtime class
      // itself, and a missing field throws NoSuchFieldException out through the throws clause.
      long currentTimeMillis = System.currentTimeMillis();
      Field declaredField = rewardVideoAd.getClass().getDeclaredField(ByteStrings.decode(new byte[] {
      }, new byte[] {
      }));
      declaredField.setAccessible(true);
      // The cast to AdInfo fails with ClassCastException if that field holds some other type.
      AdInfo adInfo = (AdInfo)declaredField.get(rewardVideoAd);
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1713164083040L) {
         System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
      return adInfo;
   }

   @Override
   public void showAd(Activity activity) {
      long currentTimeMillis = System.currentTimeMillis();
      // All three conditions must hold, or the method returns without showing anything and without
      // calling any listener.
      KsRewardVideoAd loadedAd = this.rewardVideoAd;
      if (loadedAd != null && loadedAd.isAdEnable() && activity != null) {
         // The interaction listener is attached before showRewardVideoAd, so that the first
         // callbacks from playback reach it.
         this.rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdClicked() {
               long currentTimeMillis = System.currentTimeMillis();
               // The click is logged even when no listener is set. Only the reserve flag and
               // onAdClicked depend on a listener being present.
               LogHelper.logInfo(KsRewardVideoAdAdapter.adIdForClick(KsRewardVideoAdAdapter.this), ByteStrings.decode(new byte[] {}, new byte[] {}));
               if (KsRewardVideoAdAdapter.checkedListenerForClick(KsRewardVideoAdAdapter.this) != null) {
                  // The reserve flag takes the overlay layout state at the moment of the click,
                  // before the listener is told.
                  KsRewardVideoAdAdapter.recordForClick(KsRewardVideoAdAdapter.this).setReserveFlag(AdOverlayManager.getInstance().isLayoutStable());
                  KsRewardVideoAdAdapter.listenerForClick(KsRewardVideoAdAdapter.this).onAdClicked();
               }
               long l = System.currentTimeMillis() - currentTimeMillis;
               if (l > 1713164083039L) {
                  System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
               }
            }

            @Override
            public void onExtraRewardVerify(@KsExtraRewardType int extraRewardType) {
               long currentTimeMillis = System.currentTimeMillis();
               LogHelper.logInfo(KsRewardVideoAdAdapter.adIdForExtraReward(KsRewardVideoAdAdapter.this), ByteStrings.decode(new byte[] {}, new byte[] {}) + extraRewardType);
               // Type 1 is the only extra-reward type this code acts on. For it, onAdError with an
               // EmptyHolder goes only to a listener that is an AdLoadListener2, and every other
               // type is logged as a warning.
               if (extraRewardType == 1) {
                  if (KsRewardVideoAdAdapter.checkedListenerForExtraReward(KsRewardVideoAdAdapter.this) != null && KsRewardVideoAdAdapter.typedListenerForExtraReward(KsRewardVideoAdAdapter.this) instanceof AdLoadListener2) {
                     ((AdLoadListener2)KsRewardVideoAdAdapter.listenerForExtraReward(KsRewardVideoAdAdapter.this)).onAdError(new EmptyHolder());
                  }
               } else {
                  LogHelper.logWarn(KsRewardVideoAdAdapter.adIdForExtraRewardWarning(KsRewardVideoAdAdapter.this), ByteStrings.decode(new byte[] {}, new byte[] {}) + extraRewardType + ByteStrings.decode(new byte[] {}, new byte[] {}));
               }
               long l = System.currentTimeMillis() - currentTimeMillis;
               if (l > 1713164083039L) {
                  System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
               }
            }

            @Override
            public void onPageDismiss() {
               long currentTimeMillis = System.currentTimeMillis();
               LogHelper.logInfo(KsRewardVideoAdAdapter.adIdForDismiss(KsRewardVideoAdAdapter.this), ByteStrings.decode(new byte[] {}, new byte[] {}));
               // Without a listener, a dismissal is only logged and the trackRecord flag stays
               // unset.
               if (KsRewardVideoAdAdapter.checkedListenerForDismiss(KsRewardVideoAdAdapter.this) != null) {
                  KsRewardVideoAdAdapter.recordForDismiss(KsRewardVideoAdAdapter.this).setReserveFlag(AdOverlayManager.getInstance().isLayoutStable());
                  // The dismissed callback always runs before the closed callback, and both go to
                  // the same listener.
                  KsRewardVideoAdAdapter.listenerForDismissed(KsRewardVideoAdAdapter.this).onAdDismissed();
                  KsRewardVideoAdAdapter.listenerForClosed(KsRewardVideoAdAdapter.this).onAdClosed();
               }
               long l = System.currentTimeMillis() - currentTimeMillis;
               if (l > 1713164083039L) {
                  System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
               }
            }

            @Override
            public void onRewardStepVerify(int taskType, int currentTaskStatus) {
               long currentTimeMillis = System.currentTimeMillis();
               long l = System.currentTimeMillis() - currentTimeMillis;
               if (l > 1713164083039L) {
                  System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
               }
            }

            @Override
            public void onRewardVerify() {
               long currentTimeMillis = System.currentTimeMillis();
               LogHelper.logInfo(KsRewardVideoAdAdapter.adIdForRewardVerify(KsRewardVideoAdAdapter.this), ByteStrings.decode(new byte[] {}, new byte[] {}));
               // The SDK's reward verification is passed on as onAdCompleted.
               if (KsRewardVideoAdAdapter.checkedListenerForRewardVerify(KsRewardVideoAdAdapter.this) != null) {
                  KsRewardVideoAdAdapter.listenerForRewardVerify(KsRewardVideoAdAdapter.this).onAdCompleted();
               }
               long l = System.currentTimeMillis() - currentTimeMillis;
               if (l > 1713164083039L) {
                  System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
               }
            }

            @Override
            public void onVideoPlayEnd() {
               long currentTimeMillis = System.currentTimeMillis();
               LogHelper.logInfo(KsRewardVideoAdAdapter.adIdForPlayEnd(KsRewardVideoAdAdapter.this), ByteStrings.decode(new byte[] {}, new byte[] {}));
               // The end of the video is passed on as onAdRewarded, which is separate from
               // onAdCompleted in onRewardVerify.
               if (KsRewardVideoAdAdapter.checkedListenerForPlayEnd(KsRewardVideoAdAdapter.this) != null) {
                  KsRewardVideoAdAdapter.listenerForPlayEnd(KsRewardVideoAdAdapter.this).onAdRewarded();
               }
               long l = System.currentTimeMillis() - currentTimeMillis;
               if (l > 1713164083039L) {
                  System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
               }
            }

            @Override
            public void onVideoPlayError(int code, int extra) {
               long currentTimeMillis = System.currentTimeMillis();
               // The class rule is removed first, so a play error still takes the rule added in
               // showAd away, whether or not a listener exists.
               AdOverlayManager.getInstance().removeClassRule(KsRewardVideoAdAdapter.getAdSceneKey(KsRewardVideoAdAdapter.this));
               LogHelper.logInfo(KsRewardVideoAdAdapter.adIdForPlayError(KsRewardVideoAdAdapter.this), ByteStrings.decode(new byte[] {}, new byte[] {}) + code + ByteStrings.decode(new byte[] {}, new byte[] {}) + extra);
               // The report text is the code, a separator and the extra value, so code 1 with
               // extra -1004 gives 1, the separator, then -1004.
               KsRewardVideoAdAdapter.reportPlayError(KsRewardVideoAdAdapter.this, code + ByteStrings.decode(new byte[] {}, new byte[] {}) + extra);
               // Here the code goes in as the TaskInfo code and the message carries only the extra
               // value, so the code does not appear twice.
               KsRewardVideoAdAdapter.this.notifyShowError(code, ByteStrings.decode(new byte[] {}, new byte[] {}) + extra);
               long l = System.currentTimeMillis() - currentTimeMillis;
               if (l > 1713164083039L) {
                  System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
               }
            }

            @Override
            public void onVideoPlayStart() {
               long currentTimeMillis = System.currentTimeMillis();
               LogHelper.logInfo(KsRewardVideoAdAdapter.adIdForPlayStart(KsRewardVideoAdAdapter.this), ByteStrings.decode(new byte[] {}, new byte[] {}));
               // removeClassRule's result is stored as the playing state: true only when the rule
               // added in showAd was still registered for this key.
               boolean removed = AdOverlayManager.getInstance().removeClassRule(KsRewardVideoAdAdapter.getAdSceneKey(KsRewardVideoAdAdapter.this));
               KsRewardVideoAdAdapter.recordForPlayingState(KsRewardVideoAdAdapter.this).setPlayingState(removed);
               // The A/B flag depends on whether AdOverlayManager has recorded the trackRecord's
               // thumbnail under the given name.
               boolean recorded = AdOverlayManager.getInstance().isRecorded(ByteStrings.decode(new byte[] {}, new byte[] {}), KsRewardVideoAdAdapter.recordForThumbnail(KsRewardVideoAdAdapter.this).getThumbnail());
               KsRewardVideoAdAdapter.recordForAbTest(KsRewardVideoAdAdapter.this).setAbTestFlag(recorded);
               // Both flags are set before this check, so they are stored even when no listener
               // exists; onAdReady fires only for a non-null listener.
               if (KsRewardVideoAdAdapter.checkedListenerForPlayStart(KsRewardVideoAdAdapter.this) != null) {
                  KsRewardVideoAdAdapter.listenerForPlayStart(KsRewardVideoAdAdapter.this).onAdReady();
               }
               long l = System.currentTimeMillis() - currentTimeMillis;
               if (l > 1713164083039L) {
                  System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
               }
            }

            @Override
            public void onVideoSkipToEnd(long playDuration) {
               long currentTimeMillis = System.currentTimeMillis();
               LogHelper.logInfo(KsRewardVideoAdAdapter.adIdForSkip(KsRewardVideoAdAdapter.this), ByteStrings.decode(new byte[] {}, new byte[] {}));
               if (KsRewardVideoAdAdapter.checkedListenerForSkip(KsRewardVideoAdAdapter.this) != null) {
                  KsRewardVideoAdAdapter.listenerForSkip(KsRewardVideoAdAdapter.this).onSkippedVideo();
               }
               long l = System.currentTimeMillis() - currentTimeMillis;
               if (l > 1713164083039L) {
                  System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
               }
            }
         });
         KsVideoPlayConfig.Builder builder = new KsVideoPlayConfig.Builder();
         // Playback is always set to portrait, since showLandscape is false.
         KsVideoPlayConfig config = builder.showLandscape(false).build();
         // soundMode 0 leaves the SDK's default sound setting alone. A value of 1 gives muted
         // true, so sound is turned off. Any other nonzero value, for example 2, gives muted
         // false, so sound is turned on.
         if (soundMode != 0) {
            boolean muted = false;
            if (soundMode == 1) {
               muted = true;
            }

            config.setVideoSoundEnable(true ^ muted);
         }

         // The rule is registered before playback starts, so the removeClassRule call in
         // onVideoPlayStart or onVideoPlayError can find it under the same key.
         AdOverlayManager.getInstance().putClassRule(adSceneKey, reportTags);
         this.rewardVideoAd.showRewardVideoAd(activity, config);
      }
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1713164083040L) {
         System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
   }

   @Override
   public void loadAd() {
      long currentTimeMillis = System.currentTimeMillis();
      // The request is not sent here but handed to runWhenSdkReady as a lambda. Nothing is loaded
      // until that runs it, and the result then arrives asynchronously through the listener in
      // requestRewardAd.
      runWhenSdkReady(() -> requestRewardAd());
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1713164083040L) {
         System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
   }

   @Override
   public boolean needsActivityToShow() {
      long currentTimeMillis = System.currentTimeMillis();
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1713164083040L) {
         System.out.println(l + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
      return true;
   }
}
