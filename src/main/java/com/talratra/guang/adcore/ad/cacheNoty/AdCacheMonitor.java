package com.talratra.guang.adcore.ad.cacheNoty;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.AdCache;
import unnamed.AdCacheEntry;
import unnamed.PageRegistrar;

/**
 * The high-price unshown ad watch that the global config switches on (AdCacheEventSubscriber): while its
 * policy runs, a timer looks through the ad pools every minute (AdCache's filters: loaded, not shown,
 * above the position's price, cached for the config's time) and logs the ads that it finds, by page.
 */
public class AdCacheMonitor implements PageRegistrar {
    private final AdCache cache = new AdCache(this);
    private volatile boolean policyOn;
    private Timer timer;

    public void startCachePolicy() {
        policyOn = true;
    }

    public void stopCachePolicy() {
        policyOn = false;
    }

    public synchronized void startRecycleTimer() {
        if (timer == null) {
            timer = new Timer("ad-cache-monitor", true);
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (policyOn) {
                        cache.loadAds();
                    }
                }
            }, AdCache.MILLIS_PER_MINUTE, AdCache.MILLIS_PER_MINUTE);
        }
    }

    public synchronized void stopRecycleTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void registerPages(HashMap<Integer, AdCacheEntry> registerMap) {
        AdCache.logAdMapTimed(registerMap);
    }
}
