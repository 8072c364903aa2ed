/*
 * Periodically preloads ads and sends an event report, choosing between a java.util.Timer and an
 * AlarmTaskManager alarm depending on API level. schedulePeriodicReport arms the schedule, and
 * each run calls sendReport. sendReport preloads every ad through AdLoaderManager3, posts an empty
 * JSON object through EventReporter2, and logs a timestamped line via logMessage. The static timer
 * and scheduler fields persist between calls, so scheduling again replaces the previous schedule
 * instead of adding a second one.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class ReportScheduler {
    
    private static final String logTag=ByteStrings.decode(new byte[]{},new byte[]{});
    
    /**
     * 300 * 1000 = 300,000 ms, so the first report comes five minutes after scheduling.
     */
    private static final int INITIAL_DELAY_MS=300*1000;
    
    /**
     * 25 * 60 * 1000 = 1,500,000 ms, so later reports come every 25 minutes.
     */
    private static final int PERIOD_MS=25*60*1000;
    
    /**
     * Set only on the API 31+ path and kept so the next schedulePeriodicReport call can cancel it.
     */
    private static Timer timer;
    
    /**
     * Created on the first pre-31 scheduling call and reused after that.
     */
    private static AlarmTaskManager scheduler;
    
    /**
     * The returned string is used as the prefix of the messages logged by sendReport and
     * schedulePeriodicReport.
     */
    public static String formatTimestamp(){long startTime=System.currentTimeMillis();Date date=new Date();String elapsedTimeAsString=new SimpleDateFormat(ByteStrings.decode(new byte[]{},new byte[]{})).format(date);long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1713164083305L){System.out.println(elapsed+ByteStrings.decode(new byte[]{},new byte[]{}));}return elapsedTimeAsString;
}
    
    /**
     * With no application available, the ad preload and the event are skipped, but the log line is
     * still written.
     */
    public static void sendReport(){long startTime=System.currentTimeMillis();Application application=AppFacade.getApplication();if(application!=null){AdLoaderManager3.getInstance().preloadAll();JSONObject extra=new JSONObject();EventReporter2.sendToChannel(ByteStrings.decode(new byte[]{},new byte[]{}),extra);logElapsed(application);}logMessage(formatTimestamp()+ByteStrings.decode(new byte[]{},new byte[]{}));long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1713164083305L){System.out.println(elapsed+ByteStrings.decode(new byte[]{},new byte[]{}));}}
    
    private static void logElapsed(Context context) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083305L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * Logcat output depends on debug mode, and file output depends on config, independently of
     * each other. A message may go to both, one, or neither.
     */
    private static void logMessage(String message) {
        long startTime = System.currentTimeMillis();
        if (AppFacade.isDebugEnabled()) {
            Log.i(ByteStrings.decode(new byte[]{}, new byte[]{}), message);
        }
        // A null config counts as file logging disabled.
        if ((AppFacade.getConfig() != null ? AppFacade.getConfig().isFileLogEnabled() : false)) {
            LogHelper.getLogger(logTag).appendLine(message);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083305L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    public static void schedulePeriodicReport() {
        long startTime = System.currentTimeMillis();
        logMessage(formatTimestamp() + ByteStrings.decode(new byte[]{}, new byte[]{}));
        // Apps targeting and running on API 31+ use a plain Timer; others use the alarm scheduler
        if (AppFacade.getApplication().getApplicationInfo().targetSdkVersion >= 31 && Build.VERSION.SDK_INT >= 31) {
            // Cancelling first ensures a repeat call leaves only one timer sending reports.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            timer = new Timer();
            // Timer.schedule with a period is fixed-delay, so each run starts 25 minutes after the
            // previous run actually began.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    long startTime = System.currentTimeMillis();
                    ReportScheduler.sendReport();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1713164083304L) {
                        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }, INITIAL_DELAY_MS, PERIOD_MS);
        } else {
            if (scheduler != null) {
                // Removes the earlier alarm with id 4 before re-arming, so reports are not
                // duplicated.
                scheduler.cancelAlarm(4);
            } else {
                scheduler = PrefsManager.getInstance(AppFacade.getApplication()).getPrefs(ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            // Uses the same id 4 that is cancelled above, with the same initial delay and period
            // as the Timer path.
            scheduler.setRepeatingAlarm(4, INITIAL_DELAY_MS, PERIOD_MS, true, new AlarmTaskManager.AlarmListener() {
                @Override
                public void onAlarm(int id) {
                    long startTime = System.currentTimeMillis();
                    ReportScheduler.sendReport();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1713164083304L) {
                        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083305L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
