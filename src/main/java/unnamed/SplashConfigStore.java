/*
 * Keeps the splash-screen configuration in a single instance backed by the default MMKV store.
 * There are three inputs: fallback rules, user rules and a timeout JSON. Each setter ignores null
 * or empty input; otherwise it updates the in-memory field and writes the value to the store.
 * findRule picks an ad source from a rule string, using the app's self code and a per-source daily
 * show limit. getTimeout picks the timeout entry whose user group matches CodeUtils' current slot
 * and caches the result.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.bean.FirstSplashTimeoutBean;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import java.util.List;

/**
 * Only the default MMKV instance is used, so every value written here shares that store with the
 * rest of the app.
 */
public class SplashConfigStore {
    private final MMKV kvStore;
    private String fallbackRules;
    private String userRules;
    // 开屏关于超时的配置
    private String timeoutJson;
    public String defaultSource = ByteStrings.decode(new byte[]{}, new byte[]{});
    public static final String STORAGE_KEY = ByteStrings.decode(new byte[]{}, new byte[]{});

    private static final SplashConfigStore INSTANCE = SplashConfigStore.Holder.getInstance();

    public static SplashConfigStore getInstance() {
        return INSTANCE;
    }
    // 初始化字段
    private SplashConfigStore() {
        kvStore = MMKV.defaultMMKV();
    }

    public static class Holder {
        private static final SplashConfigStore INSTANCE = new SplashConfigStore();

        private Holder() {}

        public static SplashConfigStore getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Splits the group string and returns true when any piece equals the current slot in string
     * form; an empty input or any exception during the split gives false.
     */
    private boolean isUserGroupMatch(String userGroup) {
        if (!TextUtils.isEmpty(userGroup)) {
            String slot = String.valueOf(CodeUtils.currentSlot());
            try {
                String[] slots = userGroup.split(ByteStrings.decode(new byte[]{}, new byte[]{}));
                for (String s : slots) {
                    if (slot.equals(s)) {
                        return true;
                    }
                }
            } catch (Exception e) {
                // ignore
                return false;
            }
        }
        return false;
    }

    public void setTimeoutJson(String str) {
        if (!TextUtils.isEmpty(str)) {
            this.timeoutJson = str;
            kvStore.encode(ByteStrings.decode(new byte[]{} , new byte[]{}), str);
        }
    }

    /**
     * Marks a computed result with no configured timeout, so it is distinct from -1, which means
     * not yet computed.
     */
    private final int EMPTY_TIMEOUT = -2;
    private int cachedTimeout = -1;

    public boolean hasTimeout() {
        return getTimeout() != EMPTY_TIMEOUT;
    }

    public void setUserRules(String str) {
        if (!TextUtils.isEmpty(str)) {
            this.userRules = str;
            kvStore.encode(ByteStrings.decode(new byte[]{}, new byte[]{}), str);
        }
    }

    public String getUserRule() {
        return findRule(userRules);
    }

    /**
     * The result is computed once and then served from cachedTimeout. When the in-memory JSON is
     * empty, it is first read back from MMKV. If parsing fails, or no entry's userGroup equals the
     * current slot, the method returns EMPTY_TIMEOUT. A matching entry without a timeout gives 5.
     * For example, entries for groups 1 and 3 with slot 3 return group 3's timeout.
     */
    public int getTimeout() {
        if (cachedTimeout == -1) {
            if (TextUtils.isEmpty(timeoutJson)) {
                timeoutJson = kvStore.decodeString(ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            if (!TextUtils.isEmpty(timeoutJson)) {
                List<FirstSplashTimeoutBean> firstSplashTimeoutBeans = null;
                try {
                    firstSplashTimeoutBeans = JSON.parseArray(
                            timeoutJson, FirstSplashTimeoutBean.class);
                } catch (Exception ignored) {
                }
                if (firstSplashTimeoutBeans != null) {
                    int slot = CodeUtils.currentSlot();
                    for (FirstSplashTimeoutBean item : firstSplashTimeoutBeans) {
                        // The null check must come first, because comparing the boxed userGroup
                        // with the int slot unboxes it and would throw on null.
                        if (item.userGroup != null && item.userGroup == slot) {
                            cachedTimeout = item.timeout == null ? 5 : item.timeout;  // 默认的开屏的超时
                            break;
                        }
                    }
                }
            }
        }
        if (cachedTimeout == -1) {
            cachedTimeout = EMPTY_TIMEOUT;  // 不设置超时
        }
        return cachedTimeout;
    }

    /**
     * Reads only the in-memory field, which in this class is set only by setFallbackRules; the
     * same holds for getUserRule.
     */
    public String getFallbackRule() {
        return findRule(fallbackRules);
    }

    /**
     * Splits the rules into groups and each group into fields. A group needs at least two fields:
     * field 0 must pass containsSelfCode and field 1 is the source. The first matching group
     * decides the result. An optional third field is a daily limit, compared with today's show
     * count. For example, a limit of 3 with 2 shows returns the source, while 3 shows returns null
     * without trying later groups. A non-numeric limit throws NumberFormatException.
     */
    public String findRule(String rules) {
        if (rules != null) {
            String[] groups = rules.split(ByteStrings.decode(new byte[]{}, new byte[]{}));
            for (String group : groups) {
                String[] infos = group.split(ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (infos.length > 1) {
                    String def = infos[0];
                    String source = infos[1];
                    if (CodeUtils.containsSelfCode(def)) {
                        if (infos.length > 2) {
                            int capacity = Integer.parseInt(infos[2]);
                            String capacityMessage = ByteStrings.decode(new byte[]{}, new byte[]{}) + source + ByteStrings.decode(new byte[]{}, new byte[]{}) + capacity;
                            int servedCount = ComponentManager.Companion.getInstance().getSessionProvider().getShowCountToday(source);
                            String servedMessage = ByteStrings.decode(new byte[]{}, new byte[]{}) + source + ByteStrings.decode(new byte[]{}, new byte[]{}) + servedCount;
                            if (servedCount < capacity) {
                                return source;
                            }
                            // Limit reached for the matched source: no rule applies
                            String exceededMessage = ByteStrings.decode(new byte[]{}, new byte[]{}) + source + ByteStrings.decode(new byte[]{}, new byte[]{});
                            return null;
                        }
                        String matchedMessage = ByteStrings.decode(new byte[]{}, new byte[]{}) + source + ByteStrings.decode(new byte[]{}, new byte[]{});
                        return source;
                    }
                }
            }
        }
        return null;
    }

    public void setFallbackRules(String fallbackRules) {
        if (!TextUtils.isEmpty(fallbackRules)) {
            this.fallbackRules = fallbackRules;
            kvStore.encode(ByteStrings.decode(new byte[]{}, new byte[]{}), fallbackRules);
        }
    }
}
