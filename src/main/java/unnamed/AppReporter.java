package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

public class AppReporter {

    public static void reportAppOnly(Context context) {
        long startTime = System.currentTimeMillis();

        String radioType = DeviceInfoUtil2.getRadioType();

        AdLaunchUtils.handleConfig(context, ByteStrings.decode(new byte[]{}, new byte[]{}) + radioType + ByteStrings.decode(new byte[]{}, new byte[]{}));

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083615L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportBasicInfo(Context context) {
        long startTime = System.currentTimeMillis();

        String radioType = DeviceInfoUtil2.getRadioType();
        String message = new StringBuilder()
                .append(radioType)
                .append(ByteStrings.decode(new byte[]{}, new byte[]{}))
                .toString();

        AdLaunchUtils.handleConfig(context, ByteStrings.decode(new byte[]{}, new byte[]{}) + message + ByteStrings.decode(new byte[]{}, new byte[]{}));

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083615L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportUserInfo(Context context) {
        long startTime = System.currentTimeMillis();

        SdkConfig2 config = ServiceRegistry.getService(SdkConfig2.class);
        String primaryKey = config.getAppId();
        String secondaryKey = config.getSlotId();

        String radioType = DeviceInfoUtil2.getRadioType();
        String message = new StringBuilder()
                .append(radioType)
                .append(ByteStrings.decode(new byte[]{}, new byte[]{}))
                .append(primaryKey)
                .append(ByteStrings.decode(new byte[]{}, new byte[]{}))
                .append(secondaryKey)
                .toString();

        AdLaunchUtils.handleConfig(context, ByteStrings.decode(new byte[]{}, new byte[]{}) + message + ByteStrings.decode(new byte[]{}, new byte[]{}));

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083615L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportUserAndDevice(Context context) {
        long startTime = System.currentTimeMillis();

        SdkConfig2 config = ServiceRegistry.getService(SdkConfig2.class);
        String primaryKey = config.getAppId();
        String secondaryKey = config.getSlotId();

        String radioType = DeviceInfoUtil2.getRadioType();
        String message = new StringBuilder()
                .append(radioType)
                .append(ByteStrings.decode(new byte[]{}, new byte[]{}))
                .append(primaryKey)
                .append(ByteStrings.decode(new byte[]{}, new byte[]{}))
                .append(secondaryKey)
                .toString();

        AdLaunchUtils.handleConfig(context, ByteStrings.decode(new byte[]{}, new byte[]{}) + message + ByteStrings.decode(new byte[]{}, new byte[]{}));

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083615L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportAccount(Context context) {
        long startTime = System.currentTimeMillis();

        SdkConfig2 config = ServiceRegistry.getService(SdkConfig2.class);
        String primaryKey = config.getAppId();
        String secondaryKey = config.getSlotId();

        String radioType = DeviceInfoUtil2.getRadioType();
        String message = new StringBuilder()
                .append(radioType)
                .append(ByteStrings.decode(new byte[]{}, new byte[]{}))
                .append(primaryKey)
                .append(ByteStrings.decode(new byte[]{}, new byte[]{}))
                .append(secondaryKey)
                .toString();

        AdLaunchUtils.handleConfig(context, ByteStrings.decode(new byte[]{}, new byte[]{}) + message + ByteStrings.decode(new byte[]{}, new byte[]{}));

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083615L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void openAppSettings() {
        long startTime = System.currentTimeMillis();

        AppUtils.launchAppDetailsSettings();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083615L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportWithOverride(Context context) {
        long startTime = System.currentTimeMillis();

        SdkConfig2 config = ServiceRegistry.getService(SdkConfig2.class);
        String primaryKey = config.getAppId();
        String secondaryKey = config.getSlotId();

        String channel = config.getChannel();
        String defaultMessage = new StringBuilder()
                .append(DeviceInfoUtil2.getRadioType())
                .append(ByteStrings.decode(new byte[]{}, new byte[]{}))
                .append(primaryKey)
                .append(ByteStrings.decode(new byte[]{}, new byte[]{}))
                .append(secondaryKey)
                .toString();
        String message = TextUtils.isEmpty(channel) ? defaultMessage : channel;

        AdLaunchUtils.handleConfig(context, ByteStrings.decode(new byte[]{}, new byte[]{}) + message + ByteStrings.decode(new byte[]{}, new byte[]{}));

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083615L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportWithFallback(Context context) {
        long startTime = System.currentTimeMillis();

        SdkConfig2 config = ServiceRegistry.getService(SdkConfig2.class);
        String primaryKey = config.getAppId();
        String secondaryKey = config.getSlotId();

        String country = config.getCountry();
        String defaultMessage = new StringBuilder()
                .append(DeviceInfoUtil2.getRadioType())
                .append(ByteStrings.decode(new byte[]{}, new byte[]{}))
                .append(primaryKey)
                .append(ByteStrings.decode(new byte[]{}, new byte[]{}))
                .append(secondaryKey)
                .toString();
        String message = TextUtils.isEmpty(country) ? defaultMessage : country;

        AdLaunchUtils.handleConfig(context, ByteStrings.decode(new byte[]{}, new byte[]{}) + message + ByteStrings.decode(new byte[]{}, new byte[]{}));

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083615L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportWithHashedDeviceId(Context context) {
        long startTime = System.currentTimeMillis();

        SdkConfig2 config = ServiceRegistry.getService(SdkConfig2.class);
        String primaryKey = config.getAppId();

        String deviceId = config.getDeviceId();
        String hashedId;
        if (!TextUtils.isEmpty(deviceId)) {
            try {
                hashedId = StringCipher.encrypt(config.getDeviceId());
            } catch (Exception e) {
                RuntimeException runtimeException = new RuntimeException(e);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1713164083615L) {
                    System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                throw runtimeException;
            }
        } else {
            hashedId = "";
        }

        String message = new StringBuilder()
                .append(DeviceInfoUtil2.getRadioType())
                .append(ByteStrings.decode(new byte[]{}, new byte[]{}))
                .append(primaryKey)
                .append(ByteStrings.decode(new byte[]{}, new byte[]{}))
                .append(hashedId)
                .toString();

        AdLaunchUtils.handleConfig(context, ByteStrings.decode(new byte[]{}, new byte[]{}) + message + ByteStrings.decode(new byte[]{}, new byte[]{}));

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083615L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
