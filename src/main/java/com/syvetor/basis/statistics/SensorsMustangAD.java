/*
 * Builds one Sensors Analytics event per call for an ad component. The three public methods name
 * the event and pass it to track. track fills the slot id, and, when ad info is present, the
 * position id and source; it also adds an optional position key.
 */
package com.syvetor.basis.statistics;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdComponent;
import unnamed.AdInfo2;

/**
 * The ad events that the app reports to Sensors Analytics for a shown ad component (ActivityComponentLoader):
 * its show, its impression and the position it showed in, each with the ad's slot, position and source.
 */
public class SensorsMustangAD {
    /**
     * Callers reach the single shared instance through SensorsMustangAD.Companion.getInstance().
     */
    public static final Companion Companion = new Companion();

    private static final SensorsMustangAD instance = new SensorsMustangAD();

    public static final class Companion {
        private Companion() {
        }

        public SensorsMustangAD getInstance() {
            return instance;
        }
    }

    public void trackAdShow(AdComponent component) {
        track("AdShow", component, null);
    }

    public void trackAdImpression(AdComponent component) {
        track("AdImpression", component, null);
    }

    public void trackAdPosition(AdComponent component, String positionKey) {
        track("AdPosition", component, positionKey);
    }

    /**
     * A null component reports nothing; a null positionKey leaves position_key out.
     */
    private static void track(String event, AdComponent component, String positionKey) {
        if (component == null) {
            return;
        }
        JSONObject properties = new JSONObject();
        try {
            properties.put("slot_id", component.getConfig().getSlotId());
            AdInfo2 info = component.getAdInfo();
            // Without ad info the event still goes out, carrying slot_id and any position key.
            if (info != null) {
                properties.put("position_id", info.getAdPositionId());
                properties.put("source", info.getSourceName());
            }
            if (positionKey != null) {
                properties.put("position_key", positionKey);
            }
        } catch (JSONException e) {
            return;
        }
        SensorsDataAPI.sharedInstance().track(event, properties);
    }
}
