/*
 * Builds JSON payloads that describe the device, app configuration and user, and offers helpers to
 * wrap, unwrap and tag such payloads. addDeviceInfo drives the main path: buildDeviceInfo reads
 * SdkConfig2 and UserService from ServiceRegistry plus Build and Context data, the result is
 * stored into the caller's object, and wrapObject nests that object one level deeper. Several
 * string getters share one shape: a non-empty PropertyStore.API_HOST value from hostSetting wins,
 * otherwise SdkConfig2.getRetryCount picks one of four fixed strings. Nearly every method times
 * itself with System.currentTimeMillis and prints the elapsed milliseconds only when they exceed a
 * fixed threshold. The class keeps no mutable state of its own; the state it reads lives in the
 * registry services and PropertyStore.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.convert.Convert;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static helpers and two int constants, so there is no instance state and nothing to
 * construct.
 */
public class DeviceInfoUtil2 {
    public static final int DEFAULT_CODE = 0;

    /**
     * Carries the same value, 0, as DEFAULT_CODE, so an int compared against either constant
     * matches exactly the same inputs.
     */
    @Deprecated
    public static final int LEGACY_CODE = 0;

    /**
     * Mutates the caller's jsonObject by adding the device info under one key, then returns a new
     * wrapper around it, so the argument and the returned object are different objects sharing the
     * same inner data. A null jsonObject throws NullPointerException at the put, which the
     * JSONException handler does not catch.
     */
    public static JSONObject addDeviceInfo(JSONObject jsonObject, Context context) {
        long l1 = System.currentTimeMillis();
        try {
            // A JSONException here is only logged; the object is still wrapped and returned, just
            // without the device info entry.
            jsonObject.put(ByteStrings.decode(new byte[0], new byte[0]), buildDeviceInfo(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The caller's object, now holding the device info, is nested under another key, so the
        // device fields end up two levels below the returned wrapper.
        JSONObject wrapObject = wrapObject(jsonObject);
        long currentTimeMillis = System.currentTimeMillis() - l1;
        // Elapsed time is compared against a fixed large threshold; a run taking, say, 12 ms gives
        // 12, far below it, so nothing is printed and the method just returns. The same check
        // closes most methods below.
        if (currentTimeMillis > 1713164083482L) {
            System.out.println(currentTimeMillis + ByteStrings.decode(new byte[0], new byte[0]));
        }
        return wrapObject;
    }

    /**
     * Always builds a fresh object; if the put throws, the exception is swallowed and the caller
     * gets an empty JSONObject rather than null.
     */
    public static JSONObject wrapArray(JSONArray jSONArray) {
        long l1 = System.currentTimeMillis();
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(ByteStrings.decode(new byte[0], new byte[0]), jSONArray);
        } catch (Exception unused) {
        }
        long currentTimeMillis = System.currentTimeMillis() - l1;
        if (currentTimeMillis > 1713164083482L) {
            System.out.println(currentTimeMillis + ByteStrings.decode(new byte[0], new byte[0]));
        }
        return jSONObject;
    }

    /**
     * Precedence is hostSetting first, then the SdkConfig2 retry count, so any non-empty stored
     * API_HOST value replaces every config-based string.
     */
    public static String getNetworkType() {
        long j = System.currentTimeMillis();
        // The check and the return each read PropertyStore separately, so the returned value is
        // the one seen by the second read.
        if (hostSetting() != null) {
            return hostSetting();
        }
        // getAppConfig does no null check, so if the registry returns null for SdkConfig2,
        // getRetryCount throws NullPointerException here.
        SdkConfig2 config = getAppConfig();
        // Only counts 0, 2 and 3 have their own branch; 1, 4, negatives and everything else fall
        // through to the last one, so a count of 1 yields the same string as a count of 7.
        if (config.getRetryCount() == 0) {
            String decode = ByteStrings.decode(new byte[0], new byte[0]);
            long currentTimeMillis = System.currentTimeMillis() - j;
            if (currentTimeMillis > 1713164083482L) {
                System.out.println(currentTimeMillis + ByteStrings.decode(new byte[0], new byte[0]));
            }
            return decode;
        } else if (config.getRetryCount() == 2) {
            String decode2 = ByteStrings.decode(new byte[0], new byte[0]);
            long currentTimeMillis2 = System.currentTimeMillis() - j;
            if (currentTimeMillis2 > 1713164083482L) {
                System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[0], new byte[0]));
            }
            return decode2;
        } else if (config.getRetryCount() == 3) {
            String decode3 = ByteStrings.decode(new byte[0], new byte[0]);
            long currentTimeMillis3 = System.currentTimeMillis() - j;
            if (currentTimeMillis3 > 1713164083482L) {
                System.out.println(currentTimeMillis3 + ByteStrings.decode(new byte[0], new byte[0]));
            }
            return decode3;
        } else {
            String decode4 = ByteStrings.decode(new byte[0], new byte[0]);
            long currentTimeMillis4 = System.currentTimeMillis() - j;
            if (currentTimeMillis4 > 1713164083482L) {
                System.out.println(currentTimeMillis4 + ByteStrings.decode(new byte[0], new byte[0]));
            }
            return decode4;
        }
    }

