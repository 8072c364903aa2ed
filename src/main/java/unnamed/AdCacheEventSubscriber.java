/*
 * Listens on the default EventBus for config events and starts or stops an ad cache monitor to
 * match the high-price unshown recycle switch. registerToBus must run before any event can be
 * received, and unregisterFromBus ends delivery. The handler runs on the main thread, so the
 * single cacheMonitor field is changed only there. The monitor is built once while the switch is 1
 * and dropped for any other value.
 */
package unnamed;

import com.talratra.guang.adcore.ad.cacheNoty.AdCacheMonitor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdCacheEventSubscriber {
    /**
     * Null while recycling is off; when non-null, both its cache policy and its recycle timer have
     * been started.
     */
    private AdCacheMonitor cacheMonitor;

    /**
     * 解注册事件监听
     */
    public void unregisterFromBus() {
        long start = System.currentTimeMillis();
        EventBus.getDefault().unregister(this);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if(elapsed > 1713164083272L){
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 注册事件监听
     */
    public void registerToBus() {
        long start = System.currentTimeMillis();
        EventBus.getDefault().register(this);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if(elapsed > 1713164083272L){
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 全局配置事件处理
     *
     * @param event 事件对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGlobalConfig2Event(ConfigEvent event) {
        long l = System.currentTimeMillis();
        AdConfig3 adConfig3 = event.getConfig();

        // A missing config or frequency section leaves the current monitor as it is rather than
        // stopping it.
        if (adConfig3 == null ||
                adConfig3.adReqFreqConfig == null) {
            long l1 = System.currentTimeMillis();
            long elapsed = l1 - l;
            if(elapsed > 1713164083272L){
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdConfig3.PoolStrategyConfig poolStrategyConfig = adConfig3.adReqFreqConfig;

        //如果 高价未展示回收状态是打开的
        if (poolStrategyConfig.highPriceUnshowRecycleStatus == 1) {
            // The null check makes repeated events with the switch at 1 harmless, so a second
            // event does not start a second monitor or timer.
            if (cacheMonitor == null) {
                cacheMonitor = new AdCacheMonitor();
                cacheMonitor.startCachePolicy();
                cacheMonitor.startRecycleTimer();
            }
        } else {
            if (cacheMonitor != null) {
                cacheMonitor.stopCachePolicy();
                cacheMonitor.stopRecycleTimer();
            }
            // Clearing the field lets a later event with the switch back at 1 build a fresh
            // monitor.
            cacheMonitor = null;
            LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        long l1 = System.currentTimeMillis();
        long elapsed = l1 - l;
        if(elapsed > 1713164083272L){
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
