/*
 * Tracks one loaded ad in a cache pool: it wraps an AdLoader together with the elapsedRealtime at
 * which it finished loading, plus a used flag. The constructor writes that time back into the
 * loader, which lets isEntryExpired later rebuild an entry from a bare loader. compareWith
 * (reached through compareTo) sets the pool order: higher eCPM first inside the bidding,
 * high-priority and fixed-price groups, and otherwise by count, cache limit and eCPM. isExpired
 * measures the age against a minute limit that comes from the loader or the position config, and a
 * loader whose count is zero can have its limit widened back if its preload controller allows
 * preloading.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.TimeUnit;

/**
 * 代表广告缓存池中的一条目
 */
public class AdCacheEntry implements Comparable {
    /**
     * 广告加载器
     */
    public final AdLoader adLoader;

    /**
     * 广告的加载时间
     */
    private final long loadTime;

    /**
     * 标记广告是否被使用
     */
    private boolean used;

    // 日志标记
    private final String logTag;

    // 私有构造函数，确保从外部通过工厂方法创建该类的实例
    private AdCacheEntry(AdLoader adLoader, long loadTime) {
        // Every instance is built here, through create or createAt. adLoader must not be null,
        // because the setLoadedTime call below dereferences it.
        this.adLoader = adLoader;
        this.loadTime = loadTime;
        // Copies the load time into the loader so the loader carries it on its own; isEntryExpired
        // reads it back through getLoadedTime. A loader shared by several entries keeps only the
        // time of the last entry built for it.
        adLoader.setLoadedTime(loadTime);
        // 初始化广告加载时间
        this.used = false; // 初始化广告的使用状态为未使用
        // Appends the loader's position id to a fixed prefix, so the debug lines from isExpired
        // can be filtered by position.
        this.logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId();
    }

