/*
 * Implements VideoPlaybackListener with an empty body for every method it overrides, covering both
 * the video events and the refresh events. An instance can be passed wherever that listener is
 * required, and every event it receives is ignored.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

// 空刷新监听
public class EmptyRefreshListener implements VideoPlaybackListener {
    @Override
    public void onVideoPlayProgress(LoadMoreHandler loadMoreHandler, boolean z, float f, int i10, int i11, int i12) {

    }

    @Override
    public void onVideoPlayError(Refreshable s, int i10, int i11) {

    }

    @Override
    public void onVideoPlayProgressUpdate(Refreshable s, boolean z, float f, int i10, int i11, int i12) {

    }

    @Override
    public void onVideoPlayPaused(Refreshable s, int i10, int i11) {

    }

    @Override
    public void onVideoPlayResumed(LoadMoreHandler loadMoreHandler, int i10, int i11) {

    }

    @Override
    public void onVideoMuteChanged(Refreshable s, boolean z) {

    }

    /**
     * Refresh, result and state-change callbacks are dropped as well, so this listener adds no
     * behaviour to a refresh layout.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onVideoPlayStarted(LoadMoreHandler loadMoreHandler, int i10, int i11) {

    }

    @Override
    public void onVideoPlayCompleted(LoadMoreHandler loadMoreHandler, boolean z) {

    }

    @Override
    public void onResult(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState refreshState, @NonNull RefreshState refreshState1) {

    }
}
