/*
 * Shows the ad SDK's open-or-install app dialog and turns its outcome and button presses into
 * listener callbacks and analytics events. showOpenOrInstallDialog stores the dialog's return code
 * in the static lastResult. The button handler then routes to reportExposure or reportClick, and
 * both read that stored code. A stored 1 selects INSTALL, and any other value selects OPEN,
 * including the initial -100 when no dialog has been shown. Each report builds a small JSON object
 * with a type and a click/exposure value and sends it through AnalyticsTracker3. Every method
 * times itself and prints the elapsed time only when it passes a fixed bound.
 */
package unnamed;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adsource.gdtsource.apk.GdtApkType;

import org.json.JSONException;
import org.json.JSONObject;

public class GdtAppDialogHandler {
    // Result of the last showOpenOrInstallAppDialog call
    private static int lastResult = -100;

    /**
     * Public entry for the click path; the actual work is in doReportClick.
     */
    public static void reportClick(final ApkTypeListener listener) {
        long startTime = System.currentTimeMillis();

        doReportClick(listener);

        long timestampDiff = System.currentTimeMillis() - startTime;
        if (timestampDiff > 1713164082981L) {
            System.out.println(timestampDiff + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends one event whose two fields are the type (0, 1 or 2) and clickOrExposure (-100 when the
     * dialog is shown, 0 for exposure, 1 for click).
     */
    private static void reportStatistic(int type, int clickOrExposure) {

        long startTime = System.currentTimeMillis();

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(ByteStrings.decode(new byte[]{}, new byte[]{}), type);
            jsonObject.put(ByteStrings.decode(new byte[]{}, new byte[]{}), clickOrExposure);
            // Reached only when both puts succeed; a JSONException is printed and no event is
            // sent.
            AnalyticsTracker3.getInstance(AppFacade.getAppContext()).sendEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long timestampDiff = System.currentTimeMillis() - startTime;
        if (timestampDiff > 1713164082981L) {
            System.out.println(timestampDiff + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportExposure(final ApkTypeListener listener) {

        long startTime = System.currentTimeMillis();

        doReportExposure(listener);

        long timestampDiff = System.currentTimeMillis() - startTime;
        if (timestampDiff > 1713164082981L) {
            System.out.println(timestampDiff + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void showOpenOrInstallDialog(final ApkTypeListener listener) {

        long startTime = System.currentTimeMillis();

        // The listener is captured by the anonymous callback, so button presses report against the
        // same listener that saw the dialog result.
        final int result = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new GDTAppDialogClickListener() {
            @Override
            public void onButtonClick(int which) {

                long startTime = System.currentTimeMillis();

                // A button value of 1 reports an exposure; any other value reports a click.
                if (which == 1) {
                    GdtAppDialogHandler.reportExposure(listener);
                } else {
                    GdtAppDialogHandler.reportClick(listener);
                }

                long timestampDiff = System.currentTimeMillis() - startTime;
                if (timestampDiff > 1713164082980L) {
                    System.out.println(timestampDiff + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // Stored before the switch so button callbacks that arrive later take the INSTALL or OPEN
        // branch from this result.
        lastResult = result;
        // 0 also starts the NO_APP type on the listener; 1 and 2 only send a statistic; any other
        // code is stored and nothing else happens.
        switch (result) {
            case 0:
                listener.onTypeStart(GdtApkType.Type.NO_APP);
                reportStatistic(0, -100);
                break;
            case 1:
                reportStatistic(1, -100);
                break;
            case 2:
                reportStatistic(2, -100);
                break;
        }

        long timestampDiff = System.currentTimeMillis() - startTime;
        if (timestampDiff > 1713164082981L) {
            System.out.println(timestampDiff + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static void doReportExposure(final ApkTypeListener listener) {

        long startTime = System.currentTimeMillis();

        // Example: after a dialog result of 1, an exposure ends INSTALL and sends type 1 with
        // value 0; after result 2 it ends OPEN and sends type 2.
        if (lastResult == 1) {
            listener.onTypeEnd(GdtApkType.Type.INSTALL);
            reportStatistic(1, 0);
        } else {
            listener.onTypeEnd(GdtApkType.Type.OPEN);
            reportStatistic(2, 0);
        }

        long timestampDiff = System.currentTimeMillis() - startTime;
        if (timestampDiff > 1713164082981L) {
            System.out.println(timestampDiff + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static void doReportClick(final ApkTypeListener listener) {

        long startTime = System.currentTimeMillis();

        if (lastResult == 1) {
            listener.onTypeStart(GdtApkType.Type.INSTALL);
            reportStatistic(1, 1);
        } else {
            listener.onTypeStart(GdtApkType.Type.OPEN);
            reportStatistic(2, 1);
        }

        long timestampDiff = System.currentTimeMillis() - startTime;
        if (timestampDiff > 1713164082981L) {
            System.out.println(timestampDiff + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
