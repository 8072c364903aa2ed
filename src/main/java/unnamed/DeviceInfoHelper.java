/*
 * Builds identifier strings and signed device-description JSON for outgoing requests. The string
 * getters pick between a value read from CacheStore and a ConfigKeys4 constant according to a
 * useCache flag, and the token builders put that choice in front of a value, a code, a 1/0 flag
 * derived from useCache and the current wall-clock time. buildDeviceInfo assembles a fresh
 * JSONObject of build, app, channel, time-zone, screen, network and identifier fields, then signs
 * it with a lowercase MD5 digest. In simple mode it hands off to buildCachedDeviceInfo, which
 * fills the static fields once into a shared object and refreshes only the changing ones on later
 * calls. The wrap methods and getEncryptedDeviceInfo post-process these objects.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.android.encode.encode24.AESUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static, so the fields below are shared across the whole process and are not tied
 * to any Context.
 */
public class DeviceInfoHelper {
    /**
     * Encoded identifier reused by buildCachedDeviceInfo. It is computed only while it is empty,
     * and clearCachedId resets it so the next cached build encodes again.
     */
    private static String cachedOaid;
    private static StringBuilder sharedBuilder;
    /**
     * Created lazily and mutated only inside the synchronized buildCachedDeviceInfo. Callers
     * normally receive a reparsed copy, but they receive this shared object itself if reparsing
     * fails.
     */
    private static JSONObject cachedDeviceJson;

    /**
     * Read by buildDeviceInfo on each call to choose between the fresh builder and the cached
     * builder.
     */
    private static boolean simpleMode;

    /**
     * With useCache, takes CacheStore's value and returns it when non-empty, otherwise
     * ConfigKeys4.trackingKey. Without useCache it returns trackingKey directly.
     */
    public static String getDeviceIdentifier(boolean useCache) {
        if (useCache) {
            String mCacheStore = CacheStore.getInstance().getCachedValue();

            // One decoded cached value is swapped for another decoded value before the emptiness
            // test on the next return line, so that test sees the swapped value.
            if (ByteStrings.decode(new byte[]{}, new byte[]{}).equals(mCacheStore)){
                mCacheStore = ByteStrings.decode(new byte[]{}, new byte[]{});
            }
            return !mCacheStore.isEmpty() ? mCacheStore : ConfigKeys4.trackingKey;
        }

        return ConfigKeys4.trackingKey;
    }

    /**
     * Uses three branches in order: when not cached and a host setting exists, it returns that
     * setting; when cached, it returns CacheStore's value or a decoded default if that value is
     * empty; otherwise it returns trackingKey. The result is the prefix for addTypePrefix,
     * buildSignedPath, buildTokenWithSuffix and buildTimestampedKey, and the value the isOaid
     * checks compare.
     */
    public static String getOaidByFlag(boolean useCache) {
        // the api.host setting points the signed paths at another backend (DeviceInfoUtil2's host selectors take it too)
        if (!useCache && DeviceInfoUtil2.hostSetting() != null) return DeviceInfoUtil2.hostSetting();
        if (useCache) {
            String mCacheStore = CacheStore.getInstance().getCachedValue();
            return !mCacheStore.isEmpty() ? mCacheStore : ByteStrings.decode(new byte[]{}, new byte[]{});
        } else {
            return ConfigKeys4.trackingKey;

        }
    }