    /**
     * Returns null both for a null argument and, through optJSONObject, when the key is missing or
     * maps to something other than a JSON object, so callers cannot tell these cases apart.
     */
    @Nullable
    public static JSONObject getNestedObject(JSONObject jSONObject) {
        long l1 = System.currentTimeMillis();
        // The null test has to come first because optJSONObject is an instance call on the
        // argument.
        JSONObject optJSONObject = jSONObject == null ? null : jSONObject.optJSONObject(ByteStrings.decode(new byte[0], new byte[0]));
        long currentTimeMillis = System.currentTimeMillis() - l1;
        if (currentTimeMillis > 1713164083482L) {
            System.out.println(currentTimeMillis + ByteStrings.decode(new byte[0], new byte[0]));
        }
        return optJSONObject;
    }

    /**
     * The parameter is reassigned to the wrapper only after put succeeds; if put throws, the
     * original object comes back unwrapped, so callers may receive either nesting depth.
     */
    public static JSONObject wrapObject(JSONObject jSONObject) {
        long l1 = System.currentTimeMillis();
        JSONObject jSONObject2 = new JSONObject();
        try {
            jSONObject2.put(ByteStrings.decode(new byte[0], new byte[0]), jSONObject);
            jSONObject = jSONObject2;
        } catch (Exception unused) {
        }
        long currentTimeMillis = System.currentTimeMillis() - l1;
        if (currentTimeMillis > 1713164083482L) {
            System.out.println(currentTimeMillis + ByteStrings.decode(new byte[0], new byte[0]));
        }
        return jSONObject;
    }

