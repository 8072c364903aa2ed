/*
 * Coalesces ad loads that share a unique id, so that one request does the loading and the others
 * reuse its result. addRequest groups requests per id in pendingRequests. The first request in an
 * empty group becomes the ready leader, gets a callback and starts loading, and later distinct
 * requests are appended as followers. When the leader's load ends, takeRequests drops the leader's
 * entry and returns the followers. They either receive the leader's loader or are failed through
 * their busy() listener, and then the id's group is removed. canLoad checks a loader's state, and
 * cancelRequests aborts a group.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 用于ad请求的统一管理
 */
public class AdRequestManager {

    /**
     * Per unique id, holds the leader entry followed by follower entries in arrival order;
     * copy-on-write lists let a callback iterate a group while other threads add to it.
     */
    private final Map<String, CopyOnWriteArrayList<PendingRequest>> pendingRequests = new ConcurrentHashMap<>();

    /**
     * Wraps one request inside a group list; the ready flag marks the leader whose own load serves
     * the whole group.
     */
    public static class PendingRequest {

        private AdLoadController request;

        private boolean ready;

        private PendingRequest() {
        }

        public static AdLoadController setRequest(PendingRequest pendingRequest, AdLoadController request) {
            long _st = System.currentTimeMillis();
            pendingRequest.request = request;
            long _dt = System.currentTimeMillis() - _st;
            if(_dt > 1713164083249L){
                System.out.println(_dt + SimpleString.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        public static boolean setReady(PendingRequest pendingRequest, boolean ready) {
            long _st = System.currentTimeMillis();
            pendingRequest.ready = ready;
            long _dt = System.currentTimeMillis() - _st;
            if(_dt > 1713164083249L){
                System.out.println(_dt + SimpleString.decode(new byte[]{}, new byte[]{}));
            }
            return ready;
        }

        public static AdLoadController getRequest(PendingRequest pendingRequest) {
            long _st = System.currentTimeMillis();
            AdLoadController r = pendingRequest.request;
            long _dt = System.currentTimeMillis() - _st;
            if(_dt > 1713164083249L){
                System.out.println(_dt + SimpleString.decode(new byte[]{}, new byte[]{}));
            }
            return r;
        }

        public static boolean isReady(PendingRequest pendingRequest) {
            long _st = System.currentTimeMillis();
            boolean r = pendingRequest.ready;
            long _dt = System.currentTimeMillis() - _st;
            if(_dt > 1713164083249L){
                System.out.println(_dt + SimpleString.decode(new byte[]{}, new byte[]{}));
            }
            return r;
        }

        /**
         * Equality and hash delegate to the wrapped request, so a fresh wrapper around an equal
         * request finds the stored entry in contains, indexOf and remove; request must be set
         * first or these calls throw NullPointerException.
         */
        @Override
        public boolean equals(Object o) {
            long _st = System.currentTimeMillis();
            if (this == o) {
                long _dt = System.currentTimeMillis() - _st;
                if(_dt > 1713164083249L){
                    System.out.println(_dt + SimpleString.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            if (!(o instanceof PendingRequest)) {
                long _dt = System.currentTimeMillis() - _st;
                if(_dt > 1713164083249L){
                    System.out.println(_dt + SimpleString.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            PendingRequest that = (PendingRequest) o;
            boolean r = request.equals(that.request);
            long _dt = System.currentTimeMillis() - _st;
            if(_dt > 1713164083249L){
                System.out.println(_dt + SimpleString.decode(new byte[]{}, new byte[]{}));
            }
            return r;
        }

        @Override
        public int hashCode() {
            long _st = System.currentTimeMillis();
            int r = request.hashCode();
            long _dt = System.currentTimeMillis() - _st;
            if(_dt > 1713164083249L){
                System.out.println(_dt + SimpleString.decode(new byte[]{}, new byte[]{}));
            }
            return r;
        }
    }

    /**
     * Listener that keeps the request it was registered on; addRequest subclasses it anonymously
     * to react to the leader's load outcome.
     */
    public static class RequestCallback extends AdListener2 {

        public final AdLoadController request;

        public RequestCallback(AdLoadController request) {
            this.request = request;
        }
    }

    /**
     * Returns the single shared manager held by InstanceHolder; the JVM creates it once, when that
     * holder class is first initialised.
     */
    public static AdRequestManager getInstance() {
        long _st = System.currentTimeMillis();
        AdRequestManager r = AdRequestManager.InstanceHolder.getInstance();
        long _dt = System.currentTimeMillis() - _st;
        if(_dt > 1713164083250L){
            System.out.println(_dt + SimpleString.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    public static class InstanceHolder {

        private static final AdRequestManager instance = new AdRequestManager();

        private InstanceHolder() {
        }

        public static AdRequestManager getInstance() {
            long _st = System.currentTimeMillis();
            AdRequestManager r = instance;
            long _dt = System.currentTimeMillis() - _st;
            if(_dt > 1713164083249L){
                System.out.println(_dt + SimpleString.decode(new byte[]{}, new byte[]{}));
            }
            return r;
        }
    }

    /**
     * Hands out the live map itself, so changes made by the caller change the manager's groups.
     */
    public static Map getPendingRequests(AdRequestManager adRequestManager) {
        long _st = System.currentTimeMillis();
        Map map = adRequestManager.pendingRequests;
        long _dt = System.currentTimeMillis() - _st;
        if(_dt > 1713164083250L){
            System.out.println(_dt + SimpleString.decode(new byte[]{}, new byte[]{}));
        }
        return map;
    }

    /**
     * Static route to takeRequests; besides returning the list, it removes the entry equal to
     * adRequest from its group.
     */
    public static List findRequests(AdRequestManager adRequestManager, AdLoadController adRequest) {
        long _st = System.currentTimeMillis();
        List list = adRequestManager.takeRequests(adRequest);
        long _dt = System.currentTimeMillis() - _st;
        if(_dt > 1713164083250L){
            System.out.println(_dt + SimpleString.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * Returns the rest of the group after removing the entry equal to request, or null when
     * request has no id, the id has no group, or the group is empty. The list returned is still
     * the one stored in the map, so callers remove the id afterwards. Example: with group id1
     * holding [A, B, C] and request A, the result is [B, C] and the map still keeps that list
     * under id1.
     */
    private List<PendingRequest> takeRequests(AdLoadController request) {
        long _st = System.currentTimeMillis();
        String uniqueId = request.getUniqueId();
        if (uniqueId == null) {
            long _dt = System.currentTimeMillis() - _st;
            if(_dt > 1713164083250L){
                System.out.println(_dt + SimpleString.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        if (pendingRequests.containsKey(uniqueId)) {
            List<PendingRequest> list = pendingRequests.get(uniqueId);
            if (list == null || list.isEmpty()) {
                long _dt = System.currentTimeMillis() - _st;
                if(_dt > 1713164083250L){
                    System.out.println(_dt + SimpleString.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            // A throwaway wrapper is enough to find the stored entry because equality goes through
            // the wrapped request.
            PendingRequest pendingRequest = new PendingRequest();
            PendingRequest.setRequest(pendingRequest, request);
            list.remove(pendingRequest);
            long _dt = System.currentTimeMillis() - _st;
            if(_dt > 1713164083250L){
                System.out.println(_dt + SimpleString.decode(new byte[]{}, new byte[]{}));
            }
            return list;
        }
        long _dt = System.currentTimeMillis() - _st;
        if(_dt > 1713164083250L){
            System.out.println(_dt + SimpleString.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Returns true for a null request, for a request with no id, and when the request's loader is
     * missing or destroyed; it returns false only while a live loader is loading or already
     * loaded.
     */
    public boolean canLoad(AdLoadController adRequest) {
        long _st = System.currentTimeMillis();
        String str = adRequest != null ? adRequest.getUniqueId() : null;
        if (str == null) {
            long _dt = System.currentTimeMillis() - _st;
            if(_dt > 1713164083250L){
                System.out.println(_dt + SimpleString.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        AdLoader loader = adRequest.getLoader();
        if (loader != null && !loader.isDestroyed()) {
            if(loader.isLoading()){
                long _dt = System.currentTimeMillis() - _st;
                if(_dt > 1713164083250L){
                    System.out.println(_dt + SimpleString.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (loader.isLoaded()) {
                long _dt = System.currentTimeMillis() - _st;
                if (_dt > 1713164083250L) {
                    System.out.println(_dt + SimpleString.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        long _dt = System.currentTimeMillis() - _st;
        if(_dt > 1713164083250L){
            System.out.println(_dt + SimpleString.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Registers adRequest under uniqueId and decides whether it waits or loads. Returns true only
     * when the request was appended as a follower of an existing leader. Returns false for an
     * empty id, for the same instance already listed, and for an equal request whose listed entry
     * is ready; it also returns false when this request becomes the leader and starts loading.
     */
    public boolean addRequest(String uniqueId, AdLoadController adRequest) {
        long _st = System.currentTimeMillis();
        if (TextUtils.isEmpty(uniqueId)) {
            long _dt = System.currentTimeMillis() - _st;
            if(_dt > 1713164083250L){
                System.out.println(_dt + SimpleString.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        CopyOnWriteArrayList<PendingRequest> list;
        // A new id gets a fresh list, which is stored in the map before any entry is added to it.
        if (pendingRequests.containsKey(uniqueId)) {
            list = pendingRequests.get(uniqueId);
            if (list == null) {
                list = new CopyOnWriteArrayList<>();
            }
        } else {
            list = new CopyOnWriteArrayList<>();
            pendingRequests.put(uniqueId, list);
        }

        PendingRequest pendingRequest = new PendingRequest();
        PendingRequest.setRequest(pendingRequest, adRequest);
        // A non-empty group already has a leader, so this request either joins as a follower or is
        // rejected.
        if (!list.isEmpty()) {
            if (list.contains(pendingRequest)) {
                PendingRequest existing = list.get(list.indexOf(pendingRequest));
                // The very same controller added twice is ignored instead of being listed twice.
                if (PendingRequest.getRequest(existing) == adRequest) {
                    long _dt = System.currentTimeMillis() - _st;
                    if(_dt > 1713164083250L){
                        System.out.println(_dt + SimpleString.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
                // An equal but distinct request is turned away when the matching entry is the
                // loading leader, and otherwise joins as another follower.
                if (PendingRequest.isReady(existing)) {
                    LogHelper.logDebug(SimpleString.decode(new byte[]{}, new byte[]{}),
                            SimpleString.decode(new byte[]{}, new byte[]{}));
                    long _dt = System.currentTimeMillis() - _st;
                    if(_dt > 1713164083250L){
                        System.out.println(_dt + SimpleString.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
            }
            list.add(pendingRequest);
            long _dt = System.currentTimeMillis() - _st;
            if(_dt > 1713164083250L){
                System.out.println(_dt + SimpleString.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // In an empty group this request becomes the leader, and its ready flag is what later
        // equal requests are checked against.
        PendingRequest.setReady(pendingRequest, true); //当前首个的状态设为就绪
        // The callback runs on the leader's outcome and settles all followers in one pass, then
        // removes the whole group from the map.
        adRequest.addListener(new RequestCallback(adRequest) {

            @Override
            public void onAdFailed(String error) {
                long _st = System.currentTimeMillis();
                // Followers get the leader's error through their busy() listener; the leader
                // itself is left out because takeRequests removed its entry.
                List<PendingRequest> requests = takeRequests(adRequest);
                if (requests == null) {
                    long _dt = System.currentTimeMillis() - _st;
                    if(_dt > 1713164083249L){
                        System.out.println(_dt + SimpleString.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                for (PendingRequest info : requests) {
                    AdLoadController r = PendingRequest.getRequest(info);
                    r.busy().onAdFailed(error);
                }
                pendingRequests.remove(adRequest.getUniqueId());
                long _dt = System.currentTimeMillis() - _st;
                if(_dt > 1713164083249L){
                    System.out.println(_dt + SimpleString.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdLoaded() {
                long _st = System.currentTimeMillis();
                List<PendingRequest> requests = takeRequests(adRequest);
                if (requests == null) {
                    long _dt = System.currentTimeMillis() - _st;
                    if(_dt > 1713164083249L){
                        System.out.println(_dt + SimpleString.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // On success each follower is pointed at the leader's loader, and markShared plus
                // one addShareCount per follower records the sharing: followers B and C give two
                // addShareCount calls. A leader without a loader fails its followers through
                // onAdFailed instead, which also clears the group.
                AdLoader loader = adRequest.getLoader();
                if (loader != null) {
                    loader.markShared();
                    for (PendingRequest info : requests) {
                        loader.addShareCount();
                        AdLoadController r = PendingRequest.getRequest(info);
                        r.setAdLoader(loader);
                    }
                    pendingRequests.remove(adRequest.getUniqueId());
                } else {
                    onAdFailed(SimpleString.decode(new byte[]{}, new byte[]{}));
                }
                long _dt = System.currentTimeMillis() - _st;
                if(_dt > 1713164083249L){
                    System.out.println(_dt + SimpleString.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // listed first: the load re-enters addRequest with this same request
        list.add(pendingRequest);
        // Loading starts only after the listener is attached and the leader is listed, so the
        // outcome callbacks can find the leader's entry in its group.
        adRequest.load();
        long _dt = System.currentTimeMillis() - _st;
        if(_dt > 1713164083250L){
            System.out.println(_dt + SimpleString.decode(new byte[]{}, new byte[]{}));
        }
        // The leader gets false, the same value as a rejection; only followers get true.
        return false;
    }

    /**
     * Fails every follower of adRequest's group with a fixed message and drops the group, while
     * adRequest's own entry is removed without a callback; a null request or a null id does
     * nothing.
     */
    public void cancelRequests(AdLoadController adRequest) {
        long _st = System.currentTimeMillis();
        String uniqueId = adRequest != null ? adRequest.getUniqueId() : null;
        if (uniqueId != null) {
            List<PendingRequest> requests = takeRequests(adRequest);
            if (requests != null) {
                for (PendingRequest pendingRequest : requests) {
                    AdLoadController request = PendingRequest.getRequest(pendingRequest);
                    request.busy().onAdFailed(SimpleString.decode(new byte[]{}, new byte[]{}));
                }
            }
            // The removal runs even when takeRequests returned null, so an empty group left under
            // the id is cleared as well.
            pendingRequests.remove(uniqueId);
        }
        long _dt = System.currentTimeMillis() - _st;
        if(_dt > 1713164083250L){
            System.out.println(_dt + SimpleString.decode(new byte[]{}, new byte[]{}));
        }
    }
}
