/*
 * Callback contract for ad shown, clicked and failed events, added on top of AdEventListener.
 */
package unnamed;

/**
 * 广告事件监听
 */

public interface AdLoadListener2 extends AdEventListener {
    void onAdShow(TaskInfo outerTask);

    void onAdClick(TaskInfo outerTask);

    /**
     * 广告加载失败
     */
    void onAdError(EmptyHolder emptyHolder);
}
