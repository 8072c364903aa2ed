package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdController {
    private final List<AdLoadListener2> listeners;
    private AdLoadListener2 callback;
	private boolean started;
	private final AdLoadController adManager;
	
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
		adManager = new AdLoadController(adCallback, adPosition, config, new AdLoadListener2() {
            @Override
            public void onAdLoaded() {
				String levelName = StringDecoder.decode(new byte[]{}, new byte[]{}) + adManager.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{});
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
            public void onAdHidden(TaskInfo computeContext) {
			}

            @Override
            public void onAdStatusChanged(EmptyHolder reason) {
			}

            @Override
            public void onRewardFinish() {
                if (AdController.this.callback != null) {
                    AdController.this.callback.onRewardFinish();
                }
                for (AdLoadListener2 listener : listeners) {
                    listener.onRewardFinish();
                }
			}

            @Override
            public void onVideoFinish() {
                if (AdController.this.callback != null) {
                    AdController.this.callback.onVideoFinish();
                }
                for (AdLoadListener2 listener : listeners) {
                    listener.onVideoFinish();
                }
			}

            @Override
            public void onRewardVerified() {
                if (AdController.this.callback != null) {
                    AdController.this.callback.onRewardVerified();
                }
                for (AdLoadListener2 listener : listeners) {
                    listener.onRewardVerified();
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
            public void onAdShowFailed() {
                if (AdController.this.callback != null) {
                    AdController.this.callback.onAdShowFailed();
                }
                for (AdLoadListener2 listener : listeners) {
                    listener.onAdShowFailed();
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

    public void bindActivity(Activity activity) {
        adManager.requestAd(activity);
    }

    public void setCallback(AdLoadListener2 callback) {
        this.callback = callback;
    }

    public AdData2 getAdParams() {
        return adManager.getConfig();
    }

    public void addListener(AdLoadListener2 eventListener) {
        listeners.add(eventListener);
    }

    public void start() {
        started = true;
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
					MainThreadPoster.post(adManager::loadAd);
				}
            }
        });
    }

    public void show(Activity context) {
        adManager.show(context, -1);
    }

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

    public void onPause() {
        adManager.handleClose();
    }

    public void onResume() {
        adManager.releaseLoader();
    }

    public void refresh() {
        adManager.init();
    }

    public void clear() {
        adManager.reportConfig();
    }

    public AdLoader getAdLoader() {
        return adManager.getLoader();
    }
}
