/*
 * Builds ad configuration objects from org.json input, with fastjson used only to dump the result
 * to the log in debug mode. parseAdConfig and parseBaseConfig both run fillBaseConfig for the
 * shared fields; it uses parseItemConfig for one nested object and parseStringList for arrays,
 * while parseAdListConfig reads three string arrays from raw text. All methods are static and keep
 * no state, and no absent key raises an error: each field either takes an opt default or is left
 * unchanged.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdConfigParser {
    /**
     * 解析广告配置
     */
    public static AppConfig parseAdConfig(JSONObject json) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null json still yields a fresh AppConfig holding only its own field defaults, since
        // the whole parsing block is skipped.
        AppConfig config = new AppConfig();
        if (json != null) {
            // 解析基础配置
            fillBaseConfig(config, json);
            // Base fields were filled first on this same object, as AppConfig is accepted where
            // AdRequestConfig is expected. optString returns an empty string for an absent key, so
            // the string fields below are overwritten with "" rather than left alone.
            config.vibrate = json.optBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}), false);
            config.title = json.optString(ByteStrings.decode(new byte[]{}, new byte[]{}));
            config.packageName = json.optString(ByteStrings.decode(new byte[]{}, new byte[]{}));
            config.appName = json.optString(ByteStrings.decode(new byte[]{}, new byte[]{}));
            config.channelId = json.optString(ByteStrings.decode(new byte[]{}, new byte[]{}));
            config.sticky = json.optBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}), false);
            config.notifyEnabled = json.optBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}), false);
            // timeoutMillis is the only field guarded by has(), so an absent key keeps whatever
            // value AppConfig starts with instead of resetting it to 0.
            if (json.has(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                config.timeoutMillis = json.optLong(ByteStrings.decode(new byte[]{}, new byte[]{}), 0L);
            }
            config.autoStart = json.optBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}), false);
            config.iconName = json.optString(ByteStrings.decode(new byte[]{}, new byte[]{}));
            config.description = json.optString(ByteStrings.decode(new byte[]{}, new byte[]{}));
            // parseStringList never returns null, so tags is at worst an empty list.
            config.tags = parseStringList(json.optJSONArray(ByteStrings.decode(new byte[]{}, new byte[]{})));
            config.url = json.optString(ByteStrings.decode(new byte[]{}, new byte[]{}));
            config.category = json.optString(ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        // The config is serialized and logged only in debug mode, so the fastjson serialization
        // runs only then.
        if (AppFacade.isDebugMode()) {
            LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(config));
        }
        long ski = System.currentTimeMillis() - currentTimeMillis;
        if (ski > 1713164083288L) {
            System.out.println(ski + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    /**
     * 解析基础广告配置
     */
    public static AdRequestConfig parseBaseConfig(JSONObject json) {
        long currentTimeMillis = System.currentTimeMillis();
        AdRequestConfig config = new AdRequestConfig();
        // fillBaseConfig returns early on null json, so a null argument gives an AdRequestConfig
        // with only its own defaults rather than an exception.
        fillBaseConfig(config, json);
        if (AppFacade.isDebugMode()) {
            LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(config));
        }
        long ski = System.currentTimeMillis() - currentTimeMillis;
        if (ski > 1713164083288L) {
            System.out.println(ski + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    /**
     * 解析广告列表配置
     */
    public static PageLists parseAdListConfig(String json) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null or empty string returns null here, unlike the other public parse methods, which
        // always return an object.
        if (TextUtils.isEmpty(json)) {
            long ski = System.currentTimeMillis() - currentTimeMillis;
            if (ski > 1713164083288L) {
                System.out.println(ski + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        PageLists pageListConfig = new PageLists();
        try {
            // Only this constructor can throw JSONException here. On malformed text the trace is
            // printed and a PageLists with none of the three lists assigned is still returned, not
            // null.
            JSONObject jsonObject = new JSONObject(json);
            // Each list comes from its own array key, and an absent array gives an empty list, not
            // null.
            pageListConfig.urls = parseStringList(jsonObject.optJSONArray(ByteStrings.decode(new byte[]{}, new byte[]{})));
            pageListConfig.titles = parseStringList(jsonObject.optJSONArray(ByteStrings.decode(new byte[]{}, new byte[]{})));
            pageListConfig.ids = parseStringList(jsonObject.optJSONArray(ByteStrings.decode(new byte[]{}, new byte[]{})));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (AppFacade.isDebugMode()) {
            LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(pageListConfig));
        }
        long ski2 = System.currentTimeMillis() - currentTimeMillis;
        if (ski2 > 1713164083288L) {
            System.out.println(ski2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return pageListConfig;
    }

    /**
     * 解析时间开关配置
     */
    private static TimedSwitch parseItemConfig(JSONObject json) {
        long currentTimeMillis = System.currentTimeMillis();
        // A missing or non-object field arrives here as null and is passed back as null, so
        // fillBaseConfig can store null in sourceInfo.
        if (json == null) {
            long ski = System.currentTimeMillis() - currentTimeMillis;
            if (ski > 1713164083288L) {
                System.out.println(ski + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        TimedSwitch timedSwitch = new TimedSwitch();
        // enabled defaults to false and timestamp to 0 when their keys are absent.
        timedSwitch.enabled = json.optBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}), false);
        timedSwitch.timestamp = json.optLong(ByteStrings.decode(new byte[]{}, new byte[]{}), 0L);
        long ski2 = System.currentTimeMillis() - currentTimeMillis;
        if (ski2 > 1713164083288L) {
            System.out.println(ski2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return timedSwitch;
    }

    /**
     * 解析字符串列表
     */
    private static List<String> parseStringList(JSONArray jsonArray) {
        long currentTimeMillis = System.currentTimeMillis();
        List<String> list = new ArrayList<>();
        // A null or empty array gives an empty list. Empty strings are dropped, so ["a", "", "b"]
        // yields ["a", "b"].
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                String item = jsonArray.optString(i);
                if (!TextUtils.isEmpty(item)) {
                    list.add(item);
                }
            }
        }
        long ski = System.currentTimeMillis() - currentTimeMillis;
        if (ski > 1713164083288L) {
            System.out.println(ski + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * 填充基础配置
     */
    private static void fillBaseConfig(AdRequestConfig config, JSONObject json) {
        long currentTimeMillis = System.currentTimeMillis();
        if (json == null) {
            long ski = System.currentTimeMillis() - currentTimeMillis;
            if (ski > 1713164083288L) {
                System.out.println(ski + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Every field is assigned even when its key is absent: visible defaults to true, adCount
        // to 1, priority and startTime to 0, strings to empty and the other booleans to false.
        config.adType = json.optString(ByteStrings.decode(new byte[]{}, new byte[]{}));
        config.visible = json.optBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}), true);
        config.priority = json.optInt(ByteStrings.decode(new byte[]{}, new byte[]{}), 0);
        config.adCount = json.optInt(ByteStrings.decode(new byte[]{}, new byte[]{}), 1);
        // optJSONObject yields null when the key is absent or not an object, and parseItemConfig
        // then returns null.
        config.sourceInfo = parseItemConfig(json.optJSONObject(ByteStrings.decode(new byte[]{}, new byte[]{})));
        config.autoPlay = json.optBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}), false);
        config.placementCode = json.optString(ByteStrings.decode(new byte[]{}, new byte[]{}));
        config.verbose = json.optBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}), false);
        // keywords goes through parseStringList, so empty entries are removed and the list is
        // never null.
        config.keywords = parseStringList(json.optJSONArray(ByteStrings.decode(new byte[]{}, new byte[]{})));
        config.startTime = json.optLong(ByteStrings.decode(new byte[]{}, new byte[]{}), 0L);
        long ski2 = System.currentTimeMillis() - currentTimeMillis;
        if (ski2 > 1713164083288L) {
            System.out.println(ski2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
