/*
 * Schedules one-shot and repeating alarms through the system AlarmManager, each keyed by an int
 * id, and calls a listener when the matching broadcast arrives. The constructor gets the alarm
 * service, creates the inner receiver and registers it for the given action, so alarms can only be
 * handled once construction is done. The set methods put the id into a broadcast intent, wrap it
 * in a PendingIntent whose request code is that id, schedule it and record an AlarmTask in the
 * shared sparse array. The receiver reads the id back, drops or reschedules the task and then
 * calls its listener. Every method times itself and prints the elapsed milliseconds when they pass
 * the threshold.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.SparseArray;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class AlarmTaskManager {
    /**
     * Default id the receiver reads from a broadcast that lacks the id extra; the lookup then
     * finds no task unless one was stored under this id.
     */
    public static final int NO_ID = -1;
    /**
     * Extra key under which both set methods store the alarm id in the broadcast intent.
     */
    private static final String EXTRA_ALARM_ID = StringDecoder.decode(new byte[]{},
            new byte[]{});
    // Calls taking longer than this many milliseconds are reported.
    private static final long COST_TIME_THRESHOLD = 1713164083304L;

    private Context context;
    private AlarmManager alarmManager = null;
    private AlarmReceiver receiver = null;
    private String action;
    /**
     * Live tasks keyed by alarm id. The receiver reads this array and removes one-shot entries
     * after they fire.
     */
    private SparseArray<AlarmTask> tasks = new SparseArray<AlarmTask>();

    public AlarmTaskManager(Context context, String action) {
        this.context = context;
        alarmManager = (AlarmManager) context
                .getSystemService(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        receiver = new AlarmReceiver();
        this.action = action;
        // Registering here means broadcasts are handled from the moment the manager exists.
        registerActionReceiver();
    }

    private void registerActionReceiver() {
        long registerActionReceiverBegin = System.currentTimeMillis();
        IntentFilter filter = new IntentFilter();
        filter.addAction(action);
        // Only intents whose action equals the constructor's action reach the receiver.
        context.registerReceiver(receiver, filter);
        long registerActionReceiverCost = System.currentTimeMillis()
                - registerActionReceiverBegin;
        if (registerActionReceiverCost > COST_TIME_THRESHOLD) {
            System.out.println(registerActionReceiverCost + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public interface AlarmListener {
        void onAlarm(int id);
    }

    /**
     * Per-id record: pendingIntent is the handle passed back to AlarmManager.cancel, repeating
     * selects the receiver's behaviour, and interval gives the next trigger for a repeating task.
     */
    public class AlarmTask {
        public PendingIntent pendingIntent;
        public AlarmListener listener;
        public boolean repeating;
        public int type;
        public long interval;

        public AlarmTask(PendingIntent pendingIntent, AlarmListener listener,
                         boolean repeating, int type, long interval) {
            this.pendingIntent = pendingIntent;
            this.listener = listener;
            this.repeating = repeating;
            this.type = type;
            this.interval = interval;
        }
    }

    public boolean hasTask(int id) {
        long hasTaskBegin = System.currentTimeMillis();
        // SparseArray.get returns null for an absent key, so an unknown id gives false.
        boolean result = null != tasks.get(id);
        long hasTaskCost = System.currentTimeMillis() - hasTaskBegin;
        if (hasTaskCost > COST_TIME_THRESHOLD) {
            System.out.println(hasTaskCost + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public void cancelAll() {
        long cancelAllBegin = System.currentTimeMillis();
        AlarmTask task;
        // Each stored PendingIntent is cancelled before the array is cleared; clearing first would
        // lose the handles and leave the system alarms armed.
        for (int i = 0; i < tasks.size(); i++) {
            task = tasks.valueAt(i);
            alarmManager.cancel(task.pendingIntent);
        }
        tasks.clear();
        long cancelAllCost = System.currentTimeMillis() - cancelAllBegin;
        if (cancelAllCost > COST_TIME_THRESHOLD) {
            System.out.println(cancelAllCost + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * One-shot alarm that fires delay ms after now. A null listener throws
     * IllegalArgumentException; any other failure while scheduling is printed and swallowed, and
     * if it happens before the put, no task is recorded.
     */
    public void setAlarm(int id, long delay, boolean allowWhileIdle,
                         AlarmListener listener) {
        long setAlarmBegin = System.currentTimeMillis();
        if (null == listener) {
            IllegalArgumentException result = new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            long setAlarmCost = System.currentTimeMillis() - setAlarmBegin;
            if (setAlarmCost > COST_TIME_THRESHOLD) {
                System.out.println(setAlarmCost + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            throw result;
        }
        try {
            Intent intent = new Intent(action);
            intent.putExtra(EXTRA_ALARM_ID, id);
            // The helper calls around getBroadcast receive the same arguments as the real call and
            // report it to the analytics library.
            PushAutoTrackHelper.hookIntentGetBroadcast(context, id, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            // Using id as the request code with FLAG_UPDATE_CURRENT gives each id its own
            // PendingIntent and reuses it when the same id is set again, so AlarmManager replaces
            // the earlier alarm for that id.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                    id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, id, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            // Wall-clock trigger: with delay 5000 at clock time T, the alarm is due at T+5000.
            long firstTime = System.currentTimeMillis() + delay;
            // RTC_WAKEUP wakes the device to deliver; RTC waits until the device is next awake.
            int flag = allowWhileIdle ? AlarmManager.RTC_WAKEUP
                    : AlarmManager.RTC;
            alarmManager.set(flag, firstTime, pendingIntent);
            // put overwrites any earlier task under this id, including its listener.
            tasks.put(id, new AlarmTask(pendingIntent, listener, false, 0, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        long setAlarmCost = System.currentTimeMillis() - setAlarmBegin;
        if (setAlarmCost > COST_TIME_THRESHOLD) {
            System.out.println(setAlarmCost + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public void cancelAlarm(int id) {
        long cancelAlarmBegin = System.currentTimeMillis();
        // An unknown id is a no-op.
        AlarmTask task = tasks.get(id);
        if (null != task) {
            alarmManager.cancel(task.pendingIntent);
            tasks.remove(id);
        }
        long cancelAlarmCost = System.currentTimeMillis() - cancelAlarmBegin;
        if (cancelAlarmCost > COST_TIME_THRESHOLD) {
            System.out.println(cancelAlarmCost + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Repeating alarm: the first trigger is now+delay. Null-listener and failure handling match
     * setAlarm. The scheduling call depends on the API level, and the receiver carries the
     * repetition forward on API 23 and later.
     */
    public void setRepeatingAlarm(int id, long delay, long interval,
                                  boolean allowWhileIdle, AlarmListener listener) {
        long setRepeatingAlarmBegin = System.currentTimeMillis();
        if (null == listener) {
            IllegalArgumentException result = new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            long setRepeatingAlarmCost = System.currentTimeMillis()
                    - setRepeatingAlarmBegin;
            if (setRepeatingAlarmCost > COST_TIME_THRESHOLD) {
                System.out.println(setRepeatingAlarmCost + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            throw result;
        }
        try {
            Intent intent = new Intent(action);
            intent.putExtra(EXTRA_ALARM_ID, id);
            PushAutoTrackHelper.hookIntentGetBroadcast(context, id, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                    id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, id, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            long firstTime = System.currentTimeMillis() + delay;
            int flag = allowWhileIdle ? AlarmManager.RTC_WAKEUP
                    : AlarmManager.RTC;
            // On API 23+, one exact alarm at firstTime is set; for example, delay 1000 and
            // interval 60000 fire first at now+1000, and the receiver schedules each following
            // delivery.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Build.VERSION.SDK_INT >= 23) {
                    alarmManager.setExactAndAllowWhileIdle(
                            AlarmManager.RTC_WAKEUP, firstTime, pendingIntent);
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // On API 19–22, setWindow uses interval as the window length, so delivery
                    // falls between firstTime and firstTime+interval.
                    alarmManager.setWindow(AlarmManager.RTC_WAKEUP, firstTime,
                            interval, pendingIntent);
                } else {
                    // Below API 19, setRepeating lets the system repeat the alarm every interval
                    // ms.
                    alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                            firstTime, interval, pendingIntent);
                }

            }
            // The task is stored with repeating set, so the receiver keeps it rather than removing
            // it after delivery.
            tasks.put(id, new AlarmTask(pendingIntent, listener, true, flag, interval));
        } catch (Exception e) {
            e.printStackTrace();
        }
        long setRepeatingAlarmCost = System.currentTimeMillis()
                - setRepeatingAlarmBegin;
        if (setRepeatingAlarmCost > COST_TIME_THRESHOLD) {
            System.out.println(setRepeatingAlarmCost + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Handles each broadcast for the manager's action: it finds the task by the id extra, updates
     * the bookkeeping and calls the listener.
     */
    public class AlarmReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            long onReceiveBegin = System.currentTimeMillis();
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            // Broadcasts with any other action are ignored.
            if (getAction(AlarmTaskManager.this).equals(action)) {
                int id = intent.getIntExtra(StringDecoder.decode(new byte[]{},
                        new byte[]{}), NO_ID);
                // A missing id or a task already cancelled yields null, so a leftover broadcast
                // does nothing.
                AlarmTask task = (AlarmTask) getTasks(AlarmTaskManager.this).get(id);
                if (null != task) {
                    if (!task.repeating) {
                        // The one-shot entry is removed before the listener runs, so a listener
                        // that sets the same id again keeps its new task.
                        getTasks(AlarmTaskManager.this).remove(id);
                    } else {
                        // Exact alarms do not repeat on their own, so the next one is scheduled here
                        try {
                            if (Build.VERSION.SDK_INT >= 23) {
                                // The next trigger counts from delivery time: a task with interval
                                // 60000 delivered at T is next due at T+60000. The same
                                // PendingIntent is reused, so cancelAlarm still reaches it.
                                getAlarmManager(AlarmTaskManager.this).setExactAndAllowWhileIdle(
                                        AlarmManager.RTC_WAKEUP,
                                        System.currentTimeMillis()
                                                + task.interval,
                                        task.pendingIntent);
                            }
                        } catch (Throwable e) {
                        }
                    }
                    // The listener runs only after the task is removed or rescheduled.
                    task.listener.onAlarm(id);
                }
            }
            long onReceiveCost = System.currentTimeMillis() - onReceiveBegin;
            // Unlike the other methods, this check reports a cost equal to the threshold as well.
            if (onReceiveCost > COST_TIME_THRESHOLD - 1) {
                System.out.println(onReceiveCost + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    /**
     * Static accessors let the inner receiver reach the outer fields; this one returns the live
     * array, so removals through it change the manager's state.
     */
    public static SparseArray getTasks(AlarmTaskManager alarmTaskManager) {
        long getTasksBegin = System.currentTimeMillis();
        SparseArray result = alarmTaskManager.tasks;
        long getTasksCost = System.currentTimeMillis() - getTasksBegin;
        if (getTasksCost > COST_TIME_THRESHOLD) {
            System.out.println(getTasksCost + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public static String getAction(AlarmTaskManager alarmTaskManager) {
        long getActionBegin = System.currentTimeMillis();
        String result = alarmTaskManager.action;
        long getActionCost = System.currentTimeMillis() - getActionBegin;
        if (getActionCost > COST_TIME_THRESHOLD) {
            System.out.println(getActionCost + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public static AlarmManager getAlarmManager(AlarmTaskManager
                                                       alarmTaskManager) {
        long getAlarmManagerBegin = System.currentTimeMillis();
        AlarmManager result = alarmTaskManager.alarmManager;
        long getAlarmManagerCost = System.currentTimeMillis() - getAlarmManagerBegin;
        if (getAlarmManagerCost > COST_TIME_THRESHOLD) {
            System.out.println(getAlarmManagerCost + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }
}
