/*
 * Routes download message snapshots to a fixed set of single-worker Flows so every message for one
 * download id is handled in order by the same worker. dispatch picks a Flow under the flows lock
 * and records the id there; the worker runs the callback and then removes one record of the id, so
 * an id stays bound to its Flow while any of its messages are pending.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class SnapshotRouter {

final private List<Flow> flows;
final private DownloadDispatcher.Listener2 callback;

public SnapshotRouter(int flowCount, DownloadDispatcher.Listener2 callback) {
    this.callback = callback;
    flows = new ArrayList<>();
    for (int i = 0; i < flowCount; i++)
        flows.add(new Flow(i));
}

public void dispatch(final MessageSnapshot snapshot) {
    Flow targetFlow = null;
    try {
        synchronized (flows) {
            int id = snapshot.getId();
            for (Flow flow : flows) {
                if (flow.getIds().contains(id)) {
                    targetFlow = flow;
                    break;
                }
            }
            // Otherwise the first empty Flow wins; if none is empty, the one with the fewest
            // pending ids, ties going to the earlier Flow. Example: sizes 2, 1, 1 pick the second
            // Flow.
            if (targetFlow == null) {
                // 选择空闲的或任务最少的 Flow
                int lastSize = 0;
                for (Flow flow : flows) {
                    if (flow.getIds().size() <= 0) {
                        targetFlow = flow;
                        break;
                    } else if (lastSize == 0 || flow.getIds().size() < lastSize) {
                        lastSize = flow.getIds().size();
                        targetFlow = flow;
                    }
                }
            }
            targetFlow.addId(id);
        }
    } finally {
        targetFlow.post(snapshot);
    }
}

public class Flow {

    // 任务ID
    final private List<Integer> ids;
    // 线程池，单线程
    final private Executor executor;

    public Flow(int count) {
        ids = new ArrayList<>();
        executor = ExecutorFactory.newExecutor(1, "Flow-" + count);
    }

    public List<Integer> getIds() {
        return ids;
    }

    public void addId(int id) {
        ids.add(id);
    }

    /**
     *
     * @param snapshot 下载消息
     */
    public void post(final MessageSnapshot snapshot) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                callback.onMessage(snapshot);
                synchronized (flows) {
                    // The Integer cast selects remove(Object), dropping one occurrence of the id
                    // rather than the element at that index.
                    getIds().remove((Integer) snapshot.getId());
                }
            }
        });
    }
}
}