    /**
     * Same host-setting precedence and retry-count selection as getNetworkType, with its own four
     * fixed strings.
     */
    public static String getCarrierName() {
        long l1 = System.currentTimeMillis();
        if (hostSetting() != null) {
            return hostSetting();
        }
        SdkConfig2 config = getAppConfig();
        if (config.getRetryCount() == 0) {
            String decode = ByteStrings.decode(new byte[0], new byte[0]);
            long currentTimeMillis = System.currentTimeMillis() - l1;
            if (currentTimeMillis > 1713164083482L) {
                System.out.println(currentTimeMillis + ByteStrings.decode(new byte[0], new byte[0]));
            }
            return decode;
        } else if (config.getRetryCount() == 2) {
            String decode2 = ByteStrings.decode(new byte[0], new byte[0]);
            long currentTimeMillis2 = System.currentTimeMillis() - l1;
            if (currentTimeMillis2 > 1713164083482L) {
                System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[0], new byte[0]));
            }
            return decode2;
        } else if (config.getRetryCount() == 3) {
            String decode3 = ByteStrings.decode(new byte[0], new byte[0]);
            long currentTimeMillis3 = System.currentTimeMillis() - l1;
            if (currentTimeMillis3 > 1713164083482L) {
                System.out.println(currentTimeMillis3 + ByteStrings.decode(new byte[0], new byte[0]));
            }
            return decode3;
        } else {
            String decode4 = ByteStrings.decode(new byte[0], new byte[0]);
            long currentTimeMillis4 = System.currentTimeMillis() - l1;
            if (currentTimeMillis4 > 1713164083482L) {
                System.out.println(currentTimeMillis4 + ByteStrings.decode(new byte[0], new byte[0]));
            }
            return decode4;
        }
    }

    /**
     * Same host-setting precedence and retry-count branches as the getters above; a count of 1
     * again lands in the final branch.
     */
    public static String getSimOperator() {
        long l1 = System.currentTimeMillis();
        if (hostSetting() != null) {
            return hostSetting();
        }
        SdkConfig2 config = getAppConfig();
        if (config.getRetryCount() == 0) {
            String decode = ByteStrings.decode(new byte[0], new byte[0]);
            long currentTimeMillis = System.currentTimeMillis() - l1;
            if (currentTimeMillis > 1713164083482L) {
                System.out.println(currentTimeMillis + ByteStrings.decode(new byte[0], new byte[0]));
            }
            return decode;
        } else if (config.getRetryCount() == 2) {
            String decode2 = ByteStrings.decode(new byte[0], new byte[0]);
            long currentTimeMillis2 = System.currentTimeMillis() - l1;
            if (currentTimeMillis2 > 1713164083482L) {
                System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[0], new byte[0]));
            }
            return decode2;
        } else if (config.getRetryCount() == 3) {
            String decode3 = ByteStrings.decode(new byte[0], new byte[0]);
            long currentTimeMillis3 = System.currentTimeMillis() - l1;
            if (currentTimeMillis3 > 1713164083482L) {
                System.out.println(currentTimeMillis3 + ByteStrings.decode(new byte[0], new byte[0]));
            }
            return decode3;
        } else {
            String decode4 = ByteStrings.decode(new byte[0], new byte[0]);
            long currentTimeMillis4 = System.currentTimeMillis() - l1;
            if (currentTimeMillis4 > 1713164083482L) {
                System.out.println(currentTimeMillis4 + ByteStrings.decode(new byte[0], new byte[0]));
            }
            return decode4;
        }
    }

    /**
     * Follows the identical hostSetting then getRetryCount pattern, with strings specific to this
     * getter.
     */
    public static String getNetworkOperator() {
        long l1 = System.currentTimeMillis();
        if (hostSetting() != null) {
            return hostSetting();
        }
        SdkConfig2 config = getAppConfig();
        if (config.getRetryCount() == 0) {
            String decode = ByteStrings.decode(new byte[0], new byte[0]);
            long currentTimeMillis = System.currentTimeMillis() - l1;
            if (currentTimeMillis > 1713164083482L) {
                System.out.println(currentTimeMillis + ByteStrings.decode(new byte[0], new byte[0]));
            }
            return decode;
        } else if (config.getRetryCount() == 2) {
            String decode2 = ByteStrings.decode(new byte[0], new byte[0]);
            long currentTimeMillis2 = System.currentTimeMillis() - l1;
            if (currentTimeMillis2 > 1713164083482L) {
                System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[0], new byte[0]));
            }
            return decode2;
        } else if (config.getRetryCount() == 3) {
            String decode3 = ByteStrings.decode(new byte[0], new byte[0]);
            long currentTimeMillis3 = System.currentTimeMillis() - l1;
            if (currentTimeMillis3 > 1713164083482L) {
                System.out.println(currentTimeMillis3 + ByteStrings.decode(new byte[0], new byte[0]));
            }
            return decode3;
        } else {
            String decode4 = ByteStrings.decode(new byte[0], new byte[0]);
            long currentTimeMillis4 = System.currentTimeMillis() - l1;
            if (currentTimeMillis4 > 1713164083482L) {
                System.out.println(currentTimeMillis4 + ByteStrings.decode(new byte[0], new byte[0]));
            }
            return decode4;
        }
    }

    // The backend host set by the setting PropertyStore.API_HOST stands before each environment's own.
    static String hostSetting() {
        // An empty default turns an unset property into null, the signal the getters use to fall
        // back to SdkConfig2; an explicitly stored empty value is treated the same way.
        String host = PropertyStore.getInstance().getProperty(PropertyStore.API_HOST, "");
        return host.isEmpty() ? null : host;
    }

    private static SdkConfig2 getAppConfig() {
        long currentTimeMillis = System.currentTimeMillis();
        // Fetched from ServiceRegistry on every call and not cached here, so the getters see
        // whatever instance is registered at that moment.
        SdkConfig2 config = ServiceRegistry.getService(SdkConfig2.class);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083482L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[0], new byte[0]));
        }
        return config;
    }

    public static String getDeviceId(Context context) {
        long j = System.currentTimeMillis();
        // The value from SdkConfig2.getLanguage takes precedence; DeviceInfo.getDeviceId is asked
        // only when it is null or empty, since TextUtils.isEmpty treats both alike. Unlike
        // buildDeviceInfo, this path ignores isGdprConsent.
        String deviceId = ServiceRegistry.getService(SdkConfig2.class).getLanguage();
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = DeviceInfo.getDeviceId(context);
        }
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1713164083482L) {
            System.out.println(currentTimeMillis + ByteStrings.decode(new byte[0], new byte[0]));
        }
        return deviceId;
    }

    /**
     * Same shape as the other host-or-retry-count getters: a stored host wins, otherwise counts 0,
     * 2, 3 and the rest each map to one fixed string.
     */
    public static String getPhoneType() {
        long l1 = System.currentTimeMillis();
        if (hostSetting() != null) {
            return hostSetting();
        }
        SdkConfig2 config = getAppConfig();
        if (config.getRetryCount() == 0) {
            String decode = ByteStrings.decode(new byte[0], new byte[0]);
            long currentTimeMillis = System.currentTimeMillis() - l1;
            if (currentTimeMillis > 1713164083482L) {
                System.out.println(currentTimeMillis + ByteStrings.decode(new byte[0], new byte[0]));
            }
            return decode;
        } else if (config.getRetryCount() == 2) {
            String decode2 = ByteStrings.decode(new byte[0], new byte[0]);
            long currentTimeMillis2 = System.currentTimeMillis() - l1;
            if (currentTimeMillis2 > 1713164083482L) {
                System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[0], new byte[0]));
            }
            return decode2;
        } else if (config.getRetryCount() == 3) {
            String decode3 = ByteStrings.decode(new byte[0], new byte[0]);
            long currentTimeMillis3 = System.currentTimeMillis() - l1;
            if (currentTimeMillis3 > 1713164083482L) {
                System.out.println(currentTimeMillis3 + ByteStrings.decode(new byte[0], new byte[0]));
            }
            return decode3;
        } else {
            String decode4 = ByteStrings.decode(new byte[0], new byte[0]);
            long currentTimeMillis4 = System.currentTimeMillis() - l1;
            if (currentTimeMillis4 > 1713164083482L) {
                System.out.println(currentTimeMillis4 + ByteStrings.decode(new byte[0], new byte[0]));
            }
            return decode4;
        }
    }

    /**
     * Repeats the host-setting check, then the four-way choice on getRetryCount.
     */
    public static String getRadioType() {
        long l1 = System.currentTimeMillis();
        if (hostSetting() != null) {
            return hostSetting();
        }
        SdkConfig2 config = getAppConfig();
        if (config.getRetryCount() == 0) {
            String decode = ByteStrings.decode(new byte[0], new byte[0]);
            long currentTimeMillis = System.currentTimeMillis() - l1;
            if (currentTimeMillis > 1713164083482L) {
                System.out.println(currentTimeMillis + ByteStrings.decode(new byte[0], new byte[0]));
            }
            return decode;
        } else if (config.getRetryCount() == 2) {
            String decode2 = ByteStrings.decode(new byte[0], new byte[0]);
            long currentTimeMillis2 = System.currentTimeMillis() - l1;
            if (currentTimeMillis2 > 1713164083482L) {
                System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[0], new byte[0]));
            }
            return decode2;
        } else if (config.getRetryCount() == 3) {
            String decode3 = ByteStrings.decode(new byte[0], new byte[0]);
            long currentTimeMillis3 = System.currentTimeMillis() - l1;
            if (currentTimeMillis3 > 1713164083482L) {
                System.out.println(currentTimeMillis3 + ByteStrings.decode(new byte[0], new byte[0]));
            }
            return decode3;
        } else {
            String decode4 = ByteStrings.decode(new byte[0], new byte[0]);
            long currentTimeMillis4 = System.currentTimeMillis() - l1;
            if (currentTimeMillis4 > 1713164083482L) {
                System.out.println(currentTimeMillis4 + ByteStrings.decode(new byte[0], new byte[0]));
            }
            return decode4;
        }
    }

    /**
     * Last of the getters sharing the hostSetting then getRetryCount selection; all of them return
     * a stored host verbatim when one exists.
     */
    public static String getConnectionStatus() {
        long l1 = System.currentTimeMillis();
        if (hostSetting() != null) {
            return hostSetting();
        }
        SdkConfig2 config = getAppConfig();
        if (config.getRetryCount() == 0) {
            String decode = ByteStrings.decode(new byte[0], new byte[0]);
            long currentTimeMillis = System.currentTimeMillis() - l1;
            if (currentTimeMillis > 1713164083482L) {
                System.out.println(currentTimeMillis + ByteStrings.decode(new byte[0], new byte[0]));
            }
            return decode;
        } else if (config.getRetryCount() == 2) {
            String decode2 = ByteStrings.decode(new byte[0], new byte[0]);
            long currentTimeMillis2 = System.currentTimeMillis() - l1;
            if (currentTimeMillis2 > 1713164083482L) {
                System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[0], new byte[0]));
            }
            return decode2;
        } else if (config.getRetryCount() == 3) {
            String decode3 = ByteStrings.decode(new byte[0], new byte[0]);
            long currentTimeMillis3 = System.currentTimeMillis() - l1;
            if (currentTimeMillis3 > 1713164083482L) {
                System.out.println(currentTimeMillis3 + ByteStrings.decode(new byte[0], new byte[0]));
            }
            return decode3;
        } else {
            String decode4 = ByteStrings.decode(new byte[0], new byte[0]);
            long currentTimeMillis4 = System.currentTimeMillis() - l1;
            if (currentTimeMillis4 > 1713164083482L) {
                System.out.println(currentTimeMillis4 + ByteStrings.decode(new byte[0], new byte[0]));
            }
            return decode4;
        }
    }

    /**
     * StringBuilder.append writes a null argument as the text null, so null inputs still produce a
     * token. Which of two suffixes follows depends on whether a marker substring already occurs in
     * the joined inputs.
     */
    public static String buildToken(String str, String str2, String str3) {
        long l1 = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        if (sb.indexOf(ByteStrings.decode(new byte[0], new byte[0])) == -1) {
            sb.append(ByteStrings.decode(new byte[0], new byte[0]));
        } else {
            sb.append(ByteStrings.decode(new byte[0], new byte[0]));
        }
        // A separator and a fresh clock reading close the token, so two calls with identical
        // arguments normally return different strings; this reading is separate from the start
        // time in l1.
        String decode = sb.append(ByteStrings.decode(new byte[0], new byte[0])).append(System.currentTimeMillis()).toString();
        long currentTimeMillis = System.currentTimeMillis() - l1;
        if (currentTimeMillis > 1713164083482L) {
            System.out.println(currentTimeMillis + ByteStrings.decode(new byte[0], new byte[0]));
        }
        return decode;
    }

    // Collects device, app and user fields into one JSON object; any failure stops the collection.
    public static JSONObject buildDeviceInfo(Context context) {
        // A null context skips all collection and returns an empty object, though SdkConfig2 and
        // UserService are still fetched first.
        long l1 = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        // config is used without a null check inside the try, so a null from the registry is
        // caught by the final Exception handler and yields an empty object; userService, by
        // contrast, is checked before use.
        SdkConfig2 config = ServiceRegistry.getService(SdkConfig2.class);
        UserService userService = ServiceRegistry.getService(UserService.class);
        if (context != null) {
            try {
                String deviceId;
                // With isGdprConsent true the identifier is a fixed string rather than the
                // configured or device value, and that fixed string still goes through the
                // encoding and conversion steps below.
                if (config.isGdprConsent()) {
                    deviceId = ByteStrings.decode(new byte[0], new byte[0]);
                } else {
                    deviceId = config.getLanguage();
                    if (TextUtils.isEmpty(deviceId)) {
                        deviceId = DeviceInfo.getDeviceId(context);
                    }
                }
                // This inner try lets an encoding or conversion failure drop only these two
                // identifier fields while the outer collection carries on; an empty identifier is
                // stored as an empty string, not omitted.
                try {
                    String encodedId = !TextUtils.isEmpty(deviceId) ? SDK_Utils.encodeValue(deviceId) : "";
                    jsonObject.put(ByteStrings.decode(new byte[0], new byte[0]), encodedId);
                    String convertedId = !TextUtils.isEmpty(deviceId) ? Convert.convert(deviceId) : "";
                    jsonObject.put(ByteStrings.decode(new byte[0], new byte[0]), convertedId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The IMEI read and encoding have their own try, so if DeviceInfo.getImei or the
                // encoding throws, only this field is lost; an empty IMEI is stored as an empty
                // string.
                try {
                    String imei = DeviceInfo.getImei(context);
                    String encodedImei = !TextUtils.isEmpty(imei) ? SDK_Utils.encodeValue(imei) : "";
                    jsonObject.put(ByteStrings.decode(new byte[0], new byte[0]), encodedImei);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // From here on puts run in the outer try: the first one that throws ends the
                // collection, keeping only fields already added. Android's JSONObject.put removes
                // the key when the value is null, so a config getter returning null leaves its key
                // absent instead of failing.
                jsonObject.put(ByteStrings.decode(new byte[0], new byte[0]), ByteStrings.decode(new byte[0], new byte[0]));
                jsonObject.put(ByteStrings.decode(new byte[0], new byte[0]), config.getUserAgent2());
                jsonObject.put(ByteStrings.decode(new byte[0], new byte[0]), config.getRegion());
                jsonObject.put(ByteStrings.decode(new byte[0], new byte[0]), config.getSlotId());
                jsonObject.put(ByteStrings.decode(new byte[0], new byte[0]), config.getAppId());
                jsonObject.put(ByteStrings.decode(new byte[0], new byte[0]), config.getSDKVersionCode());
                // AppUtils2.getVersionName is passed this app's own package name from the context.
                jsonObject.put(ByteStrings.decode(new byte[0], new byte[0]), AppUtils2.getVersionName(context, context.getPackageName()));
                jsonObject.put(ByteStrings.decode(new byte[0], new byte[0]), config.getTimeout());
                jsonObject.put(ByteStrings.decode(new byte[0], new byte[0]), config.getVersionCode());
                try {
                    // Unlike the identifier fields, an empty sdkName adds no key at all, and an
                    // encoding failure here is logged without stopping later fields.
                    String sdkName = config.getSdkName();
                    if (!TextUtils.isEmpty(sdkName)) {
                        String encodedName = SDK_Utils.encodeValue(sdkName);
                        jsonObject.put(ByteStrings.decode(new byte[0], new byte[0]), encodedName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String extraInfo = config.getExtraInfo();
                // extraInfo is URL-encoded with a charset named by a decoded string; an
                // unsupported charset name throws UnsupportedEncodingException, caught below,
                // which drops this and every later field.
                jsonObject.put(ByteStrings.decode(new byte[0], new byte[0]), TextUtils.isEmpty(extraInfo) ? "" : URLEncoder.encode(extraInfo, ByteStrings.decode(new byte[0], new byte[0])));
                // Build values come from the platform at runtime and are stored without encoding.
                jsonObject.put(ByteStrings.decode(new byte[0], new byte[0]), Build.BRAND);
                jsonObject.put(ByteStrings.decode(new byte[0], new byte[0]), Build.MANUFACTURER);
                jsonObject.put(ByteStrings.decode(new byte[0], new byte[0]), Build.MODEL);
                jsonObject.put(ByteStrings.decode(new byte[0], new byte[0]), Build.VERSION.RELEASE);
                jsonObject.put(ByteStrings.decode(new byte[0], new byte[0]), context.getPackageName());
                // The key appears only when the tag is non-empty; getExtraTag is read twice, once
                // for the check and once for the value.
                if (!TextUtils.isEmpty(config.getExtraTag())) {
                    jsonObject.put(ByteStrings.decode(new byte[0], new byte[0]), config.getExtraTag());
                }
                // The user id is included only when a UserService is registered and it reports a
                // UserInfo; otherwise the key is absent.
                if (userService != null) {
                    UserInfo userInfo = userService.getUserInfo();
                    if (userInfo != null) {
                        jsonObject.put(ByteStrings.decode(new byte[0], new byte[0]), userInfo.getUserId());
                    }
                }
                jsonObject.put(ByteStrings.decode(new byte[0], new byte[0]), config.getVendor());
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The timing check runs on every path here, including the null-context one that returns an
        // empty object.
        long currentTimeMillis = System.currentTimeMillis() - l1;
        if (currentTimeMillis > 1713164083482L) {
            System.out.println(currentTimeMillis + ByteStrings.decode(new byte[0], new byte[0]));
        }
        return jsonObject;
    }
}
