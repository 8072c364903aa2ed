package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class EventTracker4 {


    public static final float STATE_2_31 = 2.31f;
    public static final float STATE_2_21 = 2.21f;
    public static final float STATE_2_2 = 2.20f;
    public static final float STATE_2_5 = 2.5f;
    public static final float STATE_2_42 = 2.42f;
    public static final float STATE_5_1 = 5.1f;
    public static final float STATE_2_22 = 2.22f;
    public static final float STATE_9_0 = 9f;
    public static final float STATE_1_0 = 1.0f;
    public static final float STATE_2_1 = 2.1f;
    public static final float STATE_2_41 = 2.41f;
    public static final float STATE_2_52 = 2.52f;
    public static final float STATE_2_32 = 2.32f;
    public static final float STATE_7_0 = 7.0f;
    public static final float STATE_10_0 = 10.0f;
    public static final float STATE_4_2 = 4.2f;
    public static Boolean cachedEnabled = null;
    public static float currentState = 0;
    public static long foregroundStartTime = 0;
    public static long launchTime = 0;
    public static final float STATE_8_0 = 8.0f;
    public static final float STATE_4_3 = 4.3f;
    public static final float STATE_5_2 = 5.2f;
    public static final float STATE_2_12 = 2.12f;
    public static long startTime = 0;
    public static final float STATE_2_51 = 2.51f;
    public static final float STATE_2_0 = 2.0f;
    public static long resumeTime = 0;
    public static final float STATE_2_11 = 2.11f;
    public static final float STATE_3_0 = 3.0f;
    public static final float STATE_2_4 = 2.40f;
    public static final float STATE_4_1 = 4.1f;
    public static final float STATE_2_3 = 2.3f;
    public static final float STATE_6_0 = 6.0f;

    public static final String eventKeyA = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String eventKeyB = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
    );


    public static String installSource = "";

    public static final AtomicBoolean resumePending = new AtomicBoolean(false);   // 是否有 reportResume 被提前触发
    public static final AtomicBoolean startReported = new AtomicBoolean(false);   // 是否已上报 reportStartup
    public static final AtomicBoolean foregroundReported = new AtomicBoolean(false);   // 是否已上报 Resume 事件
    public static final AtomicBoolean dataReported = new AtomicBoolean(false);
    public static final AtomicBoolean extraReported = new AtomicBoolean(false);
    public static final AtomicBoolean triggerReported = new AtomicBoolean(false);
    public static final AtomicBoolean sessionReported = new AtomicBoolean(false);
    public static final AtomicBoolean unusedReported = new AtomicBoolean(false);


    /**
     * 将非空字段安全添加到 JSONObject 中，避免在字段为空时插入 null 值。
     *
     * @param jsonObject 目标 JSON 对象，不能为空
     * @param fieldName  字段名称
     * @param fieldValue 字段值
     */
    public static void putNonEmptyFields(@NonNull final JSONObject jsonObject, @NonNull final String fieldName, final String fieldValue) {
        if (jsonObject == null) return;
        try {
            if (!TextUtils.isEmpty(fieldName)) {
                jsonObject.put(ByteStrings.decode(new byte[]{}, new byte[]{}), fieldName);
            }
            if (!TextUtils.isEmpty(fieldValue)) {
                jsonObject.put(ByteStrings.decode(new byte[]{}, new byte[]{}), fieldValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void markStartTime() {
        if (startTime == 0) {
            startTime = System.currentTimeMillis();
            ByteStrings.decode(new byte[]{}, new byte[]{});
            String tag = ByteStrings.decode(new byte[]{}, new byte[]{}) + startTime;
        }
    }

    public static void markForegroundTime() {
        if (foregroundStartTime == 0) {
            foregroundStartTime = System.currentTimeMillis();
            ByteStrings.decode(new byte[]{}, new byte[]{});
            String tag = ByteStrings.decode(new byte[]{}, new byte[]{}) + foregroundStartTime;
        }
    }

    public static void reportForegroundStatus(boolean isForeground) {
        JSONObject eventData = buildBaseEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), 51);
        putNonEmptyFields(eventData, ByteStrings.decode(new byte[]{}, new byte[]{}), isForeground ? ByteStrings.decode(new byte[]{-41, -95, -68, -43, -73, -65}, new byte[]{}) : ByteStrings.decode(new byte[]{-44, -70, -94, -44, -120, -83}, new byte[]{}));
        Analytics.track2(ByteStrings.decode(new byte[]{}, new byte[]{}), eventData);
        if (isForeground) {
            currentState = STATE_2_41;
        } else {
            currentState = STATE_2_42;
        }
    }

    public static void reportVisibilityStatus(boolean isVisible) {
        JSONObject eventData = buildBaseEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), 51);
        putNonEmptyFields(eventData, ByteStrings.decode(new byte[]{}, new byte[]{}), isVisible ? ByteStrings.decode(new byte[]{-41, -95, -68, -43, -73, -65}, new byte[]{}) : ByteStrings.decode(new byte[]{-44, -70, -94, -44, -120, -83}, new byte[]{}));
        Analytics.track2(ByteStrings.decode(new byte[]{}, new byte[]{}), eventData);
        if (isVisible) {
            currentState = STATE_2_51;
        } else {
            currentState = STATE_2_52;
        }
    }

    public static void reportTrigger(boolean isEnabled) {
        if (triggerReported.compareAndSet(false, true)) {
            JSONObject eventData = buildBaseEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), 5);
            addDurations(eventData);
            try {
                eventData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), isEnabled);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Analytics.track2(ByteStrings.decode(new byte[]{}, new byte[]{}), eventData);
            currentState = STATE_5_2;
        }
    }

    public static void copyJson(JSONObject target, JSONObject source) {
        if (target != null && source != null) {
            try {
                Iterator<String> keys = source.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    target.put(key, source.get(key));
                }
            } catch (Exception e) {
                // copying stops silently on the first failing key
            }
        }
    }

    public static void reportStartup() {
        if (startReported.compareAndSet(false, true)) {
            final boolean resumeFlag = resumePending.get();
            JSONObject eventData = buildBaseEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), 6);
            addNetworkType(eventData);
            try {
                eventData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), resumeFlag);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Analytics.track2(ByteStrings.decode(new byte[]{}, new byte[]{}), eventData);
            currentState = STATE_6_0;
            markForegroundTime();
            if (resumeFlag) {
                doResume();
            }
        }
    }

    public static void reportResume() {
        if (!startReported.get()) {
            resumePending.set(true);
            return;
        }
        if (foregroundReported.compareAndSet(false, true)) {
            resumeTime = System.currentTimeMillis();
            JSONObject eventData = buildBaseEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), 7);
            addNetworkType(eventData);
            try {
                if (foregroundStartTime > 0) {
                    eventData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis() - foregroundStartTime);
                }
                addInstallSource(eventData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Analytics.track2(ByteStrings.decode(new byte[]{}, new byte[]{}), eventData);
            currentState = STATE_7_0;
        }
    }

    public static boolean isEnabled() {
        if (cachedEnabled == null) {
            cachedEnabled = SettingsStore.getInstance().isStoredValueDifferent();
        }

        return cachedEnabled;
    }

    public static void resumeTracking() {
        doResume();
    }

    public static void addDurations(@NonNull JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            long tick = System.currentTimeMillis();
            jsonObject.put(ByteStrings.decode(new byte[]{}, new byte[]{}), tick - launchTime);
            if (startTime > 0) {
                jsonObject.put(ByteStrings.decode(new byte[]{}, new byte[]{}), tick - startTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportCallStatus(boolean isCalling) {
        JSONObject eventData = buildBaseEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), 51);
        putNonEmptyFields(eventData, ByteStrings.decode(new byte[]{}, new byte[]{}), isCalling ? ByteStrings.decode(new byte[]{-41, -95, -68, -43, -73, -65}, new byte[]{}) : ByteStrings.decode(new byte[]{-44, -70, -94, -44, -120, -83}, new byte[]{}));
        Analytics.track2(ByteStrings.decode(new byte[]{}, new byte[]{}), eventData);
        if (isCalling) {
            currentState = STATE_2_31;
        } else {
            currentState = STATE_2_32;
        }
    }

    public static void addNetworkType(@NonNull JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        String networkType;
        if (EnvironmentChecker.isHighRisk(AppHelper.getApplication())) {
            networkType = ByteStrings.decode(new byte[]{}, new byte[]{});
        } else {
            networkType = SettingsStore.getInstance().canShowContent() ? ByteStrings.decode(new byte[]{}, new byte[]{}) : ByteStrings.decode(new byte[]{}, new byte[]{});
        }
        try {
            jsonObject.put(ByteStrings.decode(new byte[]{}, new byte[]{}), networkType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void reportTaggedEventA(@NonNull String tag) {
        if (currentState < STATE_1_0) return;
        if (currentState >= STATE_7_0) return;
        if (dataReported.compareAndSet(false, true)) {
            JSONObject eventData = buildBaseEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), 9);
            addDurations(eventData);
            try {
                eventData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), tag);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            addInstallSource(eventData);
            addResumeDuration(eventData);
            Analytics.track2(ByteStrings.decode(new byte[]{}, new byte[]{}), eventData);
        }
    }

    public static void reportCheckpointA() {
        JSONObject eventData = buildBaseEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), 50);
        putNonEmptyFields(eventData, ByteStrings.decode(new byte[]{}, new byte[]{}), "");
        Analytics.track2(ByteStrings.decode(new byte[]{}, new byte[]{}), eventData);
        currentState = STATE_2_5;
    }

    public static void reportTriggerAlt(boolean isEnabled) {
        if (sessionReported.compareAndSet(false, true)) {
            JSONObject eventData = buildBaseEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), 3);
            try {
                eventData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), isEnabled);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Analytics.track2(ByteStrings.decode(new byte[]{}, new byte[]{}), eventData);
            currentState = STATE_3_0;
            markStartTime();
        }
    }

    public static void reportPayloadA(JSONObject payload) {
        if (extraReported.compareAndSet(false, true)) {
            JSONObject eventData = buildBaseEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), 4);
            copyJson(eventData, payload);
            addDurations(eventData);
            Analytics.track2(ByteStrings.decode(new byte[]{}, new byte[]{}), eventData);
            currentState = STATE_4_2;
        }
    }

    public static void reportCheckpointB() {
        JSONObject eventData = buildBaseEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), 50);
        putNonEmptyFields(eventData, ByteStrings.decode(new byte[]{}, new byte[]{}), "");
        Analytics.track2(ByteStrings.decode(new byte[]{}, new byte[]{}), eventData);
        currentState = STATE_2_3;
    }

    public static void resetEnabledCache() {
        cachedEnabled = false;
    }

    public static void reportPayloadB(JSONObject payload) {
        if (extraReported.compareAndSet(false, true)) {
            JSONObject eventData = buildBaseEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), 4);
            copyJson(eventData, payload);
            addDurations(eventData);
            Analytics.track2(ByteStrings.decode(new byte[]{}, new byte[]{}), eventData);
            currentState = STATE_4_3;
        }
    }

    public static void reportCheckpointC() {
        JSONObject eventData = buildBaseEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), 50);
        putNonEmptyFields(eventData, ByteStrings.decode(new byte[]{}, new byte[]{}), "");
        Analytics.track2(ByteStrings.decode(new byte[]{}, new byte[]{}), eventData);
        currentState = STATE_2_1;
    }

    public static void reportTaggedEventB(@NonNull String tag) {
        if (currentState < STATE_1_0) return;
        if (currentState >= STATE_8_0) return;
        if (dataReported.compareAndSet(false, true)) {
            JSONObject eventData = buildBaseEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), 10);
            addDurations(eventData);
            try {
                eventData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), tag);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            addInstallSource(eventData);
            addResumeDuration(eventData);
            Analytics.track2(ByteStrings.decode(new byte[]{}, new byte[]{}), eventData);
        }
    }

    public static void reportTriggerB(boolean isEnabled) {
        if (triggerReported.compareAndSet(false, true)) {
            JSONObject eventData = buildBaseEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), 5);
            addDurations(eventData);
            try {
                eventData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), isEnabled);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Analytics.track2(ByteStrings.decode(new byte[]{}, new byte[]{}), eventData);
            currentState = STATE_5_1;
        }
    }

    public static void resumeTrackingAgain() {
        doResume();
    }

    public static void setInstallSource(String installSource) {
        if (TextUtils.isEmpty(EventTracker4.installSource) && !TextUtils.isEmpty(installSource)) {
            EventTracker4.installSource = installSource;
        }
    }

    public static void reportSessionStart() {
        JSONObject eventData = buildBaseEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), 2);
        Analytics.track2(ByteStrings.decode(new byte[]{}, new byte[]{}), eventData);
        currentState = STATE_2_0;
    }

    public static void reportSensorStatus(boolean isDetected) {
        JSONObject eventData = buildBaseEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), 51);
        putNonEmptyFields(eventData, ByteStrings.decode(new byte[]{}, new byte[]{}), isDetected ? ByteStrings.decode(new byte[]{-41, -95, -68, -43, -73, -65}, new byte[]{}) : ByteStrings.decode(new byte[]{-44, -70, -94, -44, -120, -83}, new byte[]{}));
        Analytics.track2(ByteStrings.decode(new byte[]{}, new byte[]{}), eventData);
        if (isDetected) {
            currentState = STATE_2_21;
        } else {
            currentState = STATE_2_22;
        }
    }

    @NonNull
    public static JSONObject buildBaseEvent(@NonNull String eventKey_ByteStrings, int eventType) {
        JSONObject baseEvent = new JSONObject();
        try {
            baseEvent.put(ByteStrings.decode(new byte[]{}, new byte[]{}), eventKey_ByteStrings);
            baseEvent.put(ByteStrings.decode(new byte[]{}, new byte[]{}), eventType);
            baseEvent.put(ByteStrings.decode(new byte[]{}, new byte[]{}), isEnabled());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return baseEvent;
    }

    public static void reportPayloadC(JSONObject payload) {
        if (extraReported.compareAndSet(false, true)) {
            JSONObject eventData = buildBaseEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), 4);
            copyJson(eventData, payload);
            addDurations(eventData);
            Analytics.track2(ByteStrings.decode(new byte[]{}, new byte[]{}), eventData);
            currentState = STATE_4_1;
        }
    }

    public static void reportCheckpointD() {
        JSONObject eventData = buildBaseEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), 50);
        putNonEmptyFields(eventData, ByteStrings.decode(new byte[]{}, new byte[]{}), "");
        Analytics.track2(ByteStrings.decode(new byte[]{}, new byte[]{}), eventData);
        currentState = STATE_2_4;
    }

    public static void reportCheckpointE() {
        JSONObject eventData = buildBaseEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), 50);
        putNonEmptyFields(eventData, ByteStrings.decode(new byte[]{}, new byte[]{}), "");
        Analytics.track2(ByteStrings.decode(new byte[]{}, new byte[]{}), eventData);
        currentState = STATE_2_2;
    }

    public static void markLaunchTime() {
        if (launchTime == 0) {
            launchTime = System.currentTimeMillis();
            ByteStrings.decode(new byte[]{}, new byte[]{});
            String tag = ByteStrings.decode(new byte[]{}, new byte[]{}) + launchTime;
        }
    }

    public static void reportDisplayStatus(boolean isDisplaying) {
        JSONObject eventData = buildBaseEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), 51);
        putNonEmptyFields(eventData, ByteStrings.decode(new byte[]{}, new byte[]{}), isDisplaying ? ByteStrings.decode(new byte[]{-41, -95, -68, -43, -73, -65}, new byte[]{}) : ByteStrings.decode(new byte[]{-44, -70, -94, -44, -120, -83}, new byte[]{}));
        Analytics.track2(ByteStrings.decode(new byte[]{}, new byte[]{}), eventData);
        if (isDisplaying) {
            currentState = STATE_2_11;
        } else {
            currentState = STATE_2_12;
        }
    }

    public static void addResumeDuration(@NonNull JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (resumeTime > 0) {
                jsonObject.put(ByteStrings.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis() - resumeTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private static void doResume() {
        reportResume();
    }

    public static void addInstallSource(@NonNull JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        if (!TextUtils.isEmpty(installSource)) {
            try {
                jsonObject.put(ByteStrings.decode(new byte[]{}, new byte[]{}), installSource);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void reportLaunch() {
        JSONObject eventData = buildBaseEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), 1);
        Analytics.track2(ByteStrings.decode(new byte[]{}, new byte[]{}), eventData);
        currentState = STATE_1_0;
    }
}
