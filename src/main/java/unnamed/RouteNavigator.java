/*
 * Wraps ARouter navigation with empty-path checks, error messages and analytics for routes that
 * cannot be found. openRoute and openRouteWithTransition parse the path as a Uri and pass a
 * NavCallback whose onLost calls onRouteLost, which sends a SensorsDataAPI event through
 * trackLostRoute. If navigation throws, both print the stack trace and post a message through
 * MainThreadPoster: the exception text in debug mode, and a fixed string otherwise.
 * navigateWithArgs and getFragment call ARouter directly, with no such handling.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class RouteNavigator {

    /**
     * A null or empty path returns at once, with no navigation and no message. enterAnim and
     * exitAnim go to ARouter's withTransition.
     */
    public static void openRouteWithTransition(final String routePath, final Activity activity,
                                               int enterAnim, int exitAnim) {
        AppConfig5.isDebugMode();
        if (TextUtils.isEmpty(routePath)){
            return;
        }
        try {
            ARouter.getInstance()
                    .build(Uri.parse(routePath))
                    .withTransition(enterAnim, exitAnim)
                    .navigation(activity, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {

                        }

                        @Override
                        public void onLost(Postcard postcard) {
                            super.onLost(postcard);
                            onRouteLost(postcard);
                        }
                    });
        }catch (final Exception e) {
            e.printStackTrace();
            // The posted runnables capture the application context, not the activity itself.
            final Context appContext = activity.getApplicationContext();
            if (AppConfig5.isDebugMode()){
                MainThreadPoster.post(new Runnable() {
                    @Override
                    public void run() {
                        DebugSwitchHelper.showMessage(appContext, e.getMessage());
                    }
                });
            }else {
                MainThreadPoster.post(new Runnable() {
                    @Override
                    public void run() {
                        DebugSwitchHelper.showMessage(appContext,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }

        }
    }

    /**
     * 通过路由带参数跳转
     */
    public static void navigateWithArgs(String routePath, String taskUrl) {
        // Always builds the same fixed route. routePath is not navigated to; it is passed as a
        // string extra, next to taskUrl and a boolean set to true.
        ARouter.getInstance().build(
                StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withString(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        taskUrl)
                .withBoolean(
                        StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                .withString(
                        StringDecoder.decode(new byte[]{}, new byte[]{}), routePath)
                .navigation();
    }

    /**
     * Shared entry point for the onLost callbacks of both open methods.
     */
    public static void onRouteLost(Postcard postcard) {
        trackLostRoute(postcard);
    }

    /**
     * 神策统计
     */
    private static void trackLostRoute(Postcard postcard) {
        // 路由缺失神策埋点:
        Uri data = postcard.getUri();
        // debug模式下 不进行埋点上报
        if (AppConfig5.isDebugMode()||data==null){
            return;
        }
        // The event carries the lost Uri's text and one fixed value. A JSONException from put is
        // only printed, and then no event is sent.
        try {
            JSONObject json = new JSONObject();
            json.put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    data.toString());
            json.put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            SensorsDataAPI.sharedInstance().track(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 对路由的包装
     */
    public static void openRoute(final String routePath, final Context context) {
        // Same flow as openRouteWithTransition but without animations, and it accepts any Context.
        AppConfig5.isDebugMode();
        if (TextUtils.isEmpty(routePath)){
            return;
        }
        try {
            Postcard build = ARouter.getInstance().build(Uri.parse(routePath));

            build.navigation(context, new NavCallback() {
                @Override
                public void onArrival(Postcard postcard) {

                }

                /**
                 * 路由页面找不到的回调
                 */
                @Override
                public void onLost(Postcard postcard) {
                    super.onLost(postcard);
                    onRouteLost(postcard);
                }
            });
        }catch (final Exception e){
            e.printStackTrace();
            if (AppConfig5.isDebugMode()){
                MainThreadPoster.post(new Runnable() {
                    @Override
                    public void run() {
                        // Unlike the transition variant, this uses the passed context directly
                        // rather than its application context.
                        DebugSwitchHelper.showMessage(context, e.getMessage());
                    }
                });
            }else {
                MainThreadPoster.post(new Runnable() {
                    @Override
                    public void run() {
                        DebugSwitchHelper.showMessage(context,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    /**
     * 通过路由获取相应的Fragment实例
     */
    public static Fragment getFragment(String routePath) {
        // There is no empty-path check and no catch here. The navigation result is cast to
        // Fragment, so a route that resolves to another type throws ClassCastException, while a
        // null result is returned as null.
        return (Fragment) ARouter.getInstance().build(routePath).navigation();
    }
}
