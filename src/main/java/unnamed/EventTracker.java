/*
 * Collects analytics events and sends them through JsonApiClient2, enriching them with device and
 * app parameters and a locally stored JSON config. Every public send method reaches dispatch,
 * either directly or through submit. While PrivacyPolicyManager reports agreement, dispatch holds
 * events in pendingEvents, and init(false) rebuilds the common parameters and replays that queue.
 * Otherwise, event-type calls are merged from commonParams, the stored config, the payload, and
 * network and date flags before sending, while other types are forwarded as GET or POST with
 * callbacks. Each stored-config access locks on the storage object, and most methods print their
 * elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventTracker {
    /**
     * Log tag used only when reading the app's version name fails in buildCommonParams.
     */
    private static final String TAG = ByteStrings.decode(new byte[]{}, new byte[]{});
    /**
     * Holds the persisted JSON config and also serves as the lock for every load and save of it,
     * so read-modify-write sequences from different threads do not interleave.
     */
    private final JsonConfigStore storage;
    /**
     * Supplies the previously stored date string that isSameDate compares against.
     */
    private final PreferenceWrapper dateProvider;
    private SimpleDateFormat dateFormat;
    /**
     * Read before buildCommonParams runs, because buildCommonParams adds it to the parameters only
     * when it is non-empty.
     */
    private String deviceId = null;
    /**
     * Unmodifiable map built by the constructor or by init(false); dispatch starts every
     * event-type payload from a copy of it.
     */
    private Map<String, Object> commonParams;
    /**
     * Created lazily by enqueue, and the list itself is the lock used while adding to it or
     * replaying it.
     */
    private List<PendingEvent> pendingEvents;

    /**
     * Builds the common parameters immediately only when privacy agreement is not reported;
     * otherwise deviceId and commonParams stay null until init(false).
     */
    private EventTracker() {
        if(!PrivacyPolicyManager.getInstance().isPrivacyAgreed()) {
            deviceId = DeviceInfo.getAndroidId(AppFacade.getAppContext());
            this.commonParams = buildCommonParams();
        }
        this.storage = new JsonConfigStore();
        this.dateProvider = new PreferenceWrapper();
    }

    /**
     * The timing wrapper only adds a println; the instance itself comes from the holder class.
     */
    public static EventTracker getInstance() {
        long time1 = System.currentTimeMillis();
        EventTracker instance = InstanceHolder.get();
        long time2 = System.currentTimeMillis();
        // Elapsed time is a plain difference of wall-clock reads; for example 1000 then 1004 gives
        // 4 ms, far below the threshold, so nothing prints.
        if(time2 - time1 > 1713164083369L) {
            System.out.println(time2 - time1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        return instance;
    }

    /**
     * Routes one call either into the pending queue or out to JsonApiClient2; callback and error
     * are only passed on in the GET and POST branches.
     */
    private void dispatch(String type, String eventName, final JSONObject payload, final Callbacks.SuccessCallback<JSONObject> callback, Callbacks.ErrorCallback error) {
        long time1 = System.currentTimeMillis();
        if(PrivacyPolicyManager.getInstance().isPrivacyAgreed()) {
            // Held back until init(false) flushes the queue
            enqueue(type, eventName, payload);
            long time2 = System.currentTimeMillis();
            if(time2 - time1 > 1713164083369L) {
                System.out.println(time2 - time1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

        } else {
            try {
                // Event-type calls get the full enrichment; any other type only has its payload
                // forwarded.
                if(ByteStrings.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    // Copying commonParams first lets the stored config and then the payload,
                    // copied afterwards, supply later values for the same keys.
                    JSONObject jsonObject = new JSONObject(this.commonParams);

                    try {
                        synchronized (this.storage) {
                            // Loading under the storage lock keeps this read from overlapping a
                            // concurrent mergeData, removeKey or clearStorage.
                            DeviceReporter.copyAllKeys(this.storage.loadConfig(), jsonObject);
                        }
                    } catch (Throwable t) {
                        long time2 = System.currentTimeMillis();
                        if(time2 - time1 > 1713164083369L) {
                            System.out.println(time2 - time1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                        // The failure still propagates after the timing print; a JSONException
                        // rethrown here is caught by the outer handler and drops the event.
                        throw t;
                    }

                    DeviceReporter.copyAllKeys(payload, jsonObject);
                    String networkType = NetworkTypeHelper.getNetworkTypeString(AppFacade.getAppContext());
                    // Stores a boolean for whether the current network type string matches a
                    // decoded constant, alongside the raw type string on the next line.
                    jsonObject.put(ByteStrings.decode(new byte[]{}, new byte[]{}), networkType.equals(ByteStrings.decode(new byte[]{}, new byte[]{})));
                    jsonObject.put(ByteStrings.decode(new byte[]{}, new byte[]{}), networkType);
                    long now = System.currentTimeMillis();
                    // Marks whether the current time formats to the same date string that
                    // dateProvider holds.
                    jsonObject.put(ByteStrings.decode(new byte[]{}, new byte[]{}), this.isSameDate(now));
                    // When the merged object has this key and commonParams has it too, the common
                    // value is written last, so it wins over the config and payload values.
                    if(jsonObject.has(ByteStrings.decode(new byte[]{}, new byte[]{})) && this.commonParams.containsKey(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                        jsonObject.put(ByteStrings.decode(new byte[]{}, new byte[]{}), this.commonParams.get(ByteStrings.decode(new byte[]{}, new byte[]{})));
                    }

                    JsonApiClient2.getInstance().sendRequest(eventName, jsonObject);
                } else {
                    // Only the payload is copied here; no common parameters, network or date
                    // fields are added for these types.
                    JSONObject exception = new JSONObject();
                    DeviceReporter.copyAllKeys(payload, exception);
                    if(ByteStrings.decode(new byte[]{}, new byte[]{}).equals(type)) {
                        JsonApiClient2.getInstance().getJson(exception, callback, error);
                    } else if(ByteStrings.decode(new byte[]{}, new byte[]{}).equals(type)) {
                        JsonApiClient2.getInstance().postJson(exception, callback, error);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            long time2 = System.currentTimeMillis();
            if(time2 - time1 > 1713164083369L) {
                System.out.println(time2 - time1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

        }
    }

    /**
     * Stores the raw arguments only; enrichment happens later, when init(false) replays the entry
     * through submit.
     */
    private void enqueue(String type, String tag, JSONObject jsonObject) {
        long time1 = System.currentTimeMillis();
        if(this.pendingEvents == null) {
            this.pendingEvents = new ArrayList<>();
        }

        List<PendingEvent> list = this.pendingEvents;
        // Adds under the list's own lock so the append cannot overlap the replay loop in init,
        // which holds the same lock.
        synchronized(list) {
            try {
                this.pendingEvents.add(new PendingEvent(type, tag, jsonObject));
            } finally {
                long time2 = System.currentTimeMillis();
                if(time2 - time1 > 1713164083369L) {
                    System.out.println(time2 - time1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }

            }

        }
    }

    /**
     * Returns true when nothing is stored yet; otherwise it formats timestamp with the lazily
     * built formatter and compares the two strings exactly, so any difference in text, including
     * the formatter's default-locale output, gives false.
     */
    private boolean isSameDate(long timestamp) {
        long startTime = System.currentTimeMillis();
        String lastTime = this.dateProvider.getValue();
        if(TextUtils.isEmpty(lastTime)) {
            long endTime = System.currentTimeMillis();
            if(endTime - startTime > 1713164083369L) {
                System.out.println(endTime - startTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

            return true;
        } else {
            // The formatter is created once on first use and reused afterwards.
            if(this.dateFormat == null) {
                this.dateFormat = new SimpleDateFormat(ByteStrings.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
            }

            boolean result = lastTime.equals(this.dateFormat.format(timestamp));
            long endTime = System.currentTimeMillis();
            if(endTime - startTime > 1713164083369L) {
                System.out.println(endTime - startTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        }
    }

    /**
     * Fire-and-forget path: passes null callbacks, so no success or error is reported.
     */
    private void submit(String type, String tag, JSONObject data) {
        long time1 = System.currentTimeMillis();
        this.dispatch(type, tag, data, null, null);
        long time2 = System.currentTimeMillis();
        if(time2 - time1 > 1713164083369L) {
            System.out.println(time2 - time1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Assembles device, app and screen fields into a map that is frozen before it is returned;
     * each lookup that can fail is guarded, so a failure only leaves its own keys out.
     */
    private Map<String, Object> buildCommonParams() {
        long time1 = System.currentTimeMillis();
        HashMap params = new HashMap();
        params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));

        try {
            // If the service lookup or its getters throw, both app-id and SDK-version keys are
            // skipped silently.
            SdkConfig2 config = ServiceRegistry.getService(SdkConfig2.class);
            params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), config.getAppId());
            params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), config.getSDKVersionCode());
        } catch (Exception e) {
        }

        // Falls back to a decoded constant when the OS release string is null.
        params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE != null?Build.VERSION.RELEASE:ByteStrings.decode(new byte[]{}, new byte[]{}));
        params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), DeviceReporter.getNormalizedManufacturer());
        String model = Build.MODEL;
        // An empty or null model is replaced by a constant; otherwise surrounding whitespace is
        // trimmed.
        if(TextUtils.isEmpty(model)) {
            params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
        } else {
            params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), model.trim());
        }

        try {
            // A failed package lookup is logged and the version key is omitted.
            PackageInfo packageInfo = AppFacade.getAppContext().getPackageManager().getPackageInfo(AppFacade.getAppContext().getPackageName(), 0);
            params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), packageInfo.versionName);
        } catch (Exception e) {
            LogHelper.logError(TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
            LogHelper.logException(TAG, e);
        }

        // Resource display metrics are the starting size and remain the values used if the window
        // manager steps below fail.
        DisplayMetrics displayMetrics = AppFacade.getAppContext().getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

        try {
            WindowManager windowManager = (WindowManager)AppFacade.getAppContext().getSystemService(ByteStrings.decode(new byte[]{}, new byte[]{}));
            Display display = windowManager.getDefaultDisplay();
            int rotation = display.getRotation();
            // On API 17 and above, getRealSize replaces the metrics with the display's full
            // physical size.
            if(Build.VERSION.SDK_INT >= 17) {
                Point size = new Point();
                display.getRealSize(size);
                screenWidth = size.x;
                screenHeight = size.y;
            }

            // Rotation and both dimensions go to DeviceReporter helpers, and each helper's result
            // is stored under its own key.
            params.put(ByteStrings.decode(new byte[]{22, 66, 83, 65, 86, 85, 86, 102, 78, 91, 86, 69, 88}, new byte[]{}), DeviceReporter.pickValueIfNotZeroOrTwo(rotation, screenWidth, screenHeight));
            params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), DeviceReporter.pickValueIfZeroOrTwo(rotation, screenWidth, screenHeight));
        } catch (Exception e) {
            params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), Integer.valueOf(screenWidth));
            params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), Integer.valueOf(screenHeight));
        }

        if(!TextUtils.isEmpty(this.deviceId)) {
            params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), this.deviceId);
        }

        // The unmodifiable wrapper means callers and dispatch can read the map but never alter it.
        Map data = Collections.unmodifiableMap(params);
        long time2 = System.currentTimeMillis();
        if(time2 - time1 > 1713164083369L) {
            System.out.println(time2 - time1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        return data;
    }

    /**
     * Sends a named event with an empty payload, so only the enrichment fields are carried.
     */
    public void onEvent(String event) {
        long time1 = System.currentTimeMillis();
        this.submit(ByteStrings.decode(new byte[]{}, new byte[]{}), event, new JSONObject());
        long time2 = System.currentTimeMillis();
        if(time2 - time1 > 1713164083369L) {
            System.out.println(time2 - time1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * The only public entry that passes callbacks through to dispatch.
     */
    public void sendAsync(JSONObject data, Callbacks.SuccessCallback<JSONObject> successCallback, Callbacks.ErrorCallback errorCallback) {
        long time1 = System.currentTimeMillis();
        this.dispatch(ByteStrings.decode(new byte[]{}, new byte[]{}), null, data, successCallback, errorCallback);
        long time2 = System.currentTimeMillis();
        if(time2 - time1 > 1713164083369L) {
            System.out.println(time2 - time1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Sends a payload with a null event name.
     */
    public void sendData(JSONObject event) {
        long time1 = System.currentTimeMillis();
        this.submit(ByteStrings.decode(new byte[]{}, new byte[]{}), null, event);
        long time2 = System.currentTimeMillis();
        if(time2 - time1 > 1713164083369L) {
            System.out.println(time2 - time1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Load, remove and save happen under one lock, so a concurrent merge cannot be lost between
     * the read and the write.
     */
    public void removeKey(String key) {
        long time1 = System.currentTimeMillis();
        synchronized (this.storage) {
            try {
                JSONObject config = this.storage.loadConfig();
                config.remove(key);
                this.storage.saveConfig(config);
            } finally {
                long time2 = System.currentTimeMillis();
                if (time2 - time1 > 1713164083369L) {
                    System.out.println(time2 - time1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }

            }

        }
    }

    public void mergeData(JSONObject data) {
        long time1 = System.currentTimeMillis();
        // A null argument leaves the stored config untouched.
        if (data == null) {
            long time2 = System.currentTimeMillis();
            if (time2 - time1 > 1713164083369L) {
                System.out.println(time2 - time1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

        } else {
            synchronized (this.storage) {
                try {
                    JSONObject config = this.storage.loadConfig();
                    // Keys from data are merged into the loaded config through DeviceReporter
                    // before it is saved back.
                    DeviceReporter.mergeKeysIgnoreCase(data, config);
                    this.storage.saveConfig(config);
                } finally {
                    long time2 = System.currentTimeMillis();
                    if (time2 - time1 > 1713164083369L) {
                        System.out.println(time2 - time1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }

                }

            }
        }
    }

    /**
     * Replaces the stored config with an empty object under the storage lock.
     */
    public void clearStorage() {
        long time1 = System.currentTimeMillis();
        synchronized (this.storage) {
            try {
                this.storage.saveConfig(new JSONObject());
            } finally {
                long time2 = System.currentTimeMillis();
                if (time2 - time1 > 1713164083369L) {
                    System.out.println(time2 - time1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }

            }

        }
    }

    /**
     * Sends a named event together with a caller-supplied payload.
     */
    public void sendEventWith(String event, JSONObject data) {
        long time1 = System.currentTimeMillis();
        this.submit(ByteStrings.decode(new byte[]{}, new byte[]{}), event, data);
        long time2 = System.currentTimeMillis();
        if(time2 - time1 > 1713164083369L) {
            System.out.println(time2 - time1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Only a false argument does any work; true just records timing.
     */
    public void init(boolean isFirst) {
        long time1 = System.currentTimeMillis();
        if(!isFirst) {
            // deviceId must be set before buildCommonParams so the rebuilt map can include it.
            this.deviceId = DeviceInfo.getAndroidId(AppFacade.getAppContext());
            this.commonParams = this.buildCommonParams();
            List<PendingEvent> list = this.pendingEvents;
            if(list != null) {
                // Flush events queued before initialization
                synchronized(list) {
                    try {
                        // Each queued entry goes back through submit with its stored type, tag and
                        // payload while the list lock is held.
                        for (PendingEvent event : this.pendingEvents) {
                            this.submit(event.type, event.tag, event.payload);
                        }

                        // Clearing only after the loop means that if one submit throws, the whole
                        // list stays queued.
                        this.pendingEvents.clear();
                    } catch (Throwable t) {
                        long time2 = System.currentTimeMillis();
                        if(time2 - time1 > 1713164083369L) {
                            System.out.println(time2 - time1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                        throw t;
                    }
                }
            }
        }

        long time2 = System.currentTimeMillis();
        if(time2 - time1 > 1713164083369L) {
            System.out.println(time2 - time1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns whatever loadConfig produces, read under the storage lock.
     */
    public JSONObject getData() {
        long time1 = System.currentTimeMillis();
        synchronized (this.storage) {
            try {
                return this.storage.loadConfig();
            } finally {
                long time2 = System.currentTimeMillis();
                if (time2 - time1 > 1713164083369L) {
                    System.out.println(time2 - time1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }

            }
        }
    }

    /**
     * Three decoded string constants exposed for callers.
     */
    public interface Keys {
        String KEY_NAME = ByteStrings.decode(new byte[]{}, new byte[]{});
        String KEY_TAG = ByteStrings.decode(new byte[]{}, new byte[]{});
        String KEY_DATA = ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    /**
     * A queued call's arguments; tag becomes the eventName when the entry is replayed.
     */
    public class PendingEvent {
        public JSONObject payload;
        public String tag;
        public String type;

        public PendingEvent(String type, String tag, JSONObject payload) {
            this.type = type;
            this.tag = tag;
            this.payload = payload;
        }
    }

    /**
     * The JVM initializes this holder class, and so builds the single tracker, on the first call
     * to get, and does so only once even with concurrent callers.
     */
    public static class InstanceHolder {
        private static final EventTracker INSTANCE = new EventTracker();

        private InstanceHolder() {
        }

        public static EventTracker get() {
            long time1 = System.currentTimeMillis();
            EventTracker instance = INSTANCE;
            long time2 = System.currentTimeMillis();
            if (time2 - time1 > 1713164083368L) {
                System.out.println(time2 - time1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

            return instance;
        }
    }
}
