/*
 * Passes each DownloadStateListener event on to the listener returned by a bound AdSession's
 * getQueue. Every forward is wrapped so that a Throwable from the delegate is routed to onError2
 * and not thrown to the caller. onError2 prints a stack trace if the delegate's own error handler
 * throws. onProgress also prepares the session's BaseDialogAd and shows it, either as a dialog
 * over the top activity or through its own show. If bind was never called, the config dereference
 * in onProgress throws and ends up in onError2.
 */
package unnamed;

import android.app.Activity;

public final class DelegatingCallback implements DownloadStateListener {
    private AdSession config;
    private DownloadStateListener delegate;

    @Override // unnamed.DownloadStateListener
    public void onError2(Throwable th) {
        try {
            if (this.delegate != null) {
                this.delegate.onError2(th);
            }
        } catch (Throwable th2) {
            // Printing here, not calling onError2 again, keeps a failing delegate error handler
            // from recursing.
            th2.printStackTrace();
        }
    }

    @Override // unnamed.DownloadStateListener
    public void onDownloadStart() {
        try {
            if (this.delegate != null) {
                this.delegate.onDownloadStart();
            }
        } catch (Throwable th) {
            onError2(th);
        }
    }

    @Override // unnamed.DownloadStateListener
    public void onDownloadSuccess(UpdateInfo updateInfo) {
        try {
            if (this.delegate != null) {
                this.delegate.onDownloadSuccess(updateInfo);
            }
        } catch (Throwable th) {
            onError2(th);
        }
    }

    @Override // unnamed.DownloadStateListener
    public void onPause() {
        try {
            if (this.delegate != null) {
                this.delegate.onPause();
            }
        } catch (Throwable th) {
            onError2(th);
        }
    }

    public void bind(AdSession bdAdBaseConfig) {
        this.config = bdAdBaseConfig;
        // The delegate may be null. Every forward checks for that, so events are then dropped.
        this.delegate = bdAdBaseConfig.getQueue();
    }

    @Override // unnamed.DownloadStateListener
    public void onComplete() {
        try {
            if (this.delegate != null) {
                this.delegate.onComplete();
            }
        } catch (Throwable th) {
            onError2(th);
        }
    }

    @Override // unnamed.DownloadStateListener
    public void onProgress(UpdateInfo updateInfo) {
        try {
            if (this.delegate != null) {
                this.delegate.onProgress(updateInfo);
            }
            // Runs even when there is no delegate, so the ad is bound to the session and fed the
            // update on every progress event.
            BaseDialogAd options = this.config.getOptions();
            options.bindSlot(this.config);
            options.setAdData(updateInfo);
            Activity topActivity = ActivityTracker2.getInstance().getTopActivity();
            // The dialog path needs both a live top activity and the session callback's canShow
            // approval. If either fails, the ad falls back to its own show().
            if (ActivityUtils2.isAlive(topActivity) && this.config.getCallback().canShow(updateInfo)) {
                DialogUtils.showSafely(options.createDialog(topActivity));
            } else {
                options.show();
            }
        } catch (Throwable th) {
            onError2(th);
        }
    }
}
