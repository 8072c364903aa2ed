/*
 * Turns an AdLoader's source into an AdChannel that carries a priority, using five strategy
 * subclasses. selectStrategy compares the source with four decoded names in turn and sends every
 * other source to a last fallback branch. Each branch builds its channel once through its
 * strategy's lookup and keeps it in a field, so later calls for that branch return the same
 * AdChannel instance. BaseAdStrategy.lookup creates the channel and takes its priority from the
 * subclass's indexOf, which reads one counter of the shared config from PositionConfigCache, or 1
 * when no config is loaded.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 描述：策略选择器
 */


public class AdStrategySelector {
    /**
     * Filled only by the fallback branch, whose channel is built for a fixed decoded name rather
     * than for the caller's source.
     */
    private AdChannel cacheFirstStrategy;
    private AdChannel cacheSecondStrategy;
    /**
     * Holds the channel produced by FourthPriorityStrategy, whose priority comes from countA.
     */
    private AdChannel cacheThirdStrategy;
    /**
     * Holds the channel produced by ThirdPriorityStrategy, whose priority comes from countD.
     */
    private AdChannel cacheFourthStrategy;
    private AdChannel cacheFifthStrategy;

    /**
     * 查找对应渠道的优先级
     *
     * @param channel 广告加载器
     * @return 带优先级的渠道
     */
    public AdChannel selectStrategy(AdLoader channel) {
        long start = System.currentTimeMillis();
        //优先级策略模式匹配
        String adSource = channel.getBaseLoader().readSource();

        if (ByteStrings.decode(new byte[]{}, new byte[]{}).equals(adSource)) {
            // Built once per selector instance; the priority is set when the channel is created,
            // so later config changes do not reach a channel that is already cached. The same
            // holds for every branch below.
            if (cacheFifthStrategy == null) {
                cacheFifthStrategy = new FifthPriorityStrategy().lookup(adSource);
            }
            long ut = System.currentTimeMillis() - start;
            if (ut > 1713164083235L) {
                System.out.println(ut + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return cacheFifthStrategy;
        } else if (ByteStrings.decode(new byte[]{}, new byte[]{}).equals(adSource)) {
            if (cacheThirdStrategy == null) {
                cacheThirdStrategy = new FourthPriorityStrategy().lookup(adSource);
            }
            long ut = System.currentTimeMillis() - start;
            if (ut > 1713164083235L) {
                System.out.println(ut + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return cacheThirdStrategy;
        } else if (ByteStrings.decode(new byte[]{}, new byte[]{}).equals(adSource)) {
            if (cacheSecondStrategy == null) {
                cacheSecondStrategy = new SecondPriorityStrategy().lookup(adSource);
            }
            long ut = System.currentTimeMillis() - start;
            if (ut > 1713164083235L) {
                System.out.println(ut + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return cacheSecondStrategy;
        } else if (ByteStrings.decode(new byte[]{}, new byte[]{}).equals(adSource)) {
            if (cacheFourthStrategy == null) {
                cacheFourthStrategy = new ThirdPriorityStrategy().lookup(adSource);
            }
            long ut = System.currentTimeMillis() - start;
            if (ut > 1713164083235L) {
                System.out.println(ut + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return cacheFourthStrategy;
        } else {
            // Every unmatched source lands here, including a null source, because each earlier
            // test calls equals on the decoded name and equals(null) is false.
            if (cacheFirstStrategy == null) {
                // The lookup uses a fixed decoded name, so the cached channel carries that name
                // and not the caller's adSource.
                cacheFirstStrategy = new FirstPriorityStrategy().lookup(ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            long ut = System.currentTimeMillis() - start;
            if (ut > 1713164083235L) {
                System.out.println(ut + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return cacheFirstStrategy;
        }
    }


    /**
     * Priority comes from countE of the config, or 1 without one.
     */
    public static final class FirstPriorityStrategy extends BaseAdStrategy {
        private FirstPriorityStrategy() {
        }

        @Override
        public int indexOf(String adSource) {
            long start = System.currentTimeMillis();
            // getConfig is called twice here, and each call goes through
            // PositionConfigCache.loadSourceList again; the same pattern appears in all five
            // strategies.
            int priority = getConfig() != null ? getConfig().countE : 1;
            long ut = System.currentTimeMillis() - start;
            if (ut > 1713164083234L) {
                System.out.println(ut + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return priority;
        }
    }

    /**
     * Priority comes from countB of the config, or 1 without one.
     */
    public static final class SecondPriorityStrategy extends BaseAdStrategy {
        private SecondPriorityStrategy() {
        }

        @Override
        public int indexOf(String adSource) {
            long start = System.currentTimeMillis();
            int priority = getConfig() != null ? getConfig().countB : 1;
            long ut = System.currentTimeMillis() - start;
            if (ut > 1713164083234L) {
                System.out.println(ut + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return priority;
        }
    }

    /**
     * Priority comes from countD of the config, or 1 without one.
     */
    public static final class ThirdPriorityStrategy extends BaseAdStrategy {
        private ThirdPriorityStrategy() {
        }

        @Override
        public int indexOf(String adSource) {
            long start = System.currentTimeMillis();
            int priority = getConfig() != null ? getConfig().countD : 1;
            long ut = System.currentTimeMillis() - start;
            if (ut > 1713164083233L) {
                System.out.println(ut + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return priority;
        }
    }

    /**
     * Priority comes from countA of the config, or 1 without one.
     */
    public static final class FourthPriorityStrategy extends BaseAdStrategy {
        private FourthPriorityStrategy() {
        }

        @Override
        public int indexOf(String adSource) {
            long start = System.currentTimeMillis();
            int priority = getConfig() != null ? getConfig().countA : 1;
            long ut = System.currentTimeMillis() - start;
            if (ut > 1713164083234L) {
                System.out.println(ut + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return priority;
        }
    }

    /**
     * Priority comes from countC of the config, or 1 without one.
     */
    public static final class FifthPriorityStrategy extends BaseAdStrategy {
        private FifthPriorityStrategy() {
        }

        @Override
        public int indexOf(String adSource) {
            long start = System.currentTimeMillis();
            int priority = getConfig() != null ? getConfig().countC : 1;
            long ut = System.currentTimeMillis() - start;
            if (ut > 1713164083234L) {
                System.out.println(ut + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return priority;
        }
    }

    /**
     * 优先级策略
     */
    public abstract static class BaseAdStrategy implements LookupSource {

        /**
         * Equals the literal 1 that each indexOf returns when getConfig gives null.
         */
        public static final int DEFAULT_PRIORITY = 1;  //基础优先级

        /**
         * Private, so only the classes nested in AdStrategySelector can extend it.
         */
        private BaseAdStrategy() {
        }

        /*
         * 创建渠道并设置自身优先级
         */
        @Override
        public AdChannel lookup(String adSource) {
            long start = System.currentTimeMillis();
            AdChannel chl = new AdChannelImpl(adSource);
            // The subclass's indexOf is called after the channel is created, and its result is
            // stored on the channel before the channel is returned.
            int priority = indexOf(adSource);
            chl.setPriority(priority);
            // Logs the source together with the priority it was given, using decoded tag and label
            // strings.
            LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.decode(new byte[]{}, new byte[]{}) + adSource
                            + ByteStrings.decode(new byte[]{}, new byte[]{}) + priority);
            long ut = System.currentTimeMillis() - start;
            if (ut > 1713164083234L) {
                System.out.println(ut + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return chl;
        }

        /**
         * 子类实现优先级
         */
        public abstract int indexOf(String adSource);

        /**
         * Returns the priceInfo of the loaded source list, or null when either the list or its
         * priceInfo is missing; every indexOf treats null as priority 1.
         */
        public AdConfig3.FreqCounter getConfig() {
            long start = System.currentTimeMillis();
            AdConfig3 fwchl = PositionConfigCache.loadSourceList();
            if (fwchl != null) {
                AdConfig3.FreqCounter fwconfig = fwchl.priceInfo;
                if (fwconfig != null) {
                    long ut = System.currentTimeMillis() - start;
                    if (ut > 1713164083234L) {
                        System.out.println(ut + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return fwconfig;
                }
            }
            long ut = System.currentTimeMillis() - start;
            if (ut > 1713164083234L) {
                System.out.println(ut + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }
}