    /**
     * 创建广告条目实例
     *
     * @param adLoader 已完成广告加载的广告加载器
     */
    public static AdCacheEntry create(AdLoader adLoader) {
        long className = System.currentTimeMillis();
        // Uses SystemClock.elapsedRealtime, which counts from boot and is not affected by
        // wall-clock changes. The stored time is therefore only meaningful within the current
        // boot, and every age computed in this class subtracts it from elapsedRealtime again.
        AdCacheEntry adCacheEntry = createAt(adLoader, SystemClock.elapsedRealtime());
        long hotcodehot = System.currentTimeMillis() - className;
        if (hotcodehot > 1713164083223L) {
            System.out.println(hotcodehot + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adCacheEntry;
    }

    /**
     * 于指定时间戳处创建广告条目实例
     *
     * @param adLoader 已完成广告加载的广告加载器
     * @param loadTime 广告加载时间戳（elapsedRealtime）
     */
    public static AdCacheEntry createAt(AdLoader adLoader, long loadTime) {
        long className = System.currentTimeMillis();
        // loadTime must be on the elapsedRealtime scale, because isExpired and getRemainingMillis
        // subtract it from SystemClock.elapsedRealtime. A wall-clock value would give wrong ages.
        AdCacheEntry adCacheEntry = new AdCacheEntry(adLoader, loadTime);
        long hotcodehot = System.currentTimeMillis() - className;
        if (hotcodehot > 1713164083223L) {
            System.out.println(hotcodehot + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adCacheEntry;
    }

    /**
     * 按加载器记录的加载时间检查广告是否过期，未记录加载时间时返回 false
     */
    public static boolean isEntryExpired(AdLoader adLoader) {
        long className = System.currentTimeMillis();
        // A null loader, or a loaded time of 0 (never recorded), counts as not expired instead of
        // being measured from time 0.
        if (adLoader == null || adLoader.getLoadedTime() == 0L) {
            long hotcodehot = System.currentTimeMillis() - className;
            if (hotcodehot > 1713164083223L) {
                System.out.println(hotcodehot + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Builds a temporary entry only to run isExpired. Passing the loader's own loaded time
        // means the constructor writes the same value back, so nothing changes. The check can
        // still emit debug logs and consult the preload controller.
        boolean isExpired = createAt(adLoader, adLoader.getLoadedTime()).isExpired();
        long hotcodehot = System.currentTimeMillis() - className;
        if (hotcodehot > 1713164083223L) {
            System.out.println(hotcodehot + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isExpired;
    }

    /**
     * 返回广告加载成功时间戳（elapsedRealtime）
     */
    public long getLoadTime() {
        long className = System.currentTimeMillis();
        long loadTime = this.loadTime;
        long hotcodehot = System.currentTimeMillis() - className;
        if (hotcodehot > 1713164083223L) {
            System.out.println(hotcodehot + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loadTime;
    }

    /**
     * 检查广告是否被使用
     *
     * @return 如果广告被使用返回 true，否则返回 false
     */
    public boolean isUsed() {
        long className = System.currentTimeMillis();
        boolean used = this.used;
        long hotcodehot = System.currentTimeMillis() - className;
        if (hotcodehot > 1713164083223L) {
            System.out.println(hotcodehot + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return used;
    }

    /**
     * 设置广告是否被使用
     *
     * @param used 广告是否被使用
     */
    public void setUsed(boolean used) {
        long className = System.currentTimeMillis();
        // This flag is only stored here and returned by isUsed; nothing else in this class reads
        // it. Any "do not hand out twice" rule depends on callers setting and checking it.
        this.used = used;
        long hotcodehot = System.currentTimeMillis() - className;
        if (hotcodehot > 1713164083223L) {
            System.out.println(hotcodehot + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取所属加载器信息
     */
    @Override
    public String toString() {
        long className = System.currentTimeMillis();
        // A null controller becomes an empty name, so an entry that has no controller can still be
        // printed.
        String className1 = StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getCount() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getCacheLimit() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + adLoader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdSource().getId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm() + '}'
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + (adLoader.getController() == null ? "" : adLoader.getController().getName()) + StringDecoder.decode(new byte[]{}, new byte[]{});
        long hotcodehot = System.currentTimeMillis() - className;
        if (hotcodehot > 1713164083223L) {
            System.out.println(hotcodehot + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return className1;
    }

    /**
     * 根据广告类型、预估 eCPM、计数、缓存上限和加载时间进行比较排序
     *
     * @param adCacheEntry 要进行比较的广告条目
     * @return 如果当前广告应该排在前面返回负值，后面返回正值，相同返回 0
     */
    public int compareWith(AdCacheEntry adCacheEntry) {
        long className = System.currentTimeMillis();
        // A negative result puts this entry ahead of the other, so sorting ascending yields the
        // preferred order. Both entries' loaders come from the constructor and are therefore
        // non-null.
        final AdLoader adLoaderA = this.adLoader;
        final AdLoader adLoaderB = adCacheEntry.adLoader;

        // 如果两个广告加载器相同，直接返回0
        if (adLoaderA == adLoaderB) {
            long hotcodehot = System.currentTimeMillis() - className;
            if (hotcodehot > 1713164083223L) {
                System.out.println(hotcodehot + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        // 如果两者同属一类特殊广告，则比较预估eCPM
        if (adLoaderA.isBidding() && adLoaderB.isBidding()
                || adLoaderA.isHighPriority() && adLoaderB.isHighPriority()
                || adLoaderA.isFixedPrice() && adLoaderB.isFixedPrice()) {
            // The eCPM ordering applies only when both loaders fall in the same group. For
            // example, bidding eCPM 5 against bidding eCPM 3 gives -1, so the 5 comes first. A
            // bidding loader compared with a non-bidding one skips this branch and goes to the
            // count rules below.
            if (adLoaderA.getEcpm() > adLoaderB.getEcpm()) {
                long hotcodehot = System.currentTimeMillis() - className;
                if (hotcodehot > 1713164083223L) {
                    System.out.println(hotcodehot + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return -1;
            } else if (adLoaderA.getEcpm() < adLoaderB.getEcpm()) {
                long hotcodehot = System.currentTimeMillis() - className;
                if (hotcodehot > 1713164083223L) {
                    System.out.println(hotcodehot + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return 1;
            } else {
                // 根据加载时间升序排列
                int order = this.loadTime != adCacheEntry.getLoadTime() ? Long.compare(this.loadTime, adCacheEntry.getLoadTime())
                        : Integer.compare(adLoaderA.hashCode(), adLoaderB.hashCode());
                // With equal eCPM, the smaller elapsedRealtime (the older load) goes first. For
                // example, a load at 1000 against one at 2000 gives -1. If the times are also
                // equal, the loaders' hashCode values decide.
                long hotcodehot = System.currentTimeMillis() - className;
                if (hotcodehot > 1713164083223L) {
                    System.out.println(hotcodehot + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return order;
            }
        } else {
            // 如果计数都不为0，则先比较计数
            if (!isLoaderEmpty(adLoaderA) && !isLoaderEmpty(adLoaderB)) {
                // Count-based ordering needs both counts to be nonzero. The lower count goes
                // first: counts 1 and 3 give -1.
                int countA = adLoaderA.getCount();
                int countB = adLoaderB.getCount();
                if (countA < countB) {
                    long hotcodehot = System.currentTimeMillis() - className;
                    if (hotcodehot > 1713164083223L) {
                        System.out.println(hotcodehot + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return -1;
                } else if (countA > countB) {
                    long hotcodehot = System.currentTimeMillis() - className;
                    if (hotcodehot > 1713164083223L) {
                        System.out.println(hotcodehot + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return 1;
                } else {
                    // 计数相同则比较缓存上限
                    int limitA = adLoaderA.getCacheLimit();
                    // Same count, so the smaller cache limit goes first. For example, limits 2 and
                    // 5 give -1.
                    int limitB = adLoaderB.getCacheLimit();
                    if (limitA < limitB) {
                        long hotcodehot = System.currentTimeMillis() - className;
                        if (hotcodehot > 1713164083223L) {
                            System.out.println(hotcodehot + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return -1;
                    } else if (limitA > limitB) {
                        long hotcodehot = System.currentTimeMillis() - className;
                        if (hotcodehot > 1713164083223L) {
                            System.out.println(hotcodehot + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return 1;
                    } else {
                        // 如果上述都相同，就使用对象的哈希码比较
                        int className2 = Integer.compare(adLoaderA.hashCode(), adLoaderB.hashCode());
                        // Count and cache limit are both equal, so ordering falls back to the
                        // loaders' hashCode values.
                        long hotcodehot = System.currentTimeMillis() - className;
                        if (hotcodehot > 1713164083223L) {
                            System.out.println(hotcodehot + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return className2;
                    }
                }
            } else {
                // 否则按eCPM降序排列
                int className2 = adLoaderA.getEcpm() != adLoaderB.getEcpm() ? (adLoaderA.getEcpm() > adLoaderB.getEcpm() ? -1 : 1)
                        : Integer.compare(adLoaderA.hashCode(), adLoaderB.hashCode());
                // Reached when either loader has a count of 0. Higher eCPM goes first (eCPM 8
                // against 4 gives -1), and equal eCPM falls back to hashCode.
                long hotcodehot = System.currentTimeMillis() - className;
                if (hotcodehot > 1713164083223L) {
                    System.out.println(hotcodehot + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return className2;
            }
        }
    }

    /**
     * 检查广告加载器的计数是否为 0
     *
     * @param adLoader 广告加载器
     * @return 加载器不为 null 且计数为 0 时返回 true，否则返回 false
     */
    private boolean isLoaderEmpty(AdLoader adLoader) {
        long className = System.currentTimeMillis();
        // A null loader counts as not empty, so only a real loader whose count is zero takes the
        // empty paths in compareWith and isExpired.
        boolean className2 = adLoader != null && adLoader.getCount() == 0;
        long hotcodehot = System.currentTimeMillis() - className;
        if (hotcodehot > 1713164083223L) {
            System.out.println(hotcodehot + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return className2;
    }

    /**
     * 返回还可被使用多久(毫秒)
     */
    public long getRemainingMillis() {
        long className = System.currentTimeMillis();
        // The limit always comes from the loader's expireMinutes, never from bidCacheTime. For
        // example, 30 minutes is 1,800,000 ms; loaded 600,000 ms ago, that leaves 1,200,000 ms.
        long elapsedTime = SystemClock.elapsedRealtime() - loadTime;
        long expireTimeMillis = adLoader.getExpireMinutes() * 60L * 1000L;
        // 计算剩余时间
        long remainingTime = expireTimeMillis - elapsedTime;
        // Clamps to 0 so an entry past its limit reports no remaining time instead of a negative
        // value.
        long className2 = Math.max(0L, remainingTime);
        long hotcodehot = System.currentTimeMillis() - className;
        if (hotcodehot > 1713164083223L) {
            System.out.println(hotcodehot + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return className2;
    }

    /**
     * 比较当前AdCacheEntry对象与另一个对象的大小
     *
     * @param o 另一个AdCacheEntry对象的引用
     * @return 与 compareWith 的结果相同
     */
    @Override
    public int compareTo(Object o) {
        long className = System.currentTimeMillis();
        // Comparable is used raw, so passing anything other than an AdCacheEntry throws
        // ClassCastException at this cast.
        AdCacheEntry adl = (AdCacheEntry) o;
        int className2 = compareWith(adl);
        long hotcodehot = System.currentTimeMillis() - className;
        if (hotcodehot > 1713164083223L) {
            System.out.println(hotcodehot + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return className2;
    }


    /**
     * 检查广告是否过期
     *
     * @return 如果广告过期则返回 true，否则返回 false
     */
    public boolean isExpired() {
        long className = System.currentTimeMillis();
        // 获取是否为空
        boolean isAdLoaderEmpty = isLoaderEmpty(adLoader);
        // 从配置中获取过期配置
        int i;
        // The config's bidCacheTime replaces the loader's own expiry only when three things hold:
        // the loader's count is 0, the config manager reports needsRefresh, and loadSourceList
        // returns non-null. In every other case the loader's expireMinutes is used.
        if (isAdLoaderEmpty && AdConfigManager.getInstance().needsRefresh()) {
            if (PositionConfigCache.loadSourceList() != null) {
                i = PositionConfigCache.loadSourceList().bidCacheTime;
            } else {
                i = adLoader.getExpireMinutes();
            }
        } else {
            i = adLoader.getExpireMinutes();
        }
        long passedTime = SystemClock.elapsedRealtime() - loadTime;
        long expireTimeMillis = TimeUnit.MINUTES.toMillis(i);
        // The boundary counts as expired. With i = 30, a passedTime of exactly 1,800,000 ms gives
        // true.
        boolean isExpire = passedTime >= expireTimeMillis;
        LogHelper.logDebug(logTag,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceType()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + Integer.toHexString(hashCode())
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + isAdLoaderEmpty
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + passedTime / 1000L
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + i
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 已过期且计数为 0 时，检查能否预加载
        AdController controller = adLoader.getController();
        if (isExpire && isAdLoaderEmpty) {
            // Treated as available when there is no controller, or when the controller is one of
            // the six listed ad kinds (splash, interstitial, reward video, full video, native,
            // banner).
            boolean controllerAvailable = controller == null || (controller.isSplash() || controller.isInterstitial() || controller.isRewardVideo() || controller.isFullVideo() || controller.isNative() || controller.isBanner());
            // 无控制器或控制器属于上述类型时，仅使用预加载控制器判断
            boolean canPlay;
            if (controllerAvailable) {
                // For those cases only the preload controller decides. If it is missing, canPlay
                // is false and the entry stays expired.
                canPlay = adLoader.getPreloadController() != null && adLoader.getPreloadController().canPreload(adLoader);
                LogHelper.logDebug(logTag,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + canPlay);
            } else {
                // For any other controller kind, the preload controller is used if present, and
                // otherwise the loader's own controller does the canPreload check.
                AdController projector = adLoader.getPreloadController() != null ? adLoader.getPreloadController() : adLoader.getController();
                canPlay = projector != null && projector.canPreload(adLoader);
                LogHelper.logDebug(logTag,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + canPlay);
            }
            if (canPlay) {
                // 可以预加载时改用加载器自身的过期时间
                i = adLoader.getExpireMinutes();
                // Re-judges the entry with the loader's own minutes, which can undo the first
                // result. For example, bidCacheTime 10, expireMinutes 30 and 15 minutes passed:
                // the first check says expired, and this one says not expired.
                expireTimeMillis = TimeUnit.MINUTES.toMillis(i);
                isExpire = passedTime >= expireTimeMillis;
                LogHelper.logDebug(logTag,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + isExpire);
            } else {
                LogHelper.logDebug(logTag,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else if (isExpire) {
            // A loader with a nonzero count gets no preload re-check. Its first result stands, and
            // this branch only logs it.
            LogHelper.logDebug(logTag,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long hotcodehot = System.currentTimeMillis() - className;
        if (hotcodehot > 1713164083223L) {
            System.out.println(hotcodehot + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The result comes from the first comparison unless the preload path above recomputed it.
        return isExpire;
    }
}
