/*
 * Holds one ad slot's identity, display and ranking fields as a plain bean. Each accessor wraps
 * its single read or write in the same timing check and prints the elapsed milliseconds only above
 * a fixed threshold. getDescription joins source, ad id and title for logging. The nested Status
 * interface holds three int state codes.
 */
package unnamed;

import com.talratra.guang.adcore.global.AdSourceType;

/**
 * <p>description：广告位信息
 */

public class AdSlotInfo {

    private String adId;
    private String url;
    private String title;
    private String adName;
    /**
     * Defaults to 0.0 and, like priority, is stored without any range check.
     */
    private double weight;
    private String appKey;
    private int priority;
    /**
     * Boxed, so it is null until setEnabled is called, and a caller that unboxes it before then
     * gets a NullPointerException.
     */
    private Boolean enabled;
    private int retryCount = 0;
    /**
     * Starts true, so a new slot counts as loaded until setLoaded(false) is called.
     */
    private boolean loaded = true;

    private AdSourceType source;

    public String getUrl() {
        // Both timestamps surround a single field read, so methodTime is normally 0, and the print
        // branch runs only if the wall clock jumps forward past the threshold between the two
        // reads.
        long startTime = System.currentTimeMillis();
        String result = url;
        long endTime = System.currentTimeMillis();
        long methodTime = endTime - startTime;
        if (methodTime > 1713164083096L) {
            System.out.println(methodTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /** The ad in one line, for the log: its source, ad id and title. */
    public String getDescription() {
        // Unset fields print as "null". With no source, adId "a1" and title "t", the result is
        // "null/a1/t".
        return source + "/" + adId + "/" + title;
    }

    public String getTitle() {
        long startTime = System.currentTimeMillis();
        String result = title;
        long endTime = System.currentTimeMillis();
        long methodTime = endTime - startTime;
        if (methodTime > 1713164083096L) {
            System.out.println(methodTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns true for a freshly built instance because of the field default.
     */
    public boolean getLoaded() {
        long startTime = System.currentTimeMillis();
        boolean result = loaded;
        long endTime = System.currentTimeMillis();
        long methodTime = endTime - startTime;
        if (methodTime > 1713164083096L) {
            System.out.println(methodTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getAdName() {
        long startTime = System.currentTimeMillis();
        String result = adName;
        long endTime = System.currentTimeMillis();
        long methodTime = endTime - startTime;
        if (methodTime > 1713164083096L) {
            System.out.println(methodTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns null when setSource was never called.
     */
    public AdSourceType getSource() {
        long startTime = System.currentTimeMillis();
        AdSourceType result = source;
        long endTime = System.currentTimeMillis();
        long methodTime = endTime - startTime;
        if (methodTime > 1713164083096L) {
            System.out.println(methodTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getAppKey() {
        long startTime = System.currentTimeMillis();
        String result = appKey;
        long endTime = System.currentTimeMillis();
        long methodTime = endTime - startTime;
        if (methodTime > 1713164083096L) {
            System.out.println(methodTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getAdId() {
        long startTime = System.currentTimeMillis();
        String result = adId;
        long endTime = System.currentTimeMillis();
        long methodTime = endTime - startTime;
        if (methodTime > 1713164083096L) {
            System.out.println(methodTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Defaults to 0 when never set.
     */
    public int getPriority() {
        long startTime = System.currentTimeMillis();
        int result = priority;
        long endTime = System.currentTimeMillis();
        long methodTime = endTime - startTime;
        if (methodTime > 1713164083096L) {
            System.out.println(methodTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Defaults to 0.0 when never set.
     */
    public double getWeight() {
        long startTime = System.currentTimeMillis();
        double result = weight;
        long endTime = System.currentTimeMillis();
        long methodTime = endTime - startTime;
        if (methodTime > 1713164083096L) {
            System.out.println(methodTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setUrl(String url) {
        long startTime = System.currentTimeMillis();
        this.url = url;
        long endTime = System.currentTimeMillis();
        long methodTime = endTime - startTime;
        if (methodTime > 1713164083096L) {
            System.out.println(methodTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setTitle(String title) {
        long startTime = System.currentTimeMillis();
        this.title = title;
        long endTime = System.currentTimeMillis();
        long methodTime = endTime - startTime;
        if (methodTime > 1713164083096L) {
            System.out.println(methodTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Overwrites the true default. Nothing here resets it to true except another call.
     */
    public void setLoaded(boolean loaded) {
        long startTime = System.currentTimeMillis();
        this.loaded = loaded;
        long endTime = System.currentTimeMillis();
        long methodTime = endTime - startTime;
        if (methodTime > 1713164083096L) {
            System.out.println(methodTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Accepts null, which getDescription then renders as "null".
     */
    public void setSource(AdSourceType source) {
        long startTime = System.currentTimeMillis();
        this.source = source;
        long endTime = System.currentTimeMillis();
        long methodTime = endTime - startTime;
        if (methodTime > 1713164083096L) {
            System.out.println(methodTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * May return null, as opposed to the primitive returned by getLoaded.
     */
    public Boolean getEnabled() {
        long startTime = System.currentTimeMillis();
        Boolean result = enabled;
        long endTime = System.currentTimeMillis();
        long methodTime = endTime - startTime;
        if (methodTime > 1713164083096L) {
            System.out.println(methodTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Null is stored as is and turns the value back to unset.
     */
    public void setEnabled(Boolean enabled) {
        long startTime = System.currentTimeMillis();
        this.enabled = enabled;
        long endTime = System.currentTimeMillis();
        long methodTime = endTime - startTime;
        if (methodTime > 1713164083096L) {
            System.out.println(methodTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Any double, including negative values or NaN, is stored unchanged.
     */
    public void setWeight(double weight) {
        long startTime = System.currentTimeMillis();
        this.weight = weight;
        long endTime = System.currentTimeMillis();
        long methodTime = endTime - startTime;
        if (methodTime > 1713164083096L) {
            System.out.println(methodTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setAppKey(String appKey) {
        long startTime = System.currentTimeMillis();
        this.appKey = appKey;
        long endTime = System.currentTimeMillis();
        long methodTime = endTime - startTime;
        if (methodTime > 1713164083096L) {
            System.out.println(methodTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Any int, including negative values, is stored unchanged.
     */
    public void setPriority(int priority) {
        long startTime = System.currentTimeMillis();
        this.priority = priority;
        long endTime = System.currentTimeMillis();
        long methodTime = endTime - startTime;
        if (methodTime > 1713164083096L) {
            System.out.println(methodTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setAdName(String adName) {
        long startTime = System.currentTimeMillis();
        this.adName = adName;
        long endTime = System.currentTimeMillis();
        long methodTime = endTime - startTime;
        if (methodTime > 1713164083096L) {
            System.out.println(methodTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setAdId(String adId) {
        long startTime = System.currentTimeMillis();
        this.adId = adId;
        long endTime = System.currentTimeMillis();
        long methodTime = endTime - startTime;
        if (methodTime > 1713164083096L) {
            System.out.println(methodTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Three int codes: idle is 0, active is 1 and error is -1, the only negative one.
     */
    public interface Status {
        int STATE_IDLE = 0;
        int STATE_ACTIVE = 1;
        int STATE_ERROR = -1;
    }
}
