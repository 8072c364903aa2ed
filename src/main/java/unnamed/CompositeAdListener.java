/*
 * Fans each ad callback out to the primary listener first, if there is one, and then to every
 * non-null list entry in list order. Callbacks carrying a TaskInfo or EmptyHolder exist only on
 * AdLoadListener2, so onAdShow, onAdClick and onAdError reach only receivers that pass an
 * instanceof check. The plain AdEventListener callbacks reach every receiver. Show and exposure
 * are linked: onAdExposed routes through onAdShow, which calls onAdExposed on each receiver, so
 * one event delivers both callbacks.
 */
package unnamed;

import java.util.List;

/**
 * Forwards every ad event to an optional primary listener and then to each listener in a list.
 */
public class CompositeAdListener implements AdLoadListener2 {

    /**
     * Changeable through setPrimary; while it is null, only the list receives events.
     */
    private AdEventListener primary;
    /**
     * Stored as passed in. A null list is skipped entirely, and null elements are skipped one by
     * one.
     */
    private final List<AdEventListener> listeners;

    /**
     * Starts with no primary, which setPrimary can supply later.
     */
    public CompositeAdListener(List<AdEventListener> listeners) {
        this(null, listeners);
    }

    /**
     * Affects only events dispatched after this call. Passing null stops forwarding to a primary
     * and leaves the list untouched.
     */
    public void setPrimary(AdEventListener primary) {
        long lStartTime = System.currentTimeMillis();
        this.primary = primary;
        long lUseTime = System.currentTimeMillis() - lStartTime;
        if (lUseTime > 1713164083178l) {
            System.out.println(lUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Each receiver first gets onAdShow with the info if it implements AdLoadListener2, then
     * onAdExposed in every case. An AdLoadListener2 receiver therefore sees both calls for one
     * show.
     */
    @Override
    public void onAdShow(TaskInfo info) {
        long lStartTime = System.currentTimeMillis();
        if (primary != null) {
            if (primary instanceof AdLoadListener2) {
                ((AdLoadListener2) primary).onAdShow(info);
            }
            if (primary != null) {
                primary.onAdExposed();
            }
        }

        // A receiver that throws ends this loop, so the listeners after it miss the event.
        if (listeners != null) {
            for (AdEventListener listener : listeners) {
                if (listener != null) {
                    if (listener instanceof AdLoadListener2) {
                        ((AdLoadListener2) listener).onAdShow(info);
                    }
                    listener.onAdExposed();
                }
            }
        }
        long lUseTime = System.currentTimeMillis() - lStartTime;
        if (lUseTime > 1713164083178l) {
            System.out.println(lUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Receivers that implement only AdEventListener get nothing here; onAdClicked is the form that
     * reaches all of them.
     */
    @Override
    public void onAdClick(TaskInfo info) {
        long lStartTime = System.currentTimeMillis();
        if (primary != null) {
            if (primary instanceof AdLoadListener2) {
                ((AdLoadListener2) primary).onAdClick(info);
            }
        }

        if (listeners != null) {
            for (AdEventListener listener : listeners) {
                if (listener != null) {
                    if (listener instanceof AdLoadListener2) {
                        ((AdLoadListener2) listener).onAdClick(info);
                    }
                }
            }
        }
        long lUseTime = System.currentTimeMillis() - lStartTime;
        if (lUseTime > 1713164083178l) {
            System.out.println(lUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Turns a bare exposure into a show carrying a TaskInfo numbered -500 with an empty name.
     * Receivers get the same pair of calls as from onAdShow, and each receiver's onAdExposed runs
     * once per event, not twice.
     */
    @Override
    public void onAdExposed() {
        long lStartTime = System.currentTimeMillis();
        TaskInfo info = new TaskInfo();
        info.setNumber(-500);
        info.setName("");
        onAdShow(info);
        long lUseTime = System.currentTimeMillis() - lStartTime;
        if (lUseTime > 1713164083178l) {
            System.out.println(lUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This and the other argument-free callbacks below share one pattern: primary first, then each
     * non-null list entry, with no type check.
     */
    @Override
    public void onAdRewarded() {
        long lStartTime = System.currentTimeMillis();
        if (primary != null) {
            primary.onAdRewarded();
        }

        if (listeners != null) {
            for (AdEventListener listener : listeners) {
                if (listener != null) {
                    listener.onAdRewarded();
                }
            }
        }
        long lUseTime = System.currentTimeMillis() - lStartTime;
        if (lUseTime > 1713164083178l) {
            System.out.println(lUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdReady() {
        long lStartTime = System.currentTimeMillis();
        if (primary != null) {
            primary.onAdReady();
        }

        if (listeners != null) {
            for (AdEventListener listener : listeners) {
                if (listener != null) {
                    listener.onAdReady();
                }
            }
        }
        long lUseTime = System.currentTimeMillis() - lStartTime;
        if (lUseTime > 1713164083178l) {
            System.out.println(lUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only AdLoadListener2 receivers get the EmptyHolder; onAdFailed with a String is the form
     * every receiver gets.
     */
    @Override
    public void onAdError(EmptyHolder element) {
        long lStartTime = System.currentTimeMillis();
        if (primary != null) {
            if (primary instanceof AdLoadListener2) {
                ((AdLoadListener2) primary).onAdError(element);
            }
        }

        if (listeners != null) {
            for (AdEventListener listener : listeners) {
                if (listener != null) {
                    if (listener instanceof AdLoadListener2) {
                        ((AdLoadListener2) listener).onAdError(element);
                    }
                }
            }
        }
        long lUseTime = System.currentTimeMillis() - lStartTime;
        if (lUseTime > 1713164083178l) {
            System.out.println(lUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdCompleted() {
        long lStartTime = System.currentTimeMillis();
        if (primary != null) {
            primary.onAdCompleted();
        }

        if (listeners != null) {
            for (AdEventListener listener : listeners) {
                if (listener != null) {
                    listener.onAdCompleted();
                }
            }
        }
        long lUseTime = System.currentTimeMillis() - lStartTime;
        if (lUseTime > 1713164083178l) {
            System.out.println(lUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdDismissed() {
        long lStartTime = System.currentTimeMillis();
        if (primary != null) {
            primary.onAdDismissed();
        }

        if (listeners != null) {
            for (AdEventListener listener : listeners) {
                if (listener != null) {
                    listener.onAdDismissed();
                }
            }
        }
        long lUseTime = System.currentTimeMillis() - lStartTime;
        if (lUseTime > 1713164083178l) {
            System.out.println(lUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClicked() {
        long lStartTime = System.currentTimeMillis();
        if (primary != null) {
            primary.onAdClicked();
        }

        if (listeners != null) {
            for (AdEventListener listener : listeners) {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        }
        long lUseTime = System.currentTimeMillis() - lStartTime;
        if (lUseTime > 1713164083178l) {
            System.out.println(lUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClosed() {
        long lStartTime = System.currentTimeMillis();
        if (primary != null) {
            primary.onAdClosed();
        }

        if (listeners != null) {
            for (AdEventListener listener : listeners) {
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        }
        long lUseTime = System.currentTimeMillis() - lStartTime;
        if (lUseTime > 1713164083178l) {
            System.out.println(lUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The same string, null included, is handed unchanged to every receiver.
     */
    @Override
    public void onAdFailed(String element) {
        long lStartTime = System.currentTimeMillis();
        if (primary != null) {
            primary.onAdFailed(element);
        }

        if (listeners != null) {
            for (AdEventListener listener : listeners) {
                if (listener != null) {
                    listener.onAdFailed(element);
                }
            }
        }
        long lUseTime = System.currentTimeMillis() - lStartTime;
        if (lUseTime > 1713164083178l) {
            System.out.println(lUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdLoaded() {
        long lStartTime = System.currentTimeMillis();
        if (primary != null) {
            primary.onAdLoaded();
        }

        if (listeners != null) {
            for (AdEventListener listener : listeners) {
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        }
        long lUseTime = System.currentTimeMillis() - lStartTime;
        if (lUseTime > 1713164083178l) {
            System.out.println(lUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onSkippedVideo() {
        long lStartTime = System.currentTimeMillis();
        if (primary != null) {
            primary.onSkippedVideo();
        }

        if (listeners != null) {
            for (AdEventListener listener : listeners) {
                if (listener != null) {
                    listener.onSkippedVideo();
                }
            }
        }
        long lUseTime = System.currentTimeMillis() - lStartTime;
        if (lUseTime > 1713164083178l) {
            System.out.println(lUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Either argument may be null, since every dispatch method checks both before use.
     */
    public CompositeAdListener(AdEventListener primary, List<AdEventListener> listeners) {
        this.primary = primary;
        this.listeners = listeners;
    }
}