    /**
     * Checks the cached value against three decoded markers in a fixed order, and the first marker
     * found selects its paired decoded label. If the value contains more than one marker, the
     * earlier test wins. No match, an empty cache, or useCache false all give
     * ConfigKeys4.clickUrl.
     */
    public static String getVendorType(boolean useCache) {
        if (useCache) {
            String mCacheStore = CacheStore.getInstance().getCachedValue();
            if (!mCacheStore.isEmpty()) {
                return mCacheStore.contains(ByteStrings.decode(new byte[]{}, new byte[]{}))
                        ? ByteStrings.decode(new byte[]{}, new byte[]{})
                        : mCacheStore.contains(ByteStrings.decode(new byte[]{}, new byte[]{}))
                        ? ByteStrings.decode(new byte[]{}, new byte[]{})
                        : mCacheStore.contains(ByteStrings.decode(new byte[]{}, new byte[]{})) ? ByteStrings.decode(new byte[]{}, new byte[]{})
                        : ConfigKeys4.clickUrl;
            } else {
                return ConfigKeys4.clickUrl;

            }
        } else {
            return ConfigKeys4.clickUrl;

        }
    }

    /**
     * When AppConfig5 is disabled it returns ConfigKeys4.timeoutSeconds, otherwise the int kept by
     * SettingsStore. Both device builders write this as their first field.
     */
    public static int getVersionCode() {
        return !AppConfig5.isEnabled() ? ConfigKeys4.timeoutSeconds
                : SettingsStore.getInstance().getStoredIntOrDefault();
    }

    /**
     * Serves as a fill-if-empty fallback in the cached builder and as an unconditional field in
     * the fresh builder.
     */
    public static String getDeviceUniqueId() {
        return ComponentManager.Companion.getInstance().getDeviceInfoProvider().getDeviceUniqueId();
    }


