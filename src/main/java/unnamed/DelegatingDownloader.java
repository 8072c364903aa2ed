/*
 * Forwards download start, progress, completion and error events to two callbacks: a
 * session-supplied one fixed in init and a view-level one built from the top Activity on start.
 * init must run before onStart or loadAsync, since both read the session field. setSlot provides
 * the UpdateInfo that the view callback and the posted loadAsync task use. loadAsync hands the
 * target file to the session's dialog provider on the main thread, which either downloads at once
 * or shows a dialog.
 */
package unnamed;

import android.app.Activity;

import java.io.File;

/**
 * 下载回调分发：将开始/进度/完成/错误回调转发给会话委托和页面委托
 * 并根据当前活动页面与会话配置，决定展示弹窗或直接执行
 */
public final class DelegatingDownloader implements DownloadCallback {
    private DownloadCallback delegate; //init 时从会话获取的委托
    /**
     * Stays null until createDelegate succeeds, so it is skipped by every forward until then.
     */
    private DownloadCallback activityDelegate;//根据当前 Activity 是否可用动态创建的 UI 级委托
    private AdSession session;//下载会话上下文
    private UpdateInfo updateInfo;

    public static UpdateInfo getUpdateInfo(DelegatingDownloader downloader) {
        return downloader.updateInfo;
    }

    /**
     * Used inside the posted Runnable to read the session field at run time rather than the
     * captured local.
     */
    public static AdSession getConfig(DelegatingDownloader downloader) {
        return downloader.session;
    }

    /**
     * 懒创建 UI 委托：仅当会话允许且当前存在有效 Activity 时创建
     * @return 创建成功的委托，或 null
     */
    private DownloadCallback createDelegate() {

        // Builds the view callback once at most; if the session callback is not ready or no live
        // Activity exists, it stays null and the next onStart tries again.
        if (activityDelegate == null && session.getCallback().isReady()) {
            Activity activity = ActivityTracker2.getInstance().getTopActivity();
            if (ActivityUtils2.isAlive(activity)) {
                activityDelegate = session.getHandler().bind(updateInfo, session).createView(updateInfo, activity);
            }
            return activityDelegate;
        }
        return activityDelegate;
    }

    /**
     * 在主线程中根据当前页面决定展示弹窗或直接执行
     * @param targetFile 目标文件
     */
    public void loadAsync(File targetFile) {
        // Copied to a local because the anonymous Runnable reads it; updateInfo, by contrast, is
        // read from the field when the task runs.
        AdSession session = this.session;
        ActivityUtils2.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                // The provider is given controller, info and file before branching, so both the
                // direct download and the dialog path see the same state.
                UpdateDialogProvider tracker = session.getTracker();
                tracker.setController(session);
                tracker.setUpdateInfo(updateInfo);
                tracker.setTargetFile(targetFile);

                Activity currentActivity = ActivityTracker2.getInstance().getTopActivity();
                // Downloads directly when there is no live Activity or the session callback
                // reports isLoaded true; otherwise a dialog on the top Activity is shown.
                if (!ActivityUtils2.isAlive(currentActivity) || getConfig(DelegatingDownloader.this).getCallback().isLoaded()) {
                    // 没有可用的 Activity 或不允许弹窗时直接执行
                    tracker.downloadApk();
                } else {
                    DialogUtils.showSafely(tracker.createDialog(currentActivity));
                }
            }
        });

    }

    /**
     * 下载完成回调，转发给所有委托
     * @param file 目标文件
     */
    @Override
    public void onComplete(File file) {
        // A throw from either callback is rerouted to onError, so the view callback is skipped if
        // the session callback throws first.
        try {
            if (delegate != null) delegate.onComplete(file);
            if (activityDelegate != null) activityDelegate.onComplete(file);
        } catch (Throwable e) {
            onError(e);
        }
    }

    /**
     * 初始化会话并获取会话委托
     * @param session 下载会话
     */
    public void init(AdSession session) {
        this.session = session;
        this.delegate = session.getQueueView();
    }

    /**
     * 下载开始回调，转发给所有委托
     */
    @Override
    public void onStart() {
        // The session callback hears onStart before the view callback exists; a missing session
        // makes createDelegate throw, which lands in onError.
        try {
            if (delegate != null) delegate.onStart();
            activityDelegate = createDelegate();
            if (activityDelegate != null) activityDelegate.onStart();
        } catch (Throwable e) {
            onError(e);
        }
    }

    /**
     * 进度回调，转发给所有委托
     * @param progress 当前进度
     * @param max 最大进度
     */
    @Override
    public void onProgress(long progress, long max) {
        try {
            if (delegate != null) delegate.onProgress(progress, max);
            if (activityDelegate != null) activityDelegate.onProgress(progress, max);
        } catch (Throwable e) {
            onError(e);
        }
    }

    /**
     * 错误回调，转发给所有委托
     * @param throwable 异常
     */
    @Override
    public void onError(Throwable throwable) {
        try {
            if (delegate != null) delegate.onError(throwable);
            if (activityDelegate != null) activityDelegate.onError(throwable);
        } catch (Throwable e) {
            // Failures here are only printed, which keeps onError from calling itself again.
            e.printStackTrace();
        }
    }

    /**
     * 设置当前更新信息
     * @param updateInfo 更新信息
     */
    public void setSlot(UpdateInfo updateInfo) {
        this.updateInfo = updateInfo;
    }
}
