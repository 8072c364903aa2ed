/*
 * Supplies the main business module's hooks to a shared host component, registered for router
 * lookup by path. At launch, readPendingUrl takes a URL extra from the activity's intent, and
 * postPendingUrlOnce schedules a main-thread task that publishes it as a sticky event; the
 * hasPosted flag links the two so each read yields at most one post. routeToTarget picks a
 * destination by whether SettingsStore allows content: a fixed route carrying a fragment name, or
 * a route derived from the launch URL, passing any LayoutBaseFragment result to the callback.
 * Permission results are adapted between the permission activity and the host's callback type, and
 * many other hooks return fixed values or do nothing.
 */
package com.syvetor.hongbao.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.syvetor.basis.base.fragment.LayoutBaseFragment
import com.syvetor.basis.componentprovider.main.IMainBusinessService
import com.syvetor.basis.componentprovider.main.SensorMainBusinessService
import com.syvetor.hongbao.R
import com.syvetor.hongbao.debug.JYDebug
import com.syvetor.hongbao.permission.HBCheckPermissionActivity
import com.talratra.guang.debugtools.model.DebugModel

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

import unnamed.AnalyticsTracker2
import unnamed.AppConfig
import unnamed.AppConfigFactory
import unnamed.AppHelper
import unnamed.ByteStrings
import unnamed.EventMessage
import unnamed.LaunchParams
import unnamed.LifecycleMonitor
import unnamed.MainEventSubscriber
import unnamed.OptionalHandler
import unnamed.PendingUrlEvent
import unnamed.PermissionCheckCallback
import unnamed.ResultCallback10
import unnamed.SettingsStore
import unnamed.StatusBarHelper2

