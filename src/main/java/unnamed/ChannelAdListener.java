/*
 * Extends the ad loader pool with a fixed channel name and wraps every overridden operation in the
 * same timing pattern. Each one reads the clock, delegates to the superclass (or reads the field),
 * computes elapsed milliseconds, and prints that value with a decoded suffix only when it exceeds
 * a fixed large threshold. Return values from the superclass are passed back unchanged, so pooling
 * behaviour is entirely that of AdLoaderPool.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 特定广告渠道的 AdLoader 池
 */
public class ChannelAdListener extends AdLoaderPool {
    /** 广告渠道名称 */
    private final String channelName;

    public ChannelAdListener(String channelName) {
        this.channelName = channelName;
    }

    @Override
    public void release(AdLoader loader, boolean isInitiative) {
        // Elapsed time is the difference of two wall-clock readings, so it can even be negative if
        // the clock is adjusted, and the print runs only when it is above the threshold.
        long startTime = System.currentTimeMillis();
        super.release(loader, isInitiative);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083235L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setMaxSize(int maxSize) {
        long startTime = System.currentTimeMillis();
        super.setMaxSize(maxSize);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083235L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getChannelName() {
        long startTime = System.currentTimeMillis();
        // The name is final and set only in the constructor, so this returns exactly the
        // constructor argument, null included.
        String name = this.channelName;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083235L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return name;
    }

    @Override
    public boolean add(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // The superclass result is passed through so callers still learn whether the pool accepted
        // the loader.
        boolean added = super.add(loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083235L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return added;
    }

    @Override
    public int getSize() {
        long startTime = System.currentTimeMillis();
        // Size is read from the superclass and returned unchanged after the timing check.
        int size = super.getSize();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083235L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return size;
    }
}
