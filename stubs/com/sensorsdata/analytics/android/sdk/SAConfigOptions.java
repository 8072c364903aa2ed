package com.sensorsdata.analytics.android.sdk;

/**
 * Replacement for Sensors Analytics' SAConfigOptions (the SDK is refused here): the options that
 * {@link SensorsDataAPI#startWithConfigOptions} takes, as the app sets them.
 */
public class SAConfigOptions {
    final String serverUrl;
    int autoTrackEventType;
    boolean logEnabled;
    boolean dataCollectDisabled;

    public SAConfigOptions(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public SAConfigOptions setAutoTrackEventType(int eventType) {
        this.autoTrackEventType = eventType;
        return this;
    }

    public SAConfigOptions enableLog(boolean enable) {
        this.logEnabled = enable;
        return this;
    }

    /** Nothing is collected until {@link SensorsDataAPI#enableDataCollect()} is called. */
    public SAConfigOptions disableDataCollect() {
        this.dataCollectDisabled = true;
        return this;
    }
}
