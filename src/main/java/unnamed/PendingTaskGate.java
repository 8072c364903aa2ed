/*
 * A process-wide gate that holds back tasks while other tags are active. Tag changes and task
 * posts are handed to MainThreadPoster.post instead of running directly. A task whose tag is not
 * among the active tags waits in pendingTasks, and removing the last tag runs those tasks and
 * clears them. Separately, an enabled flag kept in a SessionTimer is checked through
 * resetIfExpired on read, and every setEnabled call is pushed to the registered listeners.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PendingTaskGate {
    /**
     * Copy-on-write lists let the loops below iterate while callbacks change a list, without a
     * ConcurrentModificationException.
     */
    private final List<Runnable> pendingTasks = new CopyOnWriteArrayList<>();
    private final List<String> activeTags = new CopyOnWriteArrayList<>();
    private final List<ResultCallback5<Boolean>> stateListeners = new CopyOnWriteArrayList<>();
    private final SessionTimer state = new SessionTimer();

    public static class SingletonHolder {
        private static final PendingTaskGate INSTANCE = new PendingTaskGate();

        private SingletonHolder() {
        }

        public static PendingTaskGate getInstance() {
            return INSTANCE;
        }
    }

    public static PendingTaskGate getInstance() {
        return SingletonHolder.getInstance();
    }

    /** The gate under the name that AdComponent2 reads (PendingTaskGate.instance). */
    public static final PendingTaskGate instance = getInstance();

    private PendingTaskGate() {
    }

    public void addStateListener(ResultCallback5<Boolean> listener) {
        if (listener != null) {
            stateListeners.add(listener);
        }
    }

    public void removeStateListener(ResultCallback5<Boolean> listener) {
        if (listener != null) {
            stateListeners.remove(listener);
        }
    }

    public boolean isEnabled() {
        // The timer is checked through resetIfExpired before pending is read, so the returned flag
        // reflects that check.
        state.resetIfExpired();
        return this.state.pending;
    }

    public void setEnabled(boolean enabled) {
        this.state.pending = enabled;
        // Enabling starts the timer and disabling resets it. Listeners are told the new value even
        // when it did not change.
        if (enabled) {
            this.state.start();
        } else {
            this.state.reset();
        }
        for (ResultCallback5<Boolean> listener : stateListeners) {
            listener.onResult(enabled);
        }
    }

    private void addActiveTag(String tag) {
        if (tag != null) {
            // Duplicates are ignored, so a tag is held at most once and one removeTag clears it
            // however often it was added.
            if (activeTags.contains(tag)) {
                return;
            }
            activeTags.add(tag);
        }
    }

    /**
     * 移除标签
     *
     * @param tag 标签
     */
    public void removeTag(String tag) {
        MainThreadPoster.post(() -> removeActiveTag(tag), false);
    }

    public void addTag(String tag) {
        MainThreadPoster.post(() -> addActiveTag(tag), false);
    }

    private void runOrDefer(String tag, Runnable runnable) {
        // A task runs at once when no tag is active or when its own tag is active. For example,
        // with active tags [A], a task tagged A runs, while one tagged B waits.
        if (!activeTags.isEmpty() && !activeTags.contains(tag)) {
            ByteStrings.decode(new byte[]{},
                    new byte[]{});
            String str = ByteStrings.decode(new byte[]{},
                    new byte[]{}) + tag;
            pendingTasks.add(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * Tag 元素移除后，如果为空则执行待执行的任务
     *
     * @param tag tag
     */
    private void removeActiveTag(String tag) {
        activeTags.remove(tag);
        // Deferred tasks run only when the last tag goes, in the order they were deferred, and the
        // list is then emptied.
        if (activeTags.isEmpty()) {
            for (Runnable runnable : pendingTasks) {
                ByteStrings.decode(new byte[]{},
                        new byte[]{});
                ByteStrings.decode(new byte[]{},
                        new byte[]{});
                runnable.run();
            }
            pendingTasks.clear();
        }
    }

    public void postTask(String tag, Runnable runnable) {
        MainThreadPoster.post(() -> runOrDefer(tag, runnable), false);
    }
}
