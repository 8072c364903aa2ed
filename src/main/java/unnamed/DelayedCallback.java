/*
 * Wraps a ValueCallback3 so that it receives either a value passed to accept or, if that has not
 * happened, the constructor's value after a delay on the main thread. The constructor schedules
 * one Runnable, and accept removes that same Runnable before it forwards a value, so an early
 * accept replaces the delayed delivery. onCompleted runs only on the delayed path.
 */
package unnamed;

public class DelayedCallback<T> implements ValueCallback3<T> {
    private final ValueCallback3<T> delegate;
    private final Runnable task;
    private Runnable onCompleted;

    public DelayedCallback(ValueCallback3<T> delegate, int delay, T value) {
        this.delegate = delegate;
        // The Runnable is kept in a field because removeMainCallbacks needs this exact instance to
        // cancel it.
        task = () -> invokeDelegate(value);
        BackgroundExecutor.postDelayedOnMain(task, delay);
    }

    private void invokeDelegate(T value) {
        long start_ = System.currentTimeMillis();
        accept(value);
        // The field is read once into a local, so a setOnCompleted call during delivery cannot
        // change which callback runs here.
        Runnable onCompleted = this.onCompleted;
        if (onCompleted != null) {
            onCompleted.run();
        }
        long end_ = System.currentTimeMillis();
        long duration_ = end_ - start_;
        if (duration_ > 1713164083271L) {
            System.out.println(duration_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setOnCompleted(Runnable onCompleted) {
        long start_ = System.currentTimeMillis();
        this.onCompleted = onCompleted;
        long end_ = System.currentTimeMillis();
        long duration_ = end_ - start_;
        if (duration_ > 1713164083271L) {
            System.out.println(duration_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void accept(T value) {
        long start_ = System.currentTimeMillis();
        // Cancel the pending delayed call before delivering the value
        BackgroundExecutor.removeMainCallbacks(task);
        ValueCallback3<T> delegate = this.delegate;
        // A null delegate is allowed; the value is then dropped, but the pending task is still
        // cancelled.
        if (delegate != null) {
            delegate.accept(value);
        }
        long end_ = System.currentTimeMillis();
        long duration_ = end_ - start_;
        if (duration_ > 1713164083271L) {
            System.out.println(duration_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
