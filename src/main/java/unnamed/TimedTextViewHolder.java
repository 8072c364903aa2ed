/*
 * Abstract IndexCallback base that keeps its TextView only weakly and hands it back through
 * getView. getView returns null when no view was given or the view has been collected, and it
 * times the lookup, printing the elapsed milliseconds once they pass a fixed threshold.
 */
package unnamed;

import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * Holds a TextView through a weak reference so the view can still be
 * garbage-collected.
 */
public abstract class TimedTextViewHolder implements IndexCallback {
    private WeakReference<TextView> viewRef;

    public TimedTextViewHolder(final TextView view) {
        if (view != null) {
            viewRef = new WeakReference<TextView>(view);
        }
    }

    public TextView getView() {
        final long startMs = System.currentTimeMillis();
        TextView tv = null;
        if (viewRef == null) {
            tv = null;
        } else {
            tv = viewRef.get();
        }
        final long endMs = System.currentTimeMillis();
        if (endMs - startMs > 1713164083339L) {
System.out.println((endMs - startMs) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return tv;
    }
}