@Route(path = "/main_business/service/main")
class HBMainBusinessService :SensorMainBusinessService() {
    companion object {
        private val TAG = ByteStrings.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Cleared by readPendingUrl and set by postPendingUrlOnce, so the pending URL is posted at
     * most once per read.
     */
    private var hasPosted = false
    /**
     * Set by markPaused and cleared by resetPaused.
     */
    private var paused = false
    private var pendingUrl: String? = null
    /**
     * Created on first need by getResultCallback and reused after that.
     */
    private var resultCallback: ResultCallback10<Boolean>? = null

    /**
     * Lazy, so the Handler is built only on the first post; bound to the main looper so posted
     * work runs on the UI thread whatever thread calls in.
     */
    private val mainThreadHandler by lazy { Handler(Looper.getMainLooper()) }

    override fun onAppBackground() {
        AnalyticsTracker2.resetState()
    }

    /**
     * Runs the parent bookkeeping first, then stores the current epoch milliseconds as the
     * tracker's start time.
     */
    override fun recordResumeTime() {
        super.recordResumeTime()
        AnalyticsTracker2.setStartTime(System.currentTimeMillis())
    }

    override fun resetPaused() {
        super.resetPaused()
        paused = false
    }

    override fun postPendingUrlOnce(activity: Activity?) {
        // 待处理链接只投递一次，直到重新读取
        if (!hasPosted) {
            // The flag is set when the task is scheduled, not when it runs, so a second call
            // before the task runs is still ignored; the event is sent only once the main queue
            // reaches it.
            mainThreadHandler.post { postPendingUrl(this@HBMainBusinessService) }
            hasPosted = true
        }
    }

    override fun markPaused() {
        paused = true
    }

    /**
     * Runs the runnable at once on the caller's thread with no gating; the activity is not used.
     */
    override fun runIfAllowed(activity: Activity, runnable: Runnable) {
        runnable.run()
    }

    /**
     * Shows the status bar and makes it transparent before recording timing and the app-start
     * event.
     */
    override fun setupActivityWindow(activity: Activity) {
        BarUtils.setStatusBarVisibility(activity, true)
        BarUtils.transparentStatusBar(activity)
        AnalyticsTracker2.recordDuration()
        AnalyticsTracker2.trackAppStart()
    }
    override fun readPendingUrl(activity: Activity?, intent: Intent?) {
        // 解析主界面打开时携带的URL。
        hasPosted = false
        // Reads from the activity's own intent, not the intent parameter; a missing activity or
        // extra leaves pendingUrl null, and postPendingUrl then posts nothing.
        pendingUrl = activity?.intent?.getStringExtra(ByteStrings.decode( byteArrayOf(),  byteArrayOf()))
    }

    /**
     * Sticky posting keeps the event for subscribers that register after it is sent.
     */
    private fun postPendingUrl(service: HBMainBusinessService) {
        if (service.pendingUrl != null) {
            EventBus.getDefault().postSticky(PendingUrlEvent(service.pendingUrl))
        }
    }

    /**
     * Returns null while SettingsStore allows content; otherwise hands back the single shared
     * StickyResultCallback.
     */
    override fun getResultCallback(): ResultCallback10<Boolean>? {
        if (SettingsStore.getInstance().canShowContent()) {
            return null
        }
        if (resultCallback == null) {
            resultCallback = StickyResultCallback()
        }
        return resultCallback
    }

    override fun getDefaultText(): String {
        return ""
    }

    override fun getDebugModel(): DebugModel? {
        // 获取调试面板使用的数据模型。
        return JYDebug.buildDebugModel()
    }

    override fun handleJsonParams(jsonParams: JSONObject?) {
        jsonParams?.optJSONObject(ByteStrings.decode( byteArrayOf(),  byteArrayOf()))
    }

    /**
     * Delegates to AppConfigFactory.create on every call; nothing is cached here.
     */
    override fun getConfig(): AppConfig {
        // 读取业务包内的配置对象。
        val config = AppConfigFactory.create()
        return config
    }

    override fun onJsonCleared(jsonParams: JSONObject?) {
    }

    override fun onCleanup() {

    }

    override fun releaseResources(activity: Activity?) {
        // Resets the shared LifecycleMonitor instance; the activity argument is not used.
        LifecycleMonitor.instance.reset()
    }

    override fun init(context: Context?) {

    }

    override fun onFlagChanged(newFlag: Boolean) {

    }

    override fun onEventReceived(event: EventMessage?) {
    }

    /**
     * StatusBarHelper2 settings are applied first, then the status bar is hidden and the
     * navigation bar set to the color_ffffff resource.
     */
    override fun applyLightWindow(activity: Activity) {
        // 设置业务包主界面窗口标志。
        StatusBarHelper2.applyAll(activity)
        BarUtils.setStatusBarVisibility(activity, false)
        BarUtils.setNavBarColor(activity, ContextCompat.getColor(activity, R.color.color_ffffff))
    }

    override fun onPageReady(activity: Activity?) {
    }

    /**
     * Parent handling comes first, then the duration record and the splash state update.
     */
    override fun onJsonReceived(jsonParams: JSONObject?) {
        super.onJsonReceived(jsonParams)
        AnalyticsTracker2.recordDuration()
        AnalyticsTracker2.setSplashAdPassState(ByteStrings.decode( byteArrayOf(),  byteArrayOf()))
    }

    /**
     * Same splash state update as onJsonReceived, but no duration is recorded.
     */
    override fun onJsonParsed(jsonParams: JSONObject?) {
        super.onJsonParsed(jsonParams)
        AnalyticsTracker2.setSplashAdPassState(ByteStrings.decode( byteArrayOf(),  byteArrayOf()))
    }

    override fun onSavedState(activity: Activity?, outState: Bundle?) {

    }

    override fun onResultReceived(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun onStartCheck() {
    }

    /**
     * The url is ignored; login is needed exactly when SettingsStore disallows content, the
     * inverse of the check used in getResultCallback and routeToTarget.
     */
    override fun needsLogin(url: String?): Boolean {
        return !SettingsStore.getInstance().canShowContent()
    }

    override fun requestPermissionThen(callback: PermissionCheckCallback?) {
        // 请求必要权限并在完成后继续回调。
        if (HBCheckPermissionActivity.needRequestPermission( AppHelper.getApplication())) {
            // onRequestNeeded fires before the request starts; the wrapped callback later receives
            // onAllowed or onRejected, while the no-request path only calls onNoRequestNeeded.
            callback?.onRequestNeeded()
            HBCheckPermissionActivity.requestPermission( PermissionResultCallback(callback))
        } else {
            callback?.onNoRequestNeeded()
        }
    }

    override fun getOptionalHandler(): OptionalHandler? {
        return null
    }

    /**
     * These status queries return constants; among them only isEnabled returns true.
     */
    override fun isAvailable(): Boolean {
        return false
    }

    override fun isReady(): Boolean {
        return false
    }

    override fun isHidden(): Boolean {
        return false
    }

    override fun onActivityOutcome(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun isDisabled(): Boolean {
        return false
    }

    override fun onJsonUpdated(jsonParams: JSONObject?) {
        // 调用的是 onJsonReceived 的父类实现
        super.onJsonReceived(jsonParams)
        // Unlike onJsonReceived in this class, no duration is recorded before the splash state is
        // set.
        AnalyticsTracker2.setSplashAdPassState(ByteStrings.decode( byteArrayOf(),  byteArrayOf()))
    }

    override fun isSkipped(): Boolean {
        return false
    }

    override fun getOptionalState(): Boolean? {

        return null
    }

    override fun showWithFallback(activity: Activity?, container: Runnable?, fallback: Runnable?) {
    }

    override fun getOptionalFlag(): Boolean? {
        return  null
    }

    override fun isEnabled(): Boolean {
        return true
    }

    override fun isVisible(): Boolean {
        return false
    }

    override fun isBlocked(): Boolean {
        return false
    }

    /**
     * Returns null, so the host gets no fragment from this hook.
     */
    override fun createFragment(params: LaunchParams?): LayoutBaseFragment? {
        return null
    }

    /**
     * Reacts the same way to any result, null included: posts a sticky MainEventSubscriber and
     * records app end without inspecting the value.
     */
    class StickyResultCallback : ResultCallback10<Boolean>() {
        override fun onResult(sticky: Boolean?) {
            EventBus.getDefault().postSticky(MainEventSubscriber())
            AnalyticsTracker2.trackAppEnd()
        }
    }

    /**
     * 可展示内容时打开主页面，否则按携带的链接跳转
     * */
    override fun routeToTarget(context: Activity?, params: LaunchParams?, callback: IMainBusinessService.FragmentCallback?) {
        // Holds whatever navigation returns; only a LayoutBaseFragment reaches the callback, so an
        // activity navigation or null produces no callback.
        var mainFragment = if (SettingsStore.getInstance()
                .canShowContent()
        ) {
            // Content branch records the home page with an empty URL and routes to a fixed path
            // carrying the requested fragment name, empty when absent, plus a true flag.
            AnalyticsTracker2.setHomePage(ByteStrings.decode( byteArrayOf(),  byteArrayOf()),                "")
            ARouter.getInstance().build(ByteStrings.decode( byteArrayOf(),  byteArrayOf()))
                .withString(ByteStrings.decode( byteArrayOf(),  byteArrayOf()), params?.fragmentName ?: "")
                .withBoolean(ByteStrings.decode( byteArrayOf(),  byteArrayOf()), true)
                .navigation()
        } else {
            val url = params?.url
            if (url != null) {
                AnalyticsTracker2.setHomePage(ByteStrings.decode( byteArrayOf(),  byteArrayOf()), url)
                // A URL containing either marker goes to a fixed route with the URL as an extra;
                // any other URL is parsed as a URI and routed directly.
                if (url.contains(ByteStrings.decode( byteArrayOf(),  byteArrayOf())) || url.contains(ByteStrings.decode( byteArrayOf(),  byteArrayOf()))
                ) {
                    ARouter.getInstance().build(ByteStrings.decode( byteArrayOf(),  byteArrayOf()))
                        .withString(ByteStrings.decode( byteArrayOf(),  byteArrayOf()), url)
                        .navigation()
                } else {
                    ARouter.getInstance().build(Uri.parse(url)).navigation()
                }
            } else {
                // With no URL in the restricted branch the result is null, so no fragment is
                // reported.
                null
            }
        }
        if (mainFragment is LayoutBaseFragment) {
            callback?.onFragmentCreated(mainFragment)
        }
    }

    /**
     * Forwards each permission outcome to the host callback; a null callback turns both into
     * no-ops.
     */
    class PermissionResultCallback(
        private val callback: PermissionCheckCallback?
    ) : HBCheckPermissionActivity.PermissionCallback {
        override fun onRejected() {
            callback?.onRejected()
        }

        override fun onAllowed() {
            callback?.onAllowed()
        }
    }

}
