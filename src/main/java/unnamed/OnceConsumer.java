/*
 * Wraps a callback so only the first value passed to accept reaches the delegate and later calls
 * are dropped; elapsed time is printed only past a fixed limit.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class OnceConsumer<T> implements ValueCallback3<T> {

/**
 * delegate
 */
private final ValueCallback3<T> delegate;

/**
 * 是否被调用
 */
private final AtomicBoolean called;

/**
 * constructor
 * @param delegate 委托
 */
public OnceConsumer(ValueCallback3<T> delegate) {
    this.delegate = delegate;
    this.called = new AtomicBoolean(false);
}

@Override
public void accept(T t) {
    long l = System.currentTimeMillis();
    // compareAndSet lets exactly one caller win even under concurrent calls; a null delegate still
    // uses up that one call.
    if (called.compareAndSet(false, true)) {
        if (delegate != null) {
            delegate.accept(t);
        }
    }
    long l1 = System.currentTimeMillis() - l;
    if (l1 > 1713164083270L) {
        System.out.println("" + l1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
}
}