    /**
     * Passes AppConfig5.isEnabled() as the useCache flag, so the enabled config compares the
     * cached value and the disabled config compares the host setting or trackingKey. The result is
     * then tested against a decoded constant.
     */
    public static boolean isOaidUnset() {
        return getOaidByFlag(AppConfig5
                .isEnabled()).equals(ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Runs the same lookup as isOaidUnset, compared against its own decoded constant.
     */
    public static boolean isOaidBlank() {
        return getOaidByFlag(AppConfig5
                .isEnabled()).equals(ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Runs the same lookup again, compared against a third decoded constant.
     */
    public static boolean isOaidReserved() {
        return getOaidByFlag(AppConfig5
                .isEnabled()).equals(ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Gives "" when SettingsStore's boolean preference is false. Otherwise, when AppConfig5 is
     * enabled, a non-empty stored property takes priority over the MDID provider's oaid.
     */
    public static String getOaid2(Context context) {
        String oaid;
        if (SettingsStore.getInstance().readBoolPref()) {
            if (AppConfig5.isEnabled()) {
                oaid = PropertyStore.getInstance()
                        .getProperty(ByteStrings.decode(new byte[]{}, new byte[]{}), null);

                if (!TextUtils.isEmpty(oaid)) {
                    return oaid;
                }
            }
            // Both builders reach this only after they have seen a non-null MDID bean with a
            // non-null oaid.
            oaid = ComponentManager.Companion.getInstance().getDeviceIdProvider().getMdidInfo().getOaid();
            return oaid;
        } else {
            return "";
        }
    }

    /**
     * Emptying the field makes the next cached build with withOaid encode the identifier again.
     */
    public static void clearCachedId() {
        cachedOaid = "";
    }

    /**
     * Takes effect on the next buildDeviceInfo call. Objects that were already built keep their
     * shape.
     */
    public static void setSimpleMode(boolean enabled) {
        simpleMode = enabled;
    }


    /**
     * Uses the same preference gate and stored-property override as getOaid2, but falls back to
     * DeviceUtils2.getComponentId(context). The builders may call it several times per build, once
     * for each field plus once for the signature.
     */
    public static String getOaidWithFallback(Context context) {
        String oaid;
        if (SettingsStore.getInstance().readBoolPref()) {
            if (AppConfig5.isEnabled()) {
                oaid = PropertyStore.getInstance()
                        .getProperty(ByteStrings.decode(new byte[]{}, new byte[]{}), null);

                if (!TextUtils.isEmpty(oaid)) {
                    return oaid;
                }
            }
            oaid = DeviceUtils2.getComponentId(context);
            return oaid;
        } else {
            return "";
        }
    }

    /**
     * Reads the same property key the two lookups above check first, passing null as the default.
     */
    public static String getSavedId() {
        return PropertyStore.getInstance()
                .getProperty(ByteStrings.decode(new byte[]{}, new byte[]{}), null);
    }

    /**
     * Prepends the getOaidByFlag choice. For example, a prefix "P" with value "abc" gives "Pabc".
     */
    public static String addTypePrefix(String value, boolean useCache) {
        String oaidStr = getOaidByFlag(useCache);
        return oaidStr + value;
    }

    /**
     * A null value, or a value that already contains the decoded marker, comes back unchanged, so
     * applying this twice adds only one stamp. Otherwise the decoded separator and the current
     * milliseconds are appended.
     */
    public static String appendTimestamp(String value) {
        return (value == null || value.contains(ByteStrings.decode(new byte[]{}, new byte[]{})))
                ? value
                : value
                + ByteStrings.decode(new byte[]{}, new byte[]{})
                + System.currentTimeMillis();
    }

    /**
     * Builds the key in this order: getOaidByFlag prefix (cache choice from AppConfig5), value,
     * two decoded pieces, code, two decoded pieces, then milliseconds. For example, code 7 gives
     * prefix+value+..+"7"+..+millis.
     */
    public static String buildTimestampedKey(int code, String value) {
        String oaid = getOaidByFlag(AppConfig5.isEnabled());

        return oaid + value + ByteStrings.decode(new byte[]{}, new byte[]{}) + ByteStrings.decode(new byte[]{}, new byte[]{})
                + code
                + ByteStrings.decode(new byte[]{}, new byte[]{}) + ByteStrings.decode(new byte[]{}, new byte[]{})
                + System.currentTimeMillis();
    }

    /**
     * Returns the same decoded constant whatever useCache is. buildTokenWithDefault uses it as the
     * prefix.
     */
    public static String getEmptyPrefix(boolean useCache) {
        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Uses the getOaidByFlag result as the prefix, then formats through buildTokenString, where
     * extra is placed before value.
     */
    public static String buildSignedPath(String value, String extra, boolean useCache) {
        String oaid = getOaidByFlag(useCache);
        return buildTokenString(oaid, value, extra, useCache);
    }

    /**
     * Builds the token in this order: prefix, value, two decoded pieces, code, a decoded piece, 1
     * when useCache is false or 0 when true, a decoded piece, the literal "0", a decoded piece,
     * then milliseconds. For example, code 3 with useCache false gives ...3..1..0..millis.
     */
    public static String buildSignedToken(int code, String value, String prefix, boolean useCache) {
        return prefix
                + value + ByteStrings.decode(new byte[]{}, new byte[]{}) + ByteStrings.decode(new byte[]{}, new byte[]{})
                + code + ByteStrings.decode(new byte[]{}, new byte[]{}) + (!useCache ? 1 : 0) + ByteStrings.decode(new byte[]{}, new byte[]{}) + "0" + ByteStrings.decode(new byte[]{}, new byte[]{})
                + System.currentTimeMillis();
    }

    /**
     * Prefix comes from getOaidByFlag with the same useCache that picks the 1/0 flag, so the two
     * always agree.
     */
    public static String buildTokenWithSuffix(int code, String value, boolean useCache) {
        String oaid = getOaidByFlag(useCache);
        return buildSignedToken(code, value, oaid, useCache);
    }

    /**
     * Unlike buildSignedToken it has no code, and extra comes before value. For example, prefix
     * "P", extra "E", value "V" and useCache true give "PEV", then piece, "0", piece, "0", piece,
     * millis.
     */
    public static String buildTokenString(String prefix, String value, String extra, boolean useCache) {
        return prefix
                + extra + value + ByteStrings.decode(new byte[]{}, new byte[]{})
                + (!useCache ? 1 : 0) + ByteStrings.decode(new byte[]{}, new byte[]{}) + "0" + ByteStrings.decode(new byte[]{}, new byte[]{})
                + System.currentTimeMillis();
    }

    /**
     * Prefix comes from the getVendorType label instead of the OAID choice.
     */
    public static String buildTokenWithVendor(int code, String value, boolean useCache) {
        String vendorType = getVendorType(useCache);
        return buildSignedToken(code, value, vendorType, useCache);
    }

    /**
     * Uses the fixed decoded prefix, so only value, code, the flag and time change between tokens.
     */
    public static String buildTokenWithDefault(int code, String value, boolean useCache) {
        String emptyPrefix = getEmptyPrefix(useCache);
        return buildSignedToken(code, value, emptyPrefix, useCache);
    }

    /**
     * Synchronized because every call mutates the shared static object. The first call with a
     * non-null context fills the static fields. Every call with a context then removes and re-puts
     * the changing fields, re-signs the object and returns a reparsed copy.
     */
    public static synchronized JSONObject buildCachedDeviceInfo(Context context, boolean extraOaid, boolean withOaid) {
        // Marks the start time for the elapsed-time text computed at the end.
        long elapsedRealtime = SystemClock.elapsedRealtime();

        if (context != null) {

            try {
                // The block below runs once per process, because nothing in this class resets
                // cachedDeviceJson, so version, channel, time zone and resolution keep their first
                // values.
                if (cachedDeviceJson == null) {
                    cachedDeviceJson = new JSONObject();

                    cachedDeviceJson.put(ByteStrings.decode(new byte[]{}, new byte[]{}), getVersionCode());

                    cachedDeviceJson.put(ByteStrings.decode(new byte[]{}, new byte[]{}), Build.MODEL);

                    cachedDeviceJson.put(ByteStrings.decode(new byte[]{}, new byte[]{}),
                            AppUtils2.getVersionCode(context, context.getPackageName()));

                    cachedDeviceJson.put(ByteStrings.decode(new byte[]{}, new byte[]{}),
                            AppUtils2.getVersionName(context, context.getPackageName()));

                    cachedDeviceJson.put(ByteStrings.decode(new byte[]{}, new byte[]{}),
                            ChannelUtils2.getChannel(context));

                    cachedDeviceJson.put(ByteStrings.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);

                    cachedDeviceJson.put(ByteStrings.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);

                    // The four fields written as -1 here are also written as -1 by the fresh
                    // builder.
                    cachedDeviceJson.put(ByteStrings.decode(new byte[]{}, new byte[]{}), -1);

                    cachedDeviceJson.put(ByteStrings.decode(new byte[]{}, new byte[]{}), -1);

                    cachedDeviceJson.put(ByteStrings.decode(new byte[]{}, new byte[]{}), -1);

                    cachedDeviceJson.put(ByteStrings.decode(new byte[]{}, new byte[]{}), -1);

                    cachedDeviceJson.put(ByteStrings.decode(new byte[]{}, new byte[]{}),
                            ByteStrings.decode(new byte[]{}, new byte[]{}));

                    cachedDeviceJson.put(ByteStrings.decode(new byte[]{}, new byte[]{}), ConfigKeys4.channelCode);

                    cachedDeviceJson.put(ByteStrings.decode(new byte[]{}, new byte[]{}), DeviceUtils2.getTimeZoneName());

                    cachedDeviceJson.put(ByteStrings.decode(new byte[]{}, new byte[]{}), DeviceUtils2.getTimeZoneId());

                    cachedDeviceJson.put(ByteStrings.decode(new byte[]{}, new byte[]{}), DeviceInfo.getScreenResolution(context));

                    cachedDeviceJson.put(ByteStrings.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
                }

                // Removing the key before the conditional put keeps a value from an earlier
                // extraOaid call from lingering when this call does not ask for it.
                cachedDeviceJson.remove(ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (extraOaid && withOaid) {
                    cachedDeviceJson.put(ByteStrings.decode(new byte[]{}, new byte[]{}),
                            getOaidWithFallback(context));
                }

                // Removed for the same reason, so a withOaid false call leaves no encoded id from
                // a previous call.
                cachedDeviceJson.remove(ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (withOaid) {
                    String oaidWithFallback = getOaidWithFallback(context);
                    // Encodes only once: later calls reuse cachedOaid even if the raw value
                    // changes, until clearCachedId empties it.
                    if (TextUtils.isEmpty(cachedOaid) && !TextUtils.isEmpty(oaidWithFallback)) {
                        cachedOaid = ComponentManager.Companion.getInstance().getDeviceIdProvider()
                                .encodeDeviceId(oaidWithFallback);
                    }
                    // If storing the encoded value throws, the raw value is stored under the same
                    // key instead.
                    try {
                        cachedDeviceJson.put(ByteStrings.decode(new byte[]{}, new byte[]{}), cachedOaid);
                    } catch (Exception e) {
                        cachedDeviceJson.put(ByteStrings.decode(new byte[]{}, new byte[]{}), oaidWithFallback);
                    }
                }

                // Written only while the key is absent or empty, because optString defaults to "".
                // A value set by an earlier call is therefore kept.
                if (TextUtils.isEmpty(cachedDeviceJson.optString(ByteStrings.decode(new byte[]{}, new byte[]{}), ""))) {
                    cachedDeviceJson.put(ByteStrings.decode(new byte[]{}, new byte[]{}),
                            ComponentManager.Companion.getInstance().getDeviceInfoProvider().getDeviceId());
                }
                // The unique id follows the same fill-if-empty rule, so it is fetched from the
                // provider at most until a non-empty value is stored.
                if (TextUtils.isEmpty(cachedDeviceJson.optString(ByteStrings.decode(new byte[]{}, new byte[]{}), ""))) {
                    cachedDeviceJson.put(ByteStrings.decode(new byte[]{}, new byte[]{}), getDeviceUniqueId());
                }

                // Network type can change between calls, so it is dropped and read again each
                // time.
                cachedDeviceJson.remove(ByteStrings.decode(new byte[]{}, new byte[]{}));
                cachedDeviceJson.put(ByteStrings.decode(new byte[]{}, new byte[]{}), DeviceInfo.getNetworkType(context));

                cachedDeviceJson.remove(ByteStrings.decode(new byte[]{}, new byte[]{}));
                cachedDeviceJson.put(ByteStrings.decode(new byte[]{}, new byte[]{}), DeviceInfo.getChannel(context));

                // These two fields have no remove step before them, so values stored by earlier
                // calls stay when the bean or its fields later come back null.
                MdidInfoBean mdidInfoBean = ComponentManager.Companion.getInstance().getDeviceIdProvider().getMdidInfo();
                if (mdidInfoBean != null) {
                    if (mdidInfoBean.getOaid() != null) {
                        cachedDeviceJson.put(ByteStrings.decode(new byte[]{}, new byte[]{}), getOaid2(context));
                    }
                    if (mdidInfoBean.getCdid() != null) {
                        cachedDeviceJson.put(ByteStrings.decode(new byte[]{}, new byte[]{}), mdidInfoBean.getCdid());
                    }
                }

                // Screen info is recomputed from the application's Resources on every call.
                cachedDeviceJson.remove(ByteStrings.decode(new byte[]{}, new byte[]{}));
                cachedDeviceJson.put(ByteStrings.decode(new byte[]{}, new byte[]{}),
                        ScreenInfoHolder.getInstance()
                                .getScreenInfo(AppHelper.getApplication().getResources()));

                // One timestamp goes into both the field and the signature source, so the two
                // always match.
                long currentTimeMillis = System.currentTimeMillis();
                cachedDeviceJson.remove(ByteStrings.decode(new byte[]{}, new byte[]{}));
                cachedDeviceJson.put(ByteStrings.decode(new byte[]{}, new byte[]{}), currentTimeMillis);

                // MD5 signature over the collected values
                StringBuilder sb = new StringBuilder();
                // Builds the signature source in this order: decoded piece, channelCode, decoded
                // piece, raw identifier (only when withOaid), decoded piece, timestamp, decoded
                // piece. The raw identifier is used here, not the encoded one.
                sb.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                sb.append(ConfigKeys4.channelCode);
                sb.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (withOaid) {
                    sb.append(getOaidWithFallback(context));
                }
                sb.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                sb.append(currentTimeMillis);
                sb.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                String signSource = sb.toString();

                // Lowercasing fixes the digest's case regardless of how Md5Utils formats hex.
                String md5 = Md5Utils.md5(signSource).toLowerCase();
                cachedDeviceJson.put(ByteStrings.decode(new byte[]{}, new byte[]{}), md5);

            } catch (JSONException e) {
                // A JSONException stops the refresh partway. The fields already updated stay in
                // the shared object.
                e.printStackTrace();
            }
        }

        // Elapsed time is measured on the monotonic clock, so wall-clock changes do not affect it.
        long finishedRealtime = SystemClock.elapsedRealtime();
        JSONObject deviceInfo;
        try {
            // Serializing and reparsing gives the caller a separate copy, so its edits do not
            // reach the shared cache.
            deviceInfo = new JSONObject(cachedDeviceJson.toString());
        } catch (JSONException e2) {
            return cachedDeviceJson;
        }
        ByteStrings.decode(new byte[]{}, new byte[]{});
        ByteStrings.decode(new byte[]{}, new byte[]{});
        String costText = ByteStrings.decode(new byte[]{}, new byte[]{}) + (finishedRealtime - elapsedRealtime);
        return deviceInfo;
    }

    /**
     * Outside simple mode it builds a new object on every call and encodes the identifier afresh
     * each time, without cachedOaid. With a null context it returns an empty object.
     */
    public static JSONObject buildDeviceInfo(Context context, boolean extraOaid, boolean withOaid) {


        if (simpleMode) {
            return buildCachedDeviceInfo(context, extraOaid, withOaid);
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        JSONObject deviceInfo = new JSONObject();

        if (context != null) {

            try {

                deviceInfo.put(ByteStrings.decode(new byte[]{}, new byte[]{}), getVersionCode());
                // extraOaid only matters together with withOaid. Either one alone adds no
                // raw-identifier field.
                if (extraOaid && withOaid) {
                    deviceInfo.put(ByteStrings.decode(new byte[]{}, new byte[]{}), getOaidWithFallback(context));
                }
                if (withOaid) {
                    // On any exception from encoding or storing, the raw identifier is stored
                    // under the same key instead.
                    try {
                        String encodedOaid = ComponentManager.Companion.getInstance().getDeviceIdProvider()
                                .encodeDeviceId(getOaidWithFallback(context));
                        deviceInfo.put(ByteStrings.decode(new byte[]{}, new byte[]{}), encodedOaid);
                    } catch (Exception e) {
                        deviceInfo.put(ByteStrings.decode(new byte[]{}, new byte[]{}), getOaidWithFallback(context));
                    }
                }
                deviceInfo.put(ByteStrings.decode(new byte[]{}, new byte[]{}), Build.MODEL);
                deviceInfo.put(ByteStrings.decode(new byte[]{}, new byte[]{}),
                        AppUtils2.getVersionCode(context, context.getPackageName()));

                deviceInfo.put(ByteStrings.decode(new byte[]{}, new byte[]{}),
                        AppUtils2.getVersionName(context, context.getPackageName()));

                deviceInfo.put(ByteStrings.decode(new byte[]{}, new byte[]{}),
                        ChannelUtils2.getChannel(context));

                // Written unconditionally here, whereas the cached builder writes it only when it
                // is empty.
                deviceInfo.put(ByteStrings.decode(new byte[]{}, new byte[]{}),
                        ComponentManager.Companion.getInstance().getDeviceInfoProvider().getDeviceId());
                deviceInfo.put(ByteStrings.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
                deviceInfo.put(ByteStrings.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);

                deviceInfo.put(ByteStrings.decode(new byte[]{}, new byte[]{}), -1);
                deviceInfo.put(ByteStrings.decode(new byte[]{}, new byte[]{}), -1);
                deviceInfo.put(ByteStrings.decode(new byte[]{}, new byte[]{}), -1);
                deviceInfo.put(ByteStrings.decode(new byte[]{}, new byte[]{}), -1);

                deviceInfo.put(ByteStrings.decode(new byte[]{}, new byte[]{}),
                        ByteStrings.decode(new byte[]{}, new byte[]{}));
                deviceInfo.put(ByteStrings.decode(new byte[]{}, new byte[]{}), ConfigKeys4.channelCode);

                deviceInfo.put(ByteStrings.decode(new byte[]{}, new byte[]{}), DeviceUtils2.getTimeZoneName());
                deviceInfo.put(ByteStrings.decode(new byte[]{}, new byte[]{}), DeviceUtils2.getTimeZoneId());

                deviceInfo.put(ByteStrings.decode(new byte[]{}, new byte[]{}), DeviceInfo.getScreenResolution(context));
                deviceInfo.put(ByteStrings.decode(new byte[]{}, new byte[]{}), getDeviceUniqueId());
                deviceInfo.put(ByteStrings.decode(new byte[]{}, new byte[]{}), DeviceInfo.getNetworkType(context));
                deviceInfo.put(ByteStrings.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);

                deviceInfo.put(ByteStrings.decode(new byte[]{}, new byte[]{}), DeviceInfo.getChannel(context));
                // Both fields are optional: a null bean or a null field simply leaves the key out
                // of this object.
                MdidInfoBean mdidInfoBean = ComponentManager.Companion.getInstance().getDeviceIdProvider().getMdidInfo();
                if (mdidInfoBean != null) {
                    if (mdidInfoBean.getOaid() != null) {
                        deviceInfo.put(ByteStrings.decode(new byte[]{}, new byte[]{}), getOaid2(context));
                    }
                    if (mdidInfoBean.getCdid() != null) {
                        deviceInfo.put(ByteStrings.decode(new byte[]{}, new byte[]{}), mdidInfoBean.getCdid());
                    }
                }

                deviceInfo.put(ByteStrings.decode(new byte[]{}, new byte[]{}),
                        ScreenInfoHolder.getInstance().getScreenInfo(AppHelper.getApplication()
                                .getResources()));

                // Reused below so the timestamp field and the signature share one value.
                long currentTimeMillis = System.currentTimeMillis();
                deviceInfo.put(ByteStrings.decode(new byte[]{}, new byte[]{}), currentTimeMillis);

                // MD5 signature over the collected values
                StringBuilder sb = new StringBuilder();
                // Uses the same layout as the cached builder's source, with one extra decoded
                // piece at the end, so the two builders hash different tails.
                sb.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                sb.append(ConfigKeys4.channelCode);
                sb.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (withOaid) {
                    sb.append(getOaidWithFallback(context));
                }
                sb.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                sb.append(currentTimeMillis);
                sb.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                sb.append(ByteStrings.decode(new byte[]{}, new byte[]{}));

                String signSource = sb.toString();

                String sign = Md5Utils.md5(signSource).toLowerCase();
                deviceInfo.put(ByteStrings.decode(new byte[]{}, new byte[]{}), sign);
            } catch (JSONException e) {
                // A JSONException returns whatever fields were added before it, along with no
                // signature if the failure came earlier.
                e.printStackTrace();
            }
        }
        ByteStrings.decode(new byte[]{}, new byte[]{});
        ByteStrings.decode(new byte[]{}, new byte[]{});
        String costText = ByteStrings.decode(new byte[]{}, new byte[]{}) + (SystemClock.elapsedRealtime() - elapsedRealtime);

        return deviceInfo;
    }

    /**
     * Builds a three-field wrapper: a constant 0, then 0 when enabled or 1 otherwise, then the
     * payload nested as-is. On any exception the bare payload is returned, so callers may receive
     * either shape.
     */
    public static OrderedJsonObject wrapEncryptedPayload(OrderedJsonObject payload, boolean enabled) {
        OrderedJsonObject wrapper = new OrderedJsonObject();

        try {

            wrapper.put(ByteStrings.decode(new byte[]{},
                    new byte[]{}), 0);
            wrapper.put(ByteStrings.decode(new byte[]{},
                    new byte[]{}), enabled ? 0 : 1);
            wrapper.put(ByteStrings.decode(new byte[]{},
                    new byte[]{}), payload);
            return wrapper;
        } catch (Exception e) {
            e.printStackTrace();
            return payload;
        }
    }

    /**
     * Same envelope as wrapEncryptedPayload, built from plain JSONObject.
     */
    public static JSONObject wrapJsonPayload(JSONObject payload, boolean enabled) {
        JSONObject wrapper = new JSONObject();

        try {

            wrapper.put(ByteStrings.decode(new byte[]{}, new byte[]{}), 0);
            wrapper.put(ByteStrings.decode(new byte[]{}, new byte[]{}), enabled ? 0 : 1);
            wrapper.put(ByteStrings.decode(new byte[]{}, new byte[]{}), payload);
            return wrapper;
        } catch (Exception e) {
            e.printStackTrace();
            return payload;
        }
    }

    /**
     * Starts from the basic device info. When a decoded key is present, it stores the
     * AES-encrypted form of its value under a decoded key and then removes a decoded key. Any
     * exception returns the object as far as it was changed.
     */
    public static JSONObject getEncryptedDeviceInfo(Context context) {
        JSONObject basicDeviceInfo = getBasicDeviceInfo(context);
        try {

            if (basicDeviceInfo.has(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                String plainValue = basicDeviceInfo.optString(ByteStrings.decode(new byte[]{}, new byte[]{}), "");
                basicDeviceInfo.put(ByteStrings.decode(new byte[]{},
                        new byte[]{}), AESUtils.encrypt(plainValue));
                basicDeviceInfo.remove(ByteStrings.decode(new byte[]{},
                        new byte[]{}));
            }
            return basicDeviceInfo;
        } catch (Exception e) {
            return basicDeviceInfo;
        }
    }

    /**
     * Sets extraOaid false and withOaid true, so the encoded identifier is included and the raw
     * one is left out.
     */
    public static JSONObject getBasicDeviceInfo(Context context) {
        return getDeviceInfoWithFlag(context, false);
    }

    /**
     * Nests the device object, including the encoded identifier, under a single key.
     */
    public static JSONObject getFullDeviceInfo(Context context) {
        return getDeviceInfoWrapped(context, true);
    }

    public static JSONObject getDeviceInfoWithFlag(Context context, boolean extraOaid) {
        return buildDeviceInfo(context, extraOaid, true);
    }

    /**
     * extraOaid is always false here. On a JSONException the wrapper is returned without the
     * nested object.
     */
    public static JSONObject getDeviceInfoWrapped(Context context, boolean withOaid) {
        JSONObject wrapper = new JSONObject();
        try {
            wrapper.put(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    buildDeviceInfo(context, false, withOaid));
            return wrapper;
        } catch (JSONException e) {
            e.printStackTrace();
            return wrapper;
        }
    }
}
