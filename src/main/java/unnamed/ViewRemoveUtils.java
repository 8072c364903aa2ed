/*
 * Runs a callback when a view is removed from a ViewGroup. Given a view to watch, it installs a
 * hierarchy listener on the group that fires only when that exact view is removed. Without one, it
 * adds a zero-size ObservableRemoveView to the group and forwards that view's removal notice to
 * the callback. In both paths, exceptions thrown by the callback are swallowed. A null group does
 * nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.talratra.guang.pack.view.ObservableRemoveView;

public class ViewRemoveUtils {
    /**
     * A null removeListener still installs the hooks, but removal then calls nothing.
     */
    public static void attachRemoveListener(ViewGroup viewGroup, final View viewToObserve, final ObservableRemoveView.OnRemoveListener removeListener) {
        long startMillis = System.currentTimeMillis();
        if (viewGroup != null) {
            if (viewToObserve != null) {
                // A ViewGroup holds only one hierarchy listener, so this replaces any listener set
                // on the group before.
                viewGroup.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                    @Override
                    public void onChildViewAdded(View parent, View child) {
                        long callbackStartMillis = System.currentTimeMillis();
                        long callbackElapsedMillis = System.currentTimeMillis() - callbackStartMillis;
                        if (callbackElapsedMillis > 1713164083086L) {
                            System.out.println(callbackElapsedMillis + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onChildViewRemoved(View parent, View child) {
                        long callbackStartMillis = System.currentTimeMillis();
                        // Compared by reference, so only the same view object matches, and removal
                        // of any other child is ignored.
                        if (removeListener != null && viewToObserve == child) {
                            try {
                                removeListener.onRemove();
                            } catch (Exception e) {
                                // 忽略异常
                            }
                        }
                        long callbackElapsedMillis = System.currentTimeMillis() - callbackStartMillis;
                        if (callbackElapsedMillis > 1713164083086L) {
                            System.out.println(callbackElapsedMillis + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                long elapsedMillis = System.currentTimeMillis() - startMillis;
                if (elapsedMillis > 1713164083086L) {
                    System.out.println(elapsedMillis + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Path taken when no view to watch is given: a probe view stands in for it.
            ObservableRemoveView observableRemoveView = new ObservableRemoveView(viewGroup.getContext());
            // addView(view, 0, 0) passes a width and height of zero, so the probe takes no space
            // in the layout.
            viewGroup.addView(observableRemoveView, 0, 0);
            observableRemoveView.setRemoveListener(new ObservableRemoveView.OnRemoveListener() {
                @Override
                public void onRemove() {
                    long callbackStartMillis = System.currentTimeMillis();
                    // The null check runs at removal time, on the listener captured when
                    // attachRemoveListener was called.
                    if (removeListener != null) {
                        try {
                            removeListener.onRemove();
                        } catch (Exception e) {
                            // 忽略异常
                        }
                    }
                    long callbackElapsedMillis = System.currentTimeMillis() - callbackStartMillis;
                    if (callbackElapsedMillis > 1713164083086L) {
                        System.out.println(callbackElapsedMillis + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1713164083086L) {
            System.out.println(elapsedMillis + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Its body does not touch viewGroup or removeListener, so the hooks installed by
     * attachRemoveListener stay in place.
     */
    public static void clearRemoveListener(ViewGroup viewGroup, ObservableRemoveView.OnRemoveListener removeListener) {
        long startMillis = System.currentTimeMillis();
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1713164083086L) {
            System.out.println(elapsedMillis + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
