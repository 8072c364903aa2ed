/*
 * Forwards ad and statistics events to a fixed list of StatReporter2 listeners held by one lazily
 * created shared instance. The constructor registers a FrequencyLimiter and then an
 * AdFrequencyLimiter, and every dispatch method walks the list in that order. dispatchCounts
 * pushes limits into those listeners by concrete type, and dispatchForResult asks each one for a
 * verdict and stops at the first positive answer. The other dispatch methods call every listener,
 * while logEvent goes only to LogHelper.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EventDispatcher {
    /**
     * Declared volatile so that the unlocked read in getInstance never sees a reference to a
     * partly constructed dispatcher.
     */
    private static volatile EventDispatcher instance;
    /**
     * Filled only by the constructor; its order decides which listener answers first in
     * dispatchForResult.
     */
    private ArrayList<StatReporter2> listeners = new ArrayList<>();

    public static EventDispatcher getInstance() {
        long startTime = System.currentTimeMillis();
        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner test stops a thread that waited on the lock from building a second one.
        if (instance == null) {
            synchronized (EventDispatcher.class) {
                if (instance == null) {
                    instance = new EventDispatcher();
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083174L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    public void logEvent(String event, String msg) {
        long startTime = System.currentTimeMillis();
        LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{})+event, msg);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083175L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void dispatchSimpleEvent(String event, String simpleId, String simpleId2) {
        long startTime = System.currentTimeMillis();
        for (StatReporter2 listener:listeners) {
            listener.saveRecord(event, simpleId,  simpleId2);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083175L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }



    public void dispatchEvent(String eventId,String adId,String adId2,int value,String logTag) {
        long startTime = System.currentTimeMillis();
        for (StatReporter2 listener:listeners) {
            listener.reportEvent(eventId,adId,adId2,value,logTag);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083175L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int dispatchForResult(String eventId,String adId,String adId2,boolean showLog,boolean enableLogging) {
        long startTime = System.currentTimeMillis();
        // The first listener returning a value above zero wins, so a positive FrequencyLimiter
        // answer means AdFrequencyLimiter is never asked; for example, results -1 then 2 give 2,
        // and results 0 then -3 give 0.
        for (StatReporter2 listener:listeners) {
            int pass= listener.submit(eventId,adId,adId2,showLog,enableLogging);
            if (pass>0) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713164083175L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return pass;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083175L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }



    public void dispatchCounts(int plimit, int limit, int showLimit, List<String> restrictIds) {
        long startTime = System.currentTimeMillis();
        // Limits are routed by concrete type: plimit and limit go to FrequencyLimiter, showLimit
        // and restrictIds go to AdFrequencyLimiter, and any other listener is skipped.
        for (StatReporter2 listener:listeners) {
            if (listener instanceof FrequencyLimiter) {
                FrequencyLimiter fl= ((FrequencyLimiter)listener);
                fl.configure(plimit,limit);
            } else if (listener instanceof AdFrequencyLimiter) {
                AdFrequencyLimiter fl= ((AdFrequencyLimiter)listener);
                fl.configure(showLimit,restrictIds);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083174L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public EventDispatcher() {
        listeners.add(new FrequencyLimiter());
        listeners.add(new AdFrequencyLimiter());
    }
}
