/*
 * Keeps notification objects keyed by their id in a SparseArray and forwards download state
 * changes to the matching entry. Methods that act on an id skip ids with no entry. Releasing
 * removes an entry before cancelling it, so a cancelled notification does not stay registered.
 */
package unnamed;

import android.util.SparseArray;

public class ItemRegistry<T extends BaseNotification> {
    private final SparseArray<T> items = new SparseArray();

    public ItemRegistry() {
    }

    public void startItem(int id, int soFarBytes, int totalBytes) {
        T entity = this.getItem(id);
        if (entity != null) {
            // Stores status 3 together with the byte counts as progress and max; unlike pauseItem,
            // no update(false) call follows.
            entity.setCurrentValue(3);
            entity.setProgressAndMax(soFarBytes, totalBytes);
        }
    }

    public void pauseItem(int id, int status) {
        T entity = this.getItem(id);
        if (entity != null) {
            entity.setCurrentValue(status);

            entity.update(false);
        }

    }

    public void releaseItem(int id) {
        T entity = this.removeItem(id);
        if (entity != null) {
            entity.cancel2();
        }
    }

    public boolean containsItem(int id) {
        return this.getItem(id) != null;
    }

    public void addItem(T entity) {
        // An existing entry with the same id is replaced without having cancel2 called on it.
        this.items.remove(entity.getId());
        this.items.put(entity.getId(), entity);
    }

    public T removeItem(int id) {
        T current = this.getItem(id);
        if (current != null) {
            this.items.remove(id);
            return current;
        } else {
            return null;
        }
    }

    public void releaseAll() {
        // The entries are copied and cleared before cancel2 runs, so any cancel2 call that reaches
        // back into this registry finds it empty and does not disturb the loop.
        SparseArray<T> clone = this.items.clone();
        this.items.clear();

        for (int i = 0; i < clone.size(); ++i) {
            T entity = (T) clone.get(clone.keyAt(i));
            entity.cancel2();
        }

    }

    public T getItem(int id) {
        return this.items.get(id);
    }
}
