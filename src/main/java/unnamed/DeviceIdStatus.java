package unnamed;

/** Whether the device id lookup (DeviceIdManager) found a valid query id, as it last reported. */
public final class DeviceIdStatus {
    private static volatile Boolean found;

    private DeviceIdStatus() {
    }

    public static void logSdkVersion(boolean valid) {
        found = valid;
        LogHelper.logInfo(null, "device id lookup " + (valid ? "found an id" : "found no valid id"));
    }

    /** The last lookup's outcome, or null before any. */
    public static Boolean isFound() {
        return found;
    }
}
