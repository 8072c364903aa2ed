package unnamed

import android.app.Activity

/**
 * One ad slot that the host app attaches, loads, shows and closes. A subclass (AdComponent2) does the work
 * through the slot methods (loadAd, requestShowAd, ...); the host app's calls (load, show, pause, ...) hand on
 * to them, and setListener turns the slot's events into the host's AdStateListener2 callbacks.
 */
abstract class AdComponent(val config: AdConfig6) {

    /** Loads the slot with the new settings in the activity. */
    abstract fun attachAd(activity: Activity?, newConfig: AdConfig6)

    /** Shows the loaded ad in the activity (AdComponent2: AdController.show). */
    abstract fun onPause(activity: Activity?)

    /** Asks to show the loaded ad in the activity: it shows, or the show fails (AdComponent2: AdController.bindActivity). */
    abstract fun onResume(activity: Activity?)

    abstract fun isAdReady(): Boolean

    abstract fun loadAd()

    abstract fun showAd()

    abstract fun requestShowAd()

    abstract fun closeAd()

    abstract fun destroy()

    abstract fun releaseAd()

    abstract fun getAdInfo(): AdInfo2

    fun load() = loadAd()

    fun start() = loadAd()

    fun refresh() = loadAd()

    fun show() = requestShowAd()

    fun show(activity: Activity?) = onPause(activity)

    fun requestShow(activity: Activity?) = onResume(activity)

    /** Shows the loaded ad in the activity: its callers (FeedAdRenderer, AdLoadManager) attach a slot once its ad has loaded. */
    fun attach(activity: Activity?) = onPause(activity)

    fun pause() = closeAd()

    fun hide() = closeAd()

    fun resume() = showAd()

    fun cancel() = destroy()

    fun expire() = releaseAd()

    fun isReady(): Boolean = isAdReady()

    /** Readies the chosen slot before attach (AdLoadManager): a loaded slot needs no step of its own, attach shows it. */
    fun prepare() {}

    fun getInfo(): AdInfo2 = getAdInfo()

    /**
     * The host's listener hears the slot's events: loaded, failed, clicked, shown or not, closed, video and reward.
     * Each source tells a show one way: as the exposure (onReady, e.g. the CSJ splash) or as the show code -500 (e.g. the CSJ reward).
     */
    fun setListener(listener: AdStateListener2?) {
        config.listener = if (listener == null) null else object : AdConfig6.Listener {
            override fun onReady() = listener.onAdShowed()
            override fun onLoaded() = listener.onAdLoaded()
            override fun onShow(info: ActivityInfo2?) = if (info?.stateValue == AdConstants6.ERROR_CODE_NEG_500) listener.onAdShowed() else listener.onAdShowFailed(info)
            override fun onClicked() = listener.onAdClicked()
            override fun onRewarded() = listener.onRewardFinish()
            override fun onCompleted() = listener.onVideoFinish()
            override fun onSkipped() = listener.onSkippedVideo()
            override fun onClosed() = listener.onAdClosed()
            override fun onDismissed() {}
            override fun onError(message: String?) = listener.onAdFailed(message)
            override fun onFailed() = listener.onAdShowFailed(ActivityInfo2())
        }
    }
}
