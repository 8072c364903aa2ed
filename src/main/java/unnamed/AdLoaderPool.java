package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * A pool of loaded ads of one channel, up to its maximum size: a subclass (ChannelAdListener) names the channel.
 * An ad the pool drops of its own accord is destroyed; one taken out for use is only removed.
 */
public abstract class AdLoaderPool {
    private final List<AdLoader> loaders = new ArrayList<>();
    private int maxSize = Integer.MAX_VALUE;

    public abstract String getChannelName();

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    /** Adds a loader that is not in the pool yet, while the pool has room. */
    public boolean add(AdLoader loader) {
        synchronized (loaders) {
            if (loader == null || loaders.contains(loader) || loaders.size() >= maxSize) {
                return false;
            }
            return loaders.add(loader);
        }
    }

    /** Removes the loader; when the pool drops it of its own accord (isInitiative), the ad is destroyed. */
    public void release(AdLoader loader, boolean isInitiative) {
        boolean removed;
        synchronized (loaders) {
            removed = loaders.remove(loader);
        }
        if (removed && isInitiative) {
            loader.destroy();
        }
    }

    public int getSize() {
        synchronized (loaders) {
            return loaders.size();
        }
    }
}
