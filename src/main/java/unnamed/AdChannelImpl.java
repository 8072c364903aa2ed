/*
 * Counts the loaders of one channel that are loading now and refuses new ones once that count
 * reaches the priority limit; both checks run under the object's lock.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class AdChannelImpl implements AdChannel {

    private final String channelName;
    /**
     * The set is identity-based, so two loaders that are equal by equals() still take separate
     * places.
     */
    private final Set<AdLoader> loading = Collections.newSetFromMap(new IdentityHashMap<>());
    private int priority = AdStrategySelector.BaseAdStrategy.DEFAULT_PRIORITY;

    public AdChannelImpl(String channelName) {
        this.channelName = channelName;
    }

    @Override
    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public String getChannelName() {
        return channelName;
    }

    @Override
    public synchronized boolean canLoad(AdLoader loader) {
        // A loader that already holds a place passes again without taking a second one.
        if (loading.contains(loader)) {
            return true;
        }
        // Example: with priority 2 and two loaders loading, a third gets false until one
        // completes; a priority of 0 refuses every loader.
        if (loading.size() >= priority) {
            return false;
        }
        loading.add(loader);
        return true;
    }

    @Override
    public synchronized void onLoadComplete(AdLoader loader, boolean retry) {
        // The place is freed whether or not retry is set.
        loading.remove(loader);
    }
}
