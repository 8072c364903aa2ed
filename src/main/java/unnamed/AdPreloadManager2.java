/*
 * Deduplicates ad preloads per ad position by running each preload call in turn on one background
 * thread. The first started request for a position becomes its leader, and later not-started
 * requests for that position are queued as its followers. pendingLoads maps a position to its
 * leader and followers, while loadedKeys marks positions where a not-started request is loading on
 * its own. When the leader loads or fails, its listener drops the position and refreshes every
 * follower. The callback gets false when the request was registered to load and true when it was
 * folded into existing work.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AdPreloadManager2{
    /**
     * Maps position to (leader key to follower keys); a leader is put only into an empty inner
     * map, so a position holds at most one leader.
     */
    private final ConcurrentHashMap<String, ConcurrentHashMap<PreloadKey, CopyOnWriteArrayList<PreloadKey>>> pendingLoads = new ConcurrentHashMap<>();
    /**
     * Positions added by the not-started branch and removed by that request's listener when it
     * loads or fails.
     */
    private final CopyOnWriteArrayList<String> loadedKeys = new CopyOnWriteArrayList<>();
    /**
     * One thread runs every preloadAd, so the check-then-insert steps of two preload calls never
     * interleave.
     */
    private final ExecutorService loadExecutor = Executors.newSingleThreadExecutor();

    public static class SingletonHolder {
        /**
         * Created once, when the holder class is first initialized by the first getInstance call.
         */
        private static final AdPreloadManager2 instance = new AdPreloadManager2();

        private SingletonHolder() {
        }

        public static AdPreloadManager2 getInstance() {
            return instance;
        }
    }

    public static AdPreloadManager2 getInstance() {
        return SingletonHolder.getInstance();
    }


    public void preload(final AdController request, ResultCallback5<Boolean> callback) {
        // Returns at once; the callback runs later on the executor thread.
        loadExecutor.execute(() -> preloadAd(request, callback));
    }

    private void preloadAd(AdController request, ResultCallback5<Boolean> callback) {
        String adKey = request.getAdPosition();
        // A null or empty position cannot be grouped, so nothing is recorded and the caller gets
        // false.
        if (TextUtils.isEmpty(adKey)) {
            callback.onResult(false);
            return;
        }

        // 使用包装类确保正确的equals和hashCode
        PreloadKey requestKey = new PreloadKey();
        // Wrapping makes map lookups use the controller's own equals and hashCode.
        PreloadKey.setRequest(requestKey, request);

        if (request.isStarted()) {
            // 情况1：请求已启动
            if (loadedKeys.contains(adKey)) {
                ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                );
                String positionKey = request.getAdPosition() + ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                );
                // While the position is marked in loadedKeys, a started request gets true without
                // becoming a leader or follower.
                callback.onResult(true);
                return;
            }

            // 获取或创建加载队列
            ConcurrentHashMap<PreloadKey, CopyOnWriteArrayList<PreloadKey>> requestMap;
            if (pendingLoads.containsKey(adKey)) {
                requestMap = pendingLoads.get(adKey);
                if (requestMap == null) {
                    requestMap = new ConcurrentHashMap<>();
                }
            } else {
                requestMap = new ConcurrentHashMap<>();
                pendingLoads.put(adKey, requestMap);
            }

            // 检查队列状态
            if (!requestMap.isEmpty()) {
                // A leader already exists, so this started request gets true and is not added to
                // the follower list.
                callback.onResult(true);
                return;
            }

            // 创建新条目，使用包装类作为键
            requestMap.put(requestKey, new CopyOnWriteArrayList<>());

            // 添加加载监听器
            PreloadKey.getRequest(requestKey).addListener(new AdLoadListener(request) {
                @Override
                public void onAdLoaded() {
                    ByteStrings.decode(
                            new byte[]{},
                            new byte[]{}
                    );
                    String positionKey = request.getAdPosition() + ByteStrings.decode(
                            new byte[]{},
                            new byte[]{}
                    );

                    // Followers are read before the position is removed, because findCachedKeys
                    // finds them through pendingLoads.
                    List<PreloadKey> keys = findCachedKeys(request);
                    // With no leader entry for the position there is nothing to wake, and
                    // pendingLoads is left as it is.
                    if (keys == null) return;

                    pendingLoads.remove(request.getAdPosition());
                    // Example: leader A at position p, then B and C queued behind it; when A
                    // loads, p is removed and B then C are refreshed, in insertion order.
                    for (PreloadKey key : keys) {
                        PreloadKey.getRequest(key).refresh();
                    }
                }

                @Override
                public void onAdFailed(String error) {
                    ByteStrings.decode(
                            new byte[]{},
                            new byte[]{}
                    );
                    String positionKey = request.getAdPosition() + ByteStrings.decode(
                            new byte[]{},
                            new byte[]{}
                    );

                    // Failure wakes followers exactly as success does, so they are refreshed
                    // whatever the leader's outcome.
                    List<PreloadKey> keys = findCachedKeys(request);
                    if (keys == null) return;

                    pendingLoads.remove(request.getAdPosition());
                    for (PreloadKey key : keys) {
                        PreloadKey.getRequest(key).refresh();
                    }
                }
            });

            // False marks this request as the leader registered to load for its position.
            callback.onResult(false);
        } else {
            // 情况2：请求未启动
            if (pendingLoads.containsKey(adKey)) {
                ConcurrentHashMap<PreloadKey, CopyOnWriteArrayList<PreloadKey>> requestList =
                        pendingLoads.get(adKey);

                // The inner map's first key is the leader; the new request joins its follower list
                // and gets true, to be refreshed when the leader finishes.
                if (requestList != null && !requestList.isEmpty()) {
                    for (PreloadKey key : requestList.keySet()) {
                        CopyOnWriteArrayList<PreloadKey> childKeys = requestList.get(key);
                        if (childKeys == null) {
                            childKeys = new CopyOnWriteArrayList<>();
                            requestList.put(key, childKeys);
                        }
                        childKeys.add(requestKey);
                        callback.onResult(true);
                        return;
                    }
                }
            }

            // 添加加载监听器
            PreloadKey.getRequest(requestKey).addListener(new AdLoadListener(request) {
                @Override
                public void onAdLoaded() {
                    // Clearing the mark lets later started requests for the position go through
                    // the leader path again.
                    loadedKeys.remove(adKey);
                }

                @Override
                public void onAdFailed(String error) {
                    loadedKeys.remove(adKey);
                }
            });

            // While marked, started requests for this position get true at once instead of
            // becoming leaders.
            loadedKeys.add(adKey);
            callback.onResult(false);
        }
    }

    // 使用equals和hashCode确保对象相等性
    public static class PreloadKey {
        /**
         * equals and hashCode delegate to this controller, so keys wrapping equal controllers are
         * the same map key.
         */
        private AdController request;

        /**
         * Keys are made only inside this class and filled through setRequest.
         */
        private PreloadKey() {
        }

        /**
         * Returns the stored controller so the call can be used as an expression.
         */
        public static AdController setRequest(
                PreloadKey instance,
                AdController request
        ) {
            instance.request = request;
            return request;
        }

        public static AdController getRequest(
                PreloadKey instance
        ) {
            return instance.request;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof PreloadKey)) return false;
            PreloadKey otherKey = (PreloadKey) obj;
            return request.equals(otherKey.request);
        }

        @Override
        public int hashCode() {
            return request.hashCode();
        }
    }

    /**
     * Keeps the controller it was made for next to the AdListener2 callbacks.
     */
    public static class AdLoadListener extends AdListener2 {
        public final AdController request;

        public AdLoadListener(AdController adRequest) {
            super();
            this.request = adRequest;
        }
    }

    /**
     * These static accessors return the live internal collections with raw types.
     */
    public static ConcurrentHashMap getPendingLoads(AdPreloadManager2 preloadManager) {
        return preloadManager.pendingLoads;
    }

    public static CopyOnWriteArrayList getLoadedKeys(AdPreloadManager2 preloadManager) {
        return preloadManager.loadedKeys;
    }

    public static List getCachedKeys(AdPreloadManager2 preloadManager, AdController request) {
        return preloadManager.findCachedKeys(request);
    }

    /**
     * Returns the follower list of the position's leader, or null when the position is null,
     * absent or has no leader entry.
     */
    private List<PreloadKey> findCachedKeys(AdController request) {
        String adKey = request.getAdPosition();
        if (adKey == null) return null;

        if (pendingLoads.containsKey(adKey)) {
            ConcurrentHashMap<PreloadKey, CopyOnWriteArrayList<PreloadKey>> requestList =
                    pendingLoads.get(adKey);

            if (requestList != null && !requestList.isEmpty()) {
                for (PreloadKey key : requestList.keySet()) {
                    CopyOnWriteArrayList<PreloadKey> childKeys = requestList.get(key);
                    if (childKeys != null) {
                        return childKeys;
                    }
                }
            }
        }
        return null;
    }
}
