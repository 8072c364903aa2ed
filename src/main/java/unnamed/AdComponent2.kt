/*
 * Wraps an AdController so that one ad slot, keyed by config.slotId, can be loaded, shown and
 * released. The constructor turns the config into an AdData2 and an AdEventForwarder, and both go
 * to the controller. Load and show requests are posted to PendingTaskGate under the slot id. A
 * router then checks request rejection and ad policy before it calls start() or stop() on the
 * controller. Controller callbacks return through the forwarder, which relays them to
 * config.listener and, for reward-video slots, switches the gate on or off and pairs an
 * AdStackManager push with a pop.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType
import com.talratra.guang.adcore.global.AdSourceType

class AdComponent2(config: AdConfig6) : AdComponent(config) {

    /**
     * Built once in init and reused for the component's whole life. attachAd passes new AdData2
     * into it rather than replacing it.
     */
    private val adController: AdController
    /**
     * Set when onAdReady pushes onto AdStackManager and cleared when onAdClosed pops. A close
     * therefore pops only if a ready has happened since the last close.
     */
    private var rewardPending = false

    init {
        // The controller gets the slot twice: config.slotInfo as given, and slotId wrapped in a
        // TextHolder.
        val slotInfo = TextHolder(config.slotId)
        val adData = AdData2()

        // Set container if provided
        config.container?.let { adData.container = it }

        // Set view factory listener
        config.viewFactory?.let { factory ->
            adData.listener = NativeAdViewFactory { position, context, parent, ad ->
                createAdView(factory, position, context, parent, ad)
            }
        }

        // Set hidden mode
        try {
            // Any Throwable from reading or setting hidden is swallowed, so construction continues
            // with hidden left unassigned.
            adData.hidden = config.hidden
        } catch (e: Throwable) {
            // ignored
        }

        // Created before the controller and handed to it. It holds this component so its callbacks
        // can reach rewardPending and the private gate toggles.
        val eventForwarder = AdEventForwarder(config, this)
        adController = AdController(config.slotInfo, slotInfo, adData, eventForwarder)
    }

    /**
     * Only the AdData2 is rebuilt from newConfig. The forwarder was bound to the constructor's
     * config, so events still reach that config's listener.
     */
    override fun attachAd(activity: Activity?, newConfig: AdConfig6) {
        ByteStrings.decode(byteArrayOf(), byteArrayOf())
        val logMessage = "${ByteStrings.decode(byteArrayOf(), byteArrayOf())}${config.slotId}${ByteStrings.decode(byteArrayOf(), byteArrayOf())}"
        // If the current ad is reward video, the gate is disabled before the new data is loaded.
        pauseRewardVideo()

        val adData = AdData2()
        newConfig.container?.let { adData.container = it }
        newConfig.viewFactory?.let { factory ->
            adData.listener = NativeAdViewFactory { position, context, parent, ad ->
                createAdViewFromFactory(factory, position, context, parent, ad)
            }
        }
        try {
            adData.hidden = newConfig.hidden
        } catch (e: Throwable) {
            // ignored
        }

        adController.load(activity, adData)
    }

    /**
     * Passes the activity to adController.show; onResume passes it to bindActivity instead. Both
     * first disable the gate for reward-video ads.
     */
    override fun onPause(activity: Activity?) {
        ByteStrings.decode(byteArrayOf(), byteArrayOf())
        val logMessage = "${ByteStrings.decode(byteArrayOf(), byteArrayOf())}${config.slotId}${ByteStrings.decode(byteArrayOf(), byteArrayOf())}"
        pauseRewardVideo()
        adController.show(activity)
    }

    override fun onResume(activity: Activity?) {
        ByteStrings.decode(byteArrayOf(), byteArrayOf())
        val logMessage = "${ByteStrings.decode(byteArrayOf(), byteArrayOf())}${config.slotId}${ByteStrings.decode(byteArrayOf(), byteArrayOf())}"
        pauseRewardVideo()
        adController.bindActivity(activity)
    }

    /**
     * Returns false while the controller has no loader.
     */
    override fun isAdReady(): Boolean = adController.adLoader?.isReady() ?: false

    override fun loadAd() {
        // routeAdLoad runs as a gate task tagged with the slot id. onAdLoaded and onAdFailed
        // remove that tag.
        PendingTaskGate.instance.postTask(config.slotId) { routeAdLoad(this) }
    }

    /**
     * Calls the controller directly, with no gate and no rejection or policy check, unlike
     * requestShowAd.
     */
    override fun showAd() = adController.onResume()

    override fun requestShowAd() {
        PendingTaskGate.instance.postTask(config.slotId) { routeAdShow(this) }
    }

    override fun closeAd() = adController.onPause()

    /**
     * destroy calls release() and releaseAd calls clear(), so the two reach different controller
     * methods.
     */
    override fun destroy() = adController.release()

    override fun releaseAd() = adController.clear()

    /**
     * Builds a new AdInfo2 on every call. Fields stay unassigned when the loader or adConfig is
     * null, so before a loader exists only slotTitle and sourceType can be filled.
     */
    override fun getAdInfo(): AdInfo2 {
        val result = AdInfo2()

        // Get info from loader
        adController.adLoader?.let { loader ->
            result.adSource = loader.getSourceInfo()?.readSource()
            result.priority = loader.getPriority()
            result.loadStatus = loader.getLoadStatus()
            // getClientInfo() is called once per field, and each field is null whenever that call
            // returns null.
            result.osVersion = loader.getClientInfo()?.osVersion
            result.serverUrl = loader.getClientInfo()?.serverUrl
            result.token = loader.getClientInfo()?.token
            result.loaderFlag = loader.getLoaderFlag()
            // the ad's code id and what it earned (its eCPM), which the reward task reports
            result.adUnitId = loader.adUnitId
            result.revenue = loader.getEcpm()
        }

        // Get info from config
        adController.adConfig?.let { config ->
            result.slotTitle = config.title
            // sourceType is set only when the config has a source, and it maps name for name, for
            // example FEED to FEED.
            config.source?.let { source ->
                result.sourceType = when (source) {
                    AdSourceType.REWARD_VIDEO -> AInfoAdSourceType.REWARD_VIDEO
                    AdSourceType.FULL_VIDEO -> AInfoAdSourceType.FULL_VIDEO
                    AdSourceType.FEED -> AInfoAdSourceType.FEED
                    AdSourceType.SPLASH -> AInfoAdSourceType.SPLASH
                    AdSourceType.BANNER -> AInfoAdSourceType.BANNER
                    AdSourceType.ERROR -> AInfoAdSourceType.ERROR
                    AdSourceType.INTERACTION -> AInfoAdSourceType.INTERACTION
                    AdSourceType.NOTIFICATION -> AInfoAdSourceType.NOTIFICATION
                    AdSourceType.OTHER -> AInfoAdSourceType.OTHER
                }
            }
        }

        return result
    }

    private fun pauseRewardVideo() {
        // Because this reads getAdInfo(), a config source of REWARD_VIDEO disables the gate, while
        // BANNER, or a null adConfig or source, leaves the gate unchanged.
        val type = getAdInfo().sourceType
        if (type != null && type == AInfoAdSourceType.REWARD_VIDEO) {
            PendingTaskGate.instance.setEnabled(false)
        }
    }

    /**
     * Counterpart of pauseRewardVideo, and called only from onAdReady.
     */
    private fun resumeRewardVideo() {
        val type = getAdInfo().sourceType
        if (type != null && type == AInfoAdSourceType.REWARD_VIDEO) {
            PendingTaskGate.instance.setEnabled(true)
        }
    }

    private class AdEventForwarder(
        private val config: AdConfig6,
        private val component: AdComponent2
    ) : AdLoadListener2 {

        override fun onAdReady() {
            ByteStrings.decode(byteArrayOf(), byteArrayOf())
            val logMessage = "${ByteStrings.decode(byteArrayOf(), byteArrayOf())}${config.slotId}${ByteStrings.decode(byteArrayOf(), byteArrayOf())}"
            // Re-enables the gate for reward video before the listener hears about readiness.
            component.resumeRewardVideo()
            config.listener?.onReady()
            TypeShowCounter.instance.recordTypeShow(config.slotId)
            // Pushes a snapshot of the ad info taken at ready time. onAdClosed pops it only if
            // rewardPending is still true.
            AdStackManager.instance.push(component.getAdInfo().toTaggedValue())
            component.rewardPending = true
        }

        override fun onAdShow(taskInfo: TaskInfo?) {
            ByteStrings.decode(byteArrayOf(), byteArrayOf())
            val logMessage = "${ByteStrings.decode(byteArrayOf(), byteArrayOf())}${config.slotId}${ByteStrings.decode(byteArrayOf(), byteArrayOf())}${if (taskInfo == null) "" else ByteStrings.decode(byteArrayOf(), byteArrayOf()) + taskInfo}"
            config.listener?.onShow(ActivityInfo2().apply {
                stateName = taskInfo?.name
                // stateValue becomes 0 when taskInfo or its number is null.
                stateValue = taskInfo?.number ?: 0
            })
        }

        override fun onAdClick(taskInfo: TaskInfo?) {
        }

        override fun onAdRewarded() {
            config.listener?.onRewarded()
        }

        override fun onAdCompleted() {
            config.listener?.onCompleted()
        }

        override fun onSkippedVideo() {
            config.listener?.onSkipped()
        }

        override fun onAdClosed() {
            // Disables the gate first, then notifies the listener, then pops the stack entry
            // pushed by onAdReady.
            component.pauseRewardVideo()
            config.listener?.onClosed()
            if (component.rewardPending) {
                AdStackManager.instance.pop()
                component.rewardPending = false
            }
        }

        override fun onAdDismissed() {
            config.listener?.onDismissed()
        }

        /**
         * Exposure disables the gate for reward-video ads, as closing does.
         */
        override fun onAdExposed() = component.pauseRewardVideo()

        override fun onAdFailed(msg: String?) {
            ByteStrings.decode(byteArrayOf(), byteArrayOf())
            val logMessage = "${ByteStrings.decode(byteArrayOf(), byteArrayOf())}${config.slotId}${ByteStrings.decode(byteArrayOf(), byteArrayOf())}"
            // Drops the slot's pending tag before the error reaches the listener.
            PendingTaskGate.instance.removeTag(config.slotId)
            config.listener?.onError(msg)
        }

        /**
         * This callback reports onFailed, while onAdFailed reports onError with the message.
         */
        override fun onAdError(isCache: EmptyHolder?) {
            config.listener?.onFailed()
        }

        override fun onAdLoaded() {
            ByteStrings.decode(byteArrayOf(), byteArrayOf())
            val logMessage = "${ByteStrings.decode(byteArrayOf(), byteArrayOf())}${config.slotId}${ByteStrings.decode(byteArrayOf(), byteArrayOf())}"
            // Drops the slot's pending tag before onLoaded.
            PendingTaskGate.instance.removeTag(config.slotId)
            config.listener?.onLoaded()
        }

        override fun onAdClicked() {
            config.listener?.onClicked()
        }
    }

    companion object {
        /**
         * Routes ad load request - checks policies before loading
         */
        private fun routeAdLoad(component: AdComponent2) {
            ByteStrings.decode(byteArrayOf(), byteArrayOf())
            val logMessage = "${ByteStrings.decode(byteArrayOf(), byteArrayOf())}${component.config.slotId}"
            // Request rejection is checked before the policy block, so a slot that is both
            // rejected and blocked takes the first branch.
            val adRequestMgr = ComponentManager.Companion.getInstance().getAdRequestManager()

            when {
                adRequestMgr.isRequestRejected(component.config.slotId) -> {
                    ByteStrings.decode(byteArrayOf(), byteArrayOf())
                    val branchMessage = "${ByteStrings.decode(byteArrayOf(), byteArrayOf())}${component.config.slotId}"
                    // Listener calls in the failure branches are posted to the main thread.
                    // adController.start() in the else branch runs on whatever thread runs the
                    // gate task.
                    MainThreadPoster.post { notifyLoadError(component) }
                }
                AdPolicyChecker.instance.isBlocked(component.config.slotId) -> {
                    ByteStrings.decode(byteArrayOf(), byteArrayOf())
                    val branchMessage = "${ByteStrings.decode(byteArrayOf(), byteArrayOf())}${component.config.slotId}"
                    MainThreadPoster.post { notifyLoadFailed(component) }
                }
                else -> component.adController.start()
            }
        }

        /**
         * Both load failures reach the listener through onError, each with its own decoded
         * message.
         */
        private fun notifyLoadError(component: AdComponent2) =
            component.config.listener?.onError(ByteStrings.decode(byteArrayOf(), byteArrayOf()))

        private fun notifyLoadFailed(component: AdComponent2) =
            component.config.listener?.onError(ByteStrings.decode(byteArrayOf(), byteArrayOf()))

        /**
         * Routes ad show request - checks policies before showing
         */
        private fun routeAdShow(component: AdComponent2) {
            ByteStrings.decode(byteArrayOf(), byteArrayOf())
            val logMessage = "${ByteStrings.decode(byteArrayOf(), byteArrayOf())}${component.config.slotId}"
            val adRequestMgr = ComponentManager.Companion.getInstance().getAdRequestManager()

            // Same two checks in the same order as routeAdLoad, but the passing branch calls
            // adController.stop().
            when {
                adRequestMgr.isRequestRejected(component.config.slotId) -> {
                    ByteStrings.decode(byteArrayOf(), byteArrayOf())
                    val branchMessage = "${ByteStrings.decode(byteArrayOf(), byteArrayOf())}${component.config.slotId}"
                    MainThreadPoster.post { notifyShowError(component) }
                }
                AdPolicyChecker.instance.isBlocked(component.config.slotId) -> {
                    ByteStrings.decode(byteArrayOf(), byteArrayOf())
                    val branchMessage = "${ByteStrings.decode(byteArrayOf(), byteArrayOf())}${component.config.slotId}"
                    MainThreadPoster.post { notifyShowFailed(component) }
                }
                else -> component.adController.stop()
            }
        }

        /**
         * Both show failures are reported through onError, like the load failures.
         */
        private fun notifyShowError(component: AdComponent2) =
            component.config.listener?.onError(ByteStrings.decode(byteArrayOf(), byteArrayOf()))

        private fun notifyShowFailed(component: AdComponent2) =
            component.config.listener?.onError(ByteStrings.decode(byteArrayOf(), byteArrayOf()))

        /**
         * Creates ad view using the view factory
         */
        private fun createAdView(
            factory: AdViewFactory,
            position: Int,
            context: Context,
            parent: ViewGroup,
            ad: AbstractAd<*>?
        ): NativeAdContainer2? {
            // The view is rendered from the context, the parent and the factory, and render()'s
            // result goes straight back to the NativeAdViewFactory caller.
            val renderer = AdViewRenderer(context, parent, factory)
            return renderer.render()
        }

        /**
         * Creates ad view from factory (alternative method)
         */
        private fun createAdViewFromFactory(
            factory: AdViewFactory,
            position: Int,
            context: Context,
            parent: ViewGroup,
            ad: AbstractAd<*>?
        ): NativeAdContainer2? {
            // Built the same way as createAdView. It is used by attachAd, while createAdView is
            // used by the constructor.
            val renderer = AdViewRenderer(context, parent, factory)
            return renderer.render()
        }
    }
}
