/*
 * Holds an int state and a list of TaskState2 items, and reports whether the state equals 1 and
 * whether any item is running.
 */
package unnamed;

import java.util.List;

public class SyncState {
    private int state;
    private List<TaskState2> items;

    public int getState() {
        return state;
    }

    public boolean isActive() {
        return state == 1;
    }

    public List<TaskState2> getItems() {
        return items;
    }

    public void setState(final int state) {
        this.state = state;
    }

    /**
     * Stops at the first running item, and an empty list gives false. items must be set first,
     * because the loop dereferences it.
     */
    public boolean hasPendingItem() {
        boolean found = false;
        for (TaskState2 item : items) {
            if (item.isRunning()) {
                found = true;
                break;
            }
        }
        return found;
    }

    public void setItems(final List<TaskState2> items) {
        this.items = items;
    }
}
