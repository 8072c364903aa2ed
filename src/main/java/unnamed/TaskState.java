/*
 * An immutable holder for one task's inputs: the tag, the request, the callback and path, the
 * options, the executor, the listener and a lock. Each field is final and set once in the
 * constructor.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class TaskState {
    public final String tag;
    public final ImageAware request;
    public final PixelSize callback;
    public final DisplayImageOptions options;
    public final ImageLoadingListener executor;
    public final ImageLoadingProgressListener listener;
    /**
     * The lock is shared with whoever passed it in, so tasks given the same lock serialise on it.
     */
    public final ReentrantLock lock;
    public final String path;

    /**
     * The parameter order differs from the field order, with path fourth and before options, so
     * positional calls must follow this signature.
     */
    public TaskState(String tag, ImageAware request, PixelSize callback,
                     String path, DisplayImageOptions options, ImageLoadingListener executor,
                     ImageLoadingProgressListener listener, ReentrantLock lock) {
        this.tag = tag;
        this.request = request;
        this.callback = callback;
        this.path = path;
        this.options = options;
        this.executor = executor;
        this.listener = listener;
        this.lock = lock;
    }
}
