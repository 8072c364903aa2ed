/*
 * Forwards selected analytics events to the statistics provider from ComponentManager, first
 * tagging the event data with an extra value when a reflection check finds a declared field on
 * ReportFeatures.Holder.
 */
package unnamed;

import android.content.Context;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class EventReporter5 implements EventReporter {
    /**
     * Null until hasField first runs, then holds its cached answer.
     */
    private Boolean cachedHasField = null;

    // Checks once whether the field exists and caches the result
    private boolean hasField() {
        if (this.cachedHasField != null)
            return this.cachedHasField;

        try {
            ReportFeatures.Holder.class.getDeclaredField(ByteStrings.decode(new byte[]{}, new byte[]{}));
            cachedHasField = true;
        } catch (Throwable e) {
            cachedHasField = false;
        }
        return cachedHasField;
    }

    private static final List<String> WHITELIST = Arrays.asList(new String[]{});

    @Override
    public void report(Context context, String eventName, JSONObject eventData) {
        if (WHITELIST.contains(eventName)) {
            // Failures here are swallowed so the event is still tracked without the extra value.
            try {
                if (hasField() && eventData != null) {
                    eventData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), 2);
                }
            } catch (Throwable e) {
            }

            ComponentManager.Companion.getInstance().getStatisticsProvider().trackEvent(eventName, eventData);
        }
    }

}
