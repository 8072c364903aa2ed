package unnamed;

import java.util.HashSet;
import java.util.Set;

/** The check items (such as the signature check, item 2) that have run. */
public class ProgressTracker {

    private static final Set<Integer> completed = new HashSet<>();

    public static synchronized void completeItem(int item) {
        completed.add(item);
    }
}
