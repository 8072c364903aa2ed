/*
 * Lazily created singleton that hands out one AlarmTaskManager per prefs name and caches it in a
 * map. Lookups and insertions synchronize on that map. Each manager gets the application context
 * and a name joined from the package name, a separator and the requested prefs name.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

public class PrefsManager {

    private static PrefsManager instance;
    private Context appContext;
    private static final String keySeparator = ByteStrings.decode(new byte[]{}, new byte[]{});

    private HashMap<String, AlarmTaskManager> prefsCache;

    private PrefsManager(Context context) {
        prefsCache = new HashMap<>();
        // Holds the application context so the singleton does not keep the caller's context; falls
        // back to the given context when none is returned.
        appContext = context.getApplicationContext();
        if (appContext == null) {
            appContext = context;
        }
    }

    public static PrefsManager getInstance(Context context) {
        if (instance == null) {
            instance = new PrefsManager(context);
        }
        return instance;
    }

    public AlarmTaskManager getPrefs(String prefsName) {
        // A null or empty name returns null and caches nothing.
        if (TextUtils.isEmpty(prefsName)) return null;
        synchronized (prefsCache) {
            // A repeated name returns the cached manager, so every caller sharing a name shares
            // one instance.
            AlarmTaskManager task = prefsCache.get(prefsName);
            if (task != null) {
                return task;
            }
            task = new AlarmTaskManager(appContext, appContext.getPackageName() + keySeparator + prefsName);
            prefsCache.put(prefsName, task);
            return task;
        }
    }

}
