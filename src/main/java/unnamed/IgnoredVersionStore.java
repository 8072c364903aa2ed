/*
 * Keeps the version codes marked as ignored in one string in the "update_preference"
 * SharedPreferences, opened in private mode. The list is written in List.toString() form and
 * parsed back into a new mutable list on every read.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IgnoredVersionStore {
    private static final String PREFERENCE_NAME = "update_preference";

    private static SharedPreferences preferences() {
        return ActivityTracker2.getInstance().getContext().getSharedPreferences(PREFERENCE_NAME, 0);
    }

    public static List<String> getIgnoredVersions() {
        String ignoreVersions = preferences().getString("ignoreVersions", "");
        if(TextUtils.isEmpty(ignoreVersions)) {
            return new ArrayList<>();
        }
        // For example, "[12, 15]" becomes "12, 15" and splits into ["12", "15"]. The ArrayList
        // copy makes the fixed-size Arrays.asList result growable, which ignoreVersion relies on.
        ignoreVersions = ignoreVersions.replace("[", "").replace("]", "");
        // List.toString() separates entries with ", ", so surrounding blanks are dropped
        return new ArrayList<>(Arrays.asList(ignoreVersions.split("\\s*,\\s*")));
    }

    /**
     * Returns early on a duplicate. Otherwise it appends the value and saves with apply(), which
     * writes asynchronously; for example, [12, 15] plus 20 is stored as "[12, 15, 20]".
     */
    public static void ignoreVersion(int ignoreVersion) {
        List<String> ignoreVersions = getIgnoredVersions();
        if (ignoreVersions.contains(String.valueOf(ignoreVersion))) {
            return;
        }
        ignoreVersions.add(String.valueOf(ignoreVersion));
        preferences().edit().putString("ignoreVersions", ignoreVersions.toString()).apply();
    }
}
