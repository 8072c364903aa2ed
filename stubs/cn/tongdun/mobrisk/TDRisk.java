package cn.tongdun.mobrisk;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Plain stand-in for the Tongdun risk SDK (not served, with its own servers): the black box it gives is a
 * name-based UUID of the partner code, the app key and the device's ANDROID_ID, so that it is stable for the
 * device; before initWithOptions it has none and gives an empty string.
 */
public class TDRisk {

    public static final String COUNTRY_CN = "cn";

    private static String blackBox = "";

    public static void initWithOptions(Context context, Builder builder) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String name = builder.partnerCode + ':' + builder.appKey + ':' + androidId;
        blackBox = UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)).toString();
    }

    public static String getBlackBox() {
        return blackBox;
    }

    public static void getBlackBox(TDRiskCallback callback) {
        callback.onEvent(blackBox);
    }

    /** The SDK's options: only the partner code and the app key make a difference here. */
    public static class Builder {
        String partnerCode = "";
        String appKey = "";

        public Builder partnerCode(String partnerCode) {
            this.partnerCode = partnerCode;
            return this;
        }

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder country(String country) {
            return this;
        }

        public Builder disableInstallPackageList() {
            return this;
        }

        public Builder disableSensor() {
            return this;
        }
    }
}
