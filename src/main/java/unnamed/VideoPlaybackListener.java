/*
 * Callback contract for video playback events: start, progress, pause, resume, mute change, error
 * and completion. Some events name a LoadMoreHandler as their source and others a Refreshable. It
 * also inherits HeaderFooterComponent and RefreshStateListener.
 */
package unnamed;

public interface VideoPlaybackListener extends HeaderFooterComponent, RefreshStateListener {
    void onVideoPlayProgress(LoadMoreHandler source, boolean isComplete, float progress, int total, int current, int state);

    void onVideoPlayError(Refreshable source, int errorCode, int errorType);

    void onVideoPlayProgressUpdate(Refreshable source, boolean isComplete, float progress, int total, int current, int state);

    void onVideoPlayPaused(Refreshable source, int position, int duration);

    void onVideoPlayResumed(LoadMoreHandler source, int position, int duration);

    void onVideoMuteChanged(Refreshable source, boolean isMuted);

    void onVideoPlayStarted(LoadMoreHandler source, int total, int current);

    void onVideoPlayCompleted(LoadMoreHandler source, boolean isComplete);
}
