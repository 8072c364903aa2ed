/*
 * Routes download message snapshots to a single registered listener through a process-wide
 * singleton. Snapshots implementing IFlowDirectly go straight to the listener on the calling
 * thread. All others pass through a SnapshotRouter built around that same listener. Until
 * setListener is called with a non-null listener, or after it is cleared, dispatch drops every
 * message.
 */
package unnamed;

import com.liulishuo.filedownloader.message.IFlowDirectly;
import com.liulishuo.filedownloader.message.MessageSnapshot;

public class DownloadDispatcher {

    /**
     * Rebuilt on every setListener call; volatile so a dispatching thread sees the current router
     * and listener.
     */
    private volatile SnapshotRouter listenerProxy;
    private volatile Listener2 listener;

    public static DownloadDispatcher getInstance() {
        return Holder.getInstance();
    }

    public void dispatch(MessageSnapshot snapshot) {
        if (snapshot instanceof IFlowDirectly) {
            if (listener != null) {
                listener.onMessage(snapshot);
            }
            return;
        }

        if (listenerProxy != null) {
            listenerProxy.dispatch(snapshot);
        }
    }

    public void setListener(Listener2 listener) {
        this.listener = listener;
        if (listener == null) {
            this.listenerProxy = null;
        } else {
            this.listenerProxy = new SnapshotRouter(5, listener);
        }
    }

    public interface Listener2 {
        void onMessage(MessageSnapshot snapshot);
    }

    /**
     * Holder idiom: INSTANCE is created when Holder is first loaded, so no locking is needed in
     * getInstance.
     */
    public static final class Holder {
        private static final DownloadDispatcher INSTANCE = new DownloadDispatcher();

        public static DownloadDispatcher getInstance() {
            return Holder.INSTANCE;
        }
    }
}
