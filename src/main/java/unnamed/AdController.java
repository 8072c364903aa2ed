/*
 * Wraps one AdLoadController for a single ad position and fans its events out to listeners. An
 * inner listener, built in the constructor, forwards each handled event first to the optional
 * single callback and then to every added listener, in the order they were added. start and stop
 * flip the started flag and hand this controller to the AdPreloadManager2 singleton; when that
 * preload reports false, they fall back to loadAd or init on the controller. canPreload combines
 * the started flag with a position-id match, and the isX queries read the source type of the slot
 * info.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdController {
    /**
     * CopyOnWriteArrayList lets addListener run while an event is being dispatched without a
     * ConcurrentModificationException; a running loop keeps iterating its own snapshot, so a
     * listener added mid-dispatch first hears the next event.
     */
    private final List<AdLoadListener2> listeners;
    /**
     * A single slot, notified before the list; it stays null when the shorter constructors are
     * used, and null is skipped at dispatch time.
     */
    private AdLoadListener2 callback;
	/**
	 * Set by start and cleared by stop; canPreload reads it to decide whether a cached ad is still
	 * wanted here.
	 */
	private boolean started;
	/**
	 * Created once in the constructor; every public method below delegates to it.
	 */
	private final AdLoadController adManager;
	
	/**
	 * Uses a fresh AdData2 as config and no callback.
	 */
	public AdController(Context adCallback, @NonNull TextHolder adPosition) {
	this(adCallback, adPosition, new AdData2());
    }

  public AdController(Context adCallback, @NonNull TextHolder adPosition, AdData2 config) {
        this(adCallback, adPosition, config, null);
    }
    public AdController(Context adCallback, @NonNull TextHolder adPosition, AdData2 config,
                        AdLoadListener2 callback) {
        this.listeners = new CopyOnWriteArrayList<>();
        this.callback = callback;
		// The anonymous listener is the only link from the controller's events to this class; each
		// method reads the fields at event time.
		adManager = new AdLoadController(adCallback, adPosition, config, new AdLoadListener2() {
            @Override
            public void onAdLoaded() {
				String levelName = StringDecoder.decode(new byte[]{}, new byte[]{}) + adManager.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{});
				// The field is read through AdController.this on each event, so a later
				// setCallback takes effect for all following events.
				if (AdController.this.callback != null) {
                    AdController.this.callback.onAdLoaded();
                }
                for (AdLoadListener2 listener : listeners) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onAdFailed(String errMsg) {
				String levelName =
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adManager.getPositionId() + StringDecoder.decode(
                                new byte[]{}, new byte[]{});
                if (AdController.this.callback != null) {
                    AdController.this.callback.onAdFailed(errMsg);
                }
                for (AdLoadListener2 listener : listeners) {
                    listener.onAdFailed(errMsg);
                }
			}
			
            @Override
            public void onAdShow(TaskInfo computeContext) {
				if (AdController.this.callback != null) {
                    AdController.this.callback.onAdShow(computeContext);
                }
                for (AdLoadListener2 listener : listeners) {
                    listener.onAdShow(computeContext);
                }
			}

            @Override
            public void onAdClick(TaskInfo computeContext) {
			}

            @Override
            public void onAdError(EmptyHolder reason) {
			}

            @Override
            public void onAdRewarded() {
                if (AdController.this.callback != null) {
                    AdController.this.callback.onAdRewarded();
                }
                for (AdLoadListener2 listener : listeners) {
                    listener.onAdRewarded();
                }
			}

            @Override
            public void onAdCompleted() {
                if (AdController.this.callback != null) {
                    AdController.this.callback.onAdCompleted();
                }
                for (AdLoadListener2 listener : listeners) {
                    listener.onAdCompleted();
                }
			}

            @Override
            public void onAdDismissed() {
                if (AdController.this.callback != null) {
                    AdController.this.callback.onAdDismissed();
                }
                for (AdLoadListener2 listener : listeners) {
                    listener.onAdDismissed();
                }
			}

            @Override
            public void onAdClosed() {
                if (AdController.this.callback != null) {
                    AdController.this.callback.onAdClosed();
                }
                for (AdLoadListener2 listener : listeners) {
                    listener.onAdClosed();
                }
			}

            @Override
            public void onAdClicked() {
                if (AdController.this.callback != null) {
                    AdController.this.callback.onAdClicked();
                }
                for (AdLoadListener2 listener : listeners) {
                    listener.onAdClicked();
                }
			}

            @Override
            public void onAdReady() {
                if (AdController.this.callback != null) {
                    AdController.this.callback.onAdReady();
                }
                for (AdLoadListener2 listener : listeners) {
                    listener.onAdReady();
                }
			}

            @Override
            public void onSkippedVideo() {
                if (AdController.this.callback != null) {
                    AdController.this.callback.onSkippedVideo();
                }
                for (AdLoadListener2 listener : listeners) {
                    listener.onSkippedVideo();
                }
			}

            @Override
            public void onAdExposed() {
			}
        });
    }
	
	public boolean isStarted() {
        return started;
    }

    public String getAdPosition() {
        return adManager.getPositionId();
    }

    public AdSlotInfo getAdConfig() {
        return adManager.getLoaderInfo();
    }

    /**
     * Binding an activity here means asking the controller for an ad with it.
     */
    public void bindActivity(Activity activity) {
        adManager.requestAd(activity);
    }

    /**
     * Replaces any earlier callback; passing null stops single-callback delivery while list
     * listeners keep receiving events.
     */
    public void setCallback(AdLoadListener2 callback) {
        this.callback = callback;
    }

    public AdData2 getAdParams() {
        return adManager.getConfig();
    }

    /**
     * Duplicates are kept: adding the same listener twice makes it receive each event twice.
     */
    public void addListener(AdLoadListener2 eventListener) {
        listeners.add(eventListener);
    }

    /**
     * started is set before the preload request, so any canPreload call made from then on returns
     * true for a loader of this position.
     */
    public void start() {
        started = true;
		String levelName = "";
		levelName = StringDecoder.decode(new byte[]{}, new byte[]{}) + adManager.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{});
        // A true result needs no further work; only false triggers a direct load.
        AdPreloadManager2.getInstance().preload(this, new ResultCallback5<Boolean>() {

            @Override
            public void onResult(Boolean bool) {
               if (bool) {
					String levelName =
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + adManager.getPositionId() + StringDecoder.decode(
                                    new byte[]{}, new byte[]{});
                }else{
					String levelName =
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + adManager.getPositionId() + StringDecoder.decode(
                                    new byte[]{}, new byte[]{});
					// loadAd is passed as a method reference to MainThreadPoster.post instead of
					// being called inline from the callback.
					MainThreadPoster.post(adManager::loadAd);
				}
            }
        });
    }

    /**
     * Stage -1 is handed straight through to the controller's show.
     */
    public void show(Activity context) {
        adManager.show(context, -1);
    }

    /**
     * Mirrors start, but clears started first, and on a false preload result falls back to init
     * instead of loadAd.
     */
    public void stop() {
        started = false;
		String levelName = "";
		levelName = StringDecoder.decode(new byte[]{}, new byte[]{}) + adManager.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{});
        AdPreloadManager2.getInstance().preload(this, new ResultCallback5<Boolean>() {

            @Override
            public void onResult(Boolean bool) {
                if (bool) {
					String levelName =
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + adManager.getPositionId() + StringDecoder.decode(
                                    new byte[]{}, new byte[]{});
                }else{
					String levelName =
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + adManager.getPositionId() + StringDecoder.decode(
                                    new byte[]{}, new byte[]{});
					MainThreadPoster.post(adManager::init);
				}
            }
        });
    }

    public void release() {
        adManager.release();
    }

    public void load(Activity activity, AdData2 config) {
        adManager.loadWithConfig(activity, config);
    }

    /**
     * Pausing maps to the controller's handleClose.
     */
    public void onPause() {
        adManager.handleClose();
    }

    /**
     * Resuming maps to releaseLoader.
     */
    public void onResume() {
        adManager.releaseLoader();
    }

    /**
     * Same init that stop posts on a false preload result, but called inline here.
     */
    public void refresh() {
        adManager.init();
    }

    /**
     * Clearing maps to reportConfig.
     */
    public void clear() {
        adManager.reportConfig();
    }

    public AdLoader getAdLoader() {
        return adManager.getLoader();
    }

    /** The position's name (AdCacheEntry logs it). */
    public String getName() {
        return adManager.getPositionName();
    }

    /** Whether the position's ad is of the given type. */
    private boolean isSourceType(AdSourceType type) {
        // A null slot info counts as no type, so every isX query below returns false until the
        // controller has info.
        AdSlotInfo info = getAdConfig();
        return info != null && info.getSource() == type;
    }

    public boolean isSplash() {
        return isSourceType(AdSourceType.SPLASH);
    }

    /**
     * Interstitial maps to INTERACTION; native below maps to FEED.
     */
    public boolean isInterstitial() {
        return isSourceType(AdSourceType.INTERACTION);
    }

    public boolean isRewardVideo() {
        return isSourceType(AdSourceType.REWARD_VIDEO);
    }

    public boolean isFullVideo() {
        return isSourceType(AdSourceType.FULL_VIDEO);
    }

    public boolean isNative() {
        return isSourceType(AdSourceType.FEED);
    }

    public boolean isBanner() {
        return isSourceType(AdSourceType.BANNER);
    }

    /** Whether this started slot still wants ads of the loader's position, so that its cached ad is kept for it. */
    public boolean canPreload(AdLoader loader) {
        // Example: started is true, the loader's position is "A" and this controller's is "A", so
        // the result is true; after stop, or with a loader of position "B", it is false.
        // TextUtils.equals treats two null ids as equal.
        return started && loader != null && TextUtils.equals(loader.getPositionId(), getAdPosition());
    }
}
