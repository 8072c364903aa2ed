/*
 * Pauses an AppImageLoader while a list is touch-scrolling or flinging, each case controlled by
 * its own flag, and resumes it when scrolling goes idle. Afterwards every scroll event is passed
 * to an optional wrapped listener.
 */
package unnamed;

import android.widget.AbsListView;

public class ScrollCallbackListener implements AbsListView.OnScrollListener {
    private AppImageLoader callback;
    private final boolean flingEnabled;
    private final AbsListView.OnScrollListener delegateListener;
    private final boolean touchEnabled;

    @Override // android.widget.AbsListView.OnScrollListener
    public void onScroll(AbsListView absListView, int i, int i2, int i3) {
        if (this.delegateListener != null) {
            this.delegateListener.onScroll(absListView, i, i2, i3);
        }
    }

    public ScrollCallbackListener(AppImageLoader appImageLoader, boolean z, boolean z2) {
        // Creates the listener with no wrapped listener, so events stop here after the loader is
        // handled.
        this(appImageLoader, z, z2, null);
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public void onScrollStateChanged(AbsListView absListView, int i) {
        // The states 0, 1 and 2 are AbsListView's idle, touch-scroll and fling constants. Idle
        // always resumes, whatever the flags. Any other value only reaches the wrapped listener.
        if (i != 0) {
            if (i != 1) {
                if (i == 2 && this.flingEnabled) {
                    this.callback.pause();
                }
            } else if (this.touchEnabled) {
                this.callback.pause();
            }
        } else {
            this.callback.resume();
        }
        // Forwarding happens after the loader has been paused or resumed, so the wrapped listener
        // sees the new loader state.
        if (this.delegateListener != null) {
            this.delegateListener.onScrollStateChanged(absListView, i);
        }
    }

    public ScrollCallbackListener(AppImageLoader appImageLoader, boolean z, boolean z2, AbsListView.OnScrollListener onScrollListener) {
        this.callback = appImageLoader;
        this.touchEnabled = z;
        this.flingEnabled = z2;
        this.delegateListener = onScrollListener;
    }
}
