/*
 * Defines what an ad-hosting screen must give its callers: its Activity, GL surface view,
 * resources and feed-ad container. It also offers hooks that run or post work on the main thread
 * and that toggle the loading state, back-key interception and splash visibility.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.opengl.GLSurfaceView;

import com.syvetor.basis.widget.FeedAdContainerView;

public interface AdActivityHost {

    GLSurfaceView getGlSurfaceView();

    Activity getActivity();

    /**
     * 在主线程运行
     */
    void runOnUiThread(Runnable runnable);

    /**
     * 切换loading状体
     */
    void setLoading(boolean loading);

    /**
     * 控制是否拦截返回键事件
     */
    void enableOnBackPressed(boolean enable);

    /**
     * 控制开屏view展示
     */
    void setSplashVisible(boolean visible);

    /**
     * 获取信息流广告container
     */
    FeedAdContainerView getFeedAdContainer();

    /**
     * 将Runnable投递到主线程
     */
    void postToUi(Runnable runnable);

    Resources getResources();

}
