/*
 * Holds the settings and state of one ad request as public mutable fields, alongside status codes
 * and a helper that decides whether the ad counts as enabled.
 */
package unnamed;

import java.util.List;

public class AdRequestConfig {
    public interface StatusCode {
        public static final int CODE_OK = 200;
        public static final int CODE_SERVER_ERROR = 500;
        public static final int CODE_CANCELLED = -2;
        public static final int CODE_NONE = -1;
    }

    public String placementCode;
    /**
     * 请求广告条数
     */
    public int adCount = 1;

    /**
     * 广告类型
     */
    public String adType;

    public int priority;

    public Boolean overrideFlag;
    //是否自动播放
    public boolean autoPlay;
    public boolean visible = true;

    public boolean verbose;

    public List<String> keywords;

    /**
     * An explicit overrideFlag wins; when it is null the result falls back to visible, which
     * defaults to true.
     */
    public boolean resolveEnabled() {
        if (overrideFlag != null) {
            return overrideFlag;
        }
        return visible;
    }

    public int errorCode;
    public TimedSwitch sourceInfo;
    public long startTime;
}
