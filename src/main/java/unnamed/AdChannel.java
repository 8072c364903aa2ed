package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * The lane of one ad source in a {@link LoadScheduler}: its priority is how many of the source's
 * loaders may load at once ({@link AdStrategySelector} sets it from the parallel counts of the global
 * config); a loader takes a place when it starts ({@link #canLoad}) and gives it back when its load is done.
 */
public interface AdChannel {

    void setPriority(int priority);

    String getChannelName();

    boolean canLoad(AdLoader loader);

    void onLoadComplete(AdLoader loader, boolean retry);
}
