/*
 * Tracks whether the app is in the foreground by counting started activities through Application
 * lifecycle callbacks, keeping one shared instance. When the count rises from zero it resumes
 * usage timers, cancels any pending background tasks and, if the app was away longer than a
 * configured interval, may route to another page through ARouter. When the count falls to zero it
 * records the background time, may schedule delayed and repeating tasks, and notifies the
 * lifecycle provider. Foreground and background notifications are each throttled to once per
 * second, and activities on an ignore list skip the return-interval and foreground-notification
 * logic.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.MainActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 对整个app的生命周期进行监听
 */
public class ActivityLifecycleTracker {

    /**
     * 创建单例
     */
    public static class SingletonHolder {
        /**
         * Created once, when the holder class is first initialised; getInstance returns this
         * object through the outer static field.
         */
        private static final ActivityLifecycleTracker INSTANCE = new ActivityLifecycleTracker();

        private SingletonHolder() {
        }

        public static ActivityLifecycleTracker get() {
            return SingletonHolder.INSTANCE;
        }
    }

    /**
     * 单例模式
     */
    private static final ActivityLifecycleTracker instance = SingletonHolder.get();

    /**
     * 正在显示的Activity计数
     */
    private int startedActivityCount;
    /**
     * 记录进入前台的时间
     */
    private long foregroundTime = System.currentTimeMillis();
    /**
     * 记录进入后台的时间
     */
    private long backgroundTime = -1;
    /**
     * 已累计的秒数
     */
    private int elapsedSeconds = 0;

    /**
     * 空任务
     */
    private Runnable emptyTask = () -> {
    };

    /**
     * Wraps onTick so the same Runnable reference can be posted and later removed from
     * TaskScheduler.
     */
    private Runnable tickTask = () -> onTick();

    /**
     * Elapsed-realtime millis of the last allowed foreground or background notification; 0 means
     * that notification has not run yet, so its first call always passes.
     */
    private long lastCheckATime = 0;
    private long lastCheckBTime = 0;

    /**
     * 忽略处理的Activity的名称
     */
    private static final List<String> ignoredActivityNames = new ArrayList<>();

    static {
        // Seven names are added; checkIgnoredActivity compares them for exact equality with
        // Activity.getLocalClassName().
        ignoredActivityNames.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        ignoredActivityNames.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        ignoredActivityNames.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        ignoredActivityNames.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        ignoredActivityNames.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        ignoredActivityNames.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        ignoredActivityNames.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 判断Activity是否需要忽略
     */
    private boolean checkIgnoredActivity(Activity activity) {
        // 获取当前Activity的类名，查看是否在排除名单中
        if (ignoredActivityNames.contains(activity.getLocalClassName())) {
            return true;
        }
        // The second test uses the fully qualified class name and a substring match, unlike the
        // exact local-name match above.
        String typeName = activity.getClass().getName();
        // 类名匹配时通过反射调用外部的判断方法
        if (typeName.contains(ConfigKeys4.charsetName)) {
            try {
                // Reflection looks up a public static method taking one Activity (invoke receives
                // a null target); its boolean result becomes the answer.
                Class clz = Class.forName(ConfigKeys4.queryKey);
                Method method = clz.getMethod(ByteStrings.decode(new byte[]{}, new byte[]{}), Activity.class);
                return (boolean) method.invoke(null, activity);
            } catch (Exception e) {
                // Any lookup or invocation failure is printed and falls through to false, so the
                // activity is then treated as not ignored.
                e.printStackTrace();
            }
        }
        return false;
    }


    /**
     * 单例模式
     */
    public static ActivityLifecycleTracker getInstance() {
        return instance;
    }

    /**
     * 注册生命周期监听
     */
    public void registerLifecycleCallbacks(Application application) {
        // Must be called once with the Application; every later call registers another listener
        // and the started count would be changed more than once per event.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ByteStrings.decode(new byte[]{}, new byte[]{});
                String logMessage = ByteStrings.decode(new byte[]{}, new byte[]{}) + activity + ByteStrings.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                String className = activity.getLocalClassName();
                // Only activities whose local name contains one of two substrings go to
                // ActivityRegistry, and not when the provider reports that same name as already
                // showing.
                if (className.contains(ByteStrings.decode(new byte[]{}, new byte[]{}))
                        || className.contains(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                    String showingActivity = ComponentManager.Companion.getInstance().getActivityProvider().getShowingActivityName();
                    if(TextUtils.equals(showingActivity,className)){
                        return;
                    }
                    ActivityRegistry.getInstance().onCreated(activity);
                }

                // 主页面创建时重置后台时间
                if (activity instanceof MainActivity) {
                    // Resetting to -1 means the next start from zero skips the return-interval
                    // check.
                    setBackgroundTime(-1);
                    // AppStarter.start runs only when this preference reads false.
                    if (!SettingsStore.getInstance().readBoolPref()) {
                        AppStarter.getInstance().start();
                    }
                }
                TaggedValue.Label label = new TaggedValue.Label();
                label.text = activity.getLocalClassName();
                TaggedValue taggedValue = TaggedValue.ofLabel(label);
                // Every created activity's local class name is pushed as a labelled value;
                // onActivityDestroyed passes a value built the same way to remove.
                AdStackManager.getInstance().push(taggedValue);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                ByteStrings.decode(new byte[]{}, new byte[]{});
                String logMessage = ByteStrings.decode(new byte[]{}, new byte[]{}) + activity + ByteStrings.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();

                // The platform starts the next activity before stopping the previous one, so
                // during in-app navigation the count stays above zero and reaching 1 here means
                // the app is coming back from zero visible activities.
                incrementStartedCount();
                // 如果是第一个正在显示的Activity，说明应用程序从后台回到前台
                if (getStartedCount() == 1) {
                    UsageTimer2.getInstance().onResume();
                    UsageTimer.getInstance().onPause();
                    setForegroundTime(System.currentTimeMillis());

                    // 计算应用在前后台切换之间的时间间隔
                    if (getBackgroundTime() != -1) {
                        // After this block backgroundTime is reset to -1 whether or not the
                        // activity is ignored, so one background period is judged at most once.
                        String log = ByteStrings.decode(new byte[]{}, new byte[]{}) + isIgnoredActivityOf(activity);

                        if (!isIgnoredActivityOf(activity)) {
                            // Example: a setting of 30 gives 30000 ms; backgrounded at 1,000,000
                            // and foregrounded at 1,045,000 is a gap of 45000, which exceeds it.
                            long timeDifferenceMillis = SettingsStore.getInstance().getResumeIntervalSeconds() * 1000L;

                            // 配置的间隔为负数时使用默认值
                            if (timeDifferenceMillis < 0) {
                                // A negative setting falls back to ConfigKeys4.maxAgeMillis; zero
                                // is kept, so any positive gap then qualifies.
                                timeDifferenceMillis = ConfigKeys4.maxAgeMillis;
                            }
                            // 超过间隔且两项设置都开启时跳转
                            if (getForegroundTime() - getBackgroundTime() > timeDifferenceMillis && SettingsStore.getInstance().readBoolPrefTrue()) {
                                if (SettingsStore.getInstance().readBoolPref()) {
                                    ByteStrings.decode(new byte[]{}, new byte[]{});
                                    String msg = ByteStrings.decode(new byte[]{}, new byte[]{});
                                    // Navigation also requires that the lifecycle provider is not
                                    // suppressing it, and uses a zero enter and exit transition.
                                    if (!ComponentManager.Companion.getInstance().getLifecycleProvider().isNavigationSuppressed()) {
                                        ARouter.getInstance().build(ByteStrings.decode(new byte[]{}, new byte[]{}))
                                                .withTransition(0, 0).navigation(activity);
                                    }
                                }
                            }
                        }
                        setBackgroundTime(-1);
                    }

                    // Cancels the tasks that onActivityStopped may have posted, which also stops
                    // onTick from rescheduling itself.
                    TaskScheduler.removeCallback(emptyTask);
                    TaskScheduler.removeTask(tickTask);

                    // Ignored activities still update timers and clear background tasks but do not
                    // raise the foreground notifications.
                    if (!isIgnoredActivityOf(activity)) {
                        ComponentManager.Companion.getInstance().getLifecycleProvider().onAppForeground();
                        throttledCheckA();
                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ByteStrings.decode(new byte[]{}, new byte[]{});
                String logMessage = ByteStrings.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                // Registry is told about every resume, unlike creation, which is filtered by name.
                ActivityRegistry.getInstance().onResumed(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                ByteStrings.decode(new byte[]{}, new byte[]{});
                String logMessage = ByteStrings.decode(new byte[]{}, new byte[]{}) + activity + ByteStrings.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                // Reaching 0 means no started activity is left, so the app counts as backgrounded.
                decrementStartedCount();
                if (getStartedCount() == 0) {
                    // 所有activity都停止了才算进入后台，暂停计算使用时长
                    UsageTimer2.getInstance().stopTiming();
                    UsageTimer.getInstance().onStop();

                    // 记录进入后台时间
                    setBackgroundTime(System.currentTimeMillis());

                    // Both values come from the ad preferences; a missing key gives false and 0,
                    // so nothing is scheduled by default.
                    SharedPrefsHelper sp = SharedPrefsHelper.getAdPrefs(AppHelper.getApplication());
                    boolean skipScheduling = sp.getBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}), false);
                    int delaySeconds = sp.getInt(ByteStrings.decode(new byte[]{}, new byte[]{}), 0);

                    ByteStrings.decode(new byte[]{}, new byte[]{});
                    String msg = ByteStrings.decode(new byte[]{}, new byte[]{})
                            + skipScheduling + delaySeconds;
                    // 满足条件时延时执行任务
                    if (!skipScheduling && !SettingsStore.getInstance().isRemoteEnabled() && delaySeconds > 0) {
                        // Tasks are scheduled only when the skip flag is false, remote mode is off
                        // and the delay is positive; example: delay 5 posts emptyTask after 5000
                        // ms, and onTick starts after 10000 ms.
                        TaskScheduler.postCallbackDelayed(emptyTask, delaySeconds * 1000);
                        TaskScheduler.scheduleTask(tickTask, 10000L);
                    }

                    // The background notification and the throttled check run on every drop to
                    // zero, whether or not tasks were scheduled.
                    ComponentManager.Companion.getInstance().getLifecycleProvider().onAppBackground();

                    throttledCheckB();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ByteStrings.decode(new byte[]{}, new byte[]{});
                String logMessage = ByteStrings.decode(new byte[]{}, new byte[]{}) + activity + ByteStrings.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                // Registry removal happens for every destroyed activity, even ones that
                // onActivityCreated did not register.
                ActivityRegistry.getInstance().onDestroyed(activity);
                TaggedValue.Label label = new TaggedValue.Label();
                label.text = activity.getLocalClassName();
                TaggedValue taggedValue = TaggedValue.ofLabel(label);
                AdStackManager.getInstance().remove(taggedValue);
            }
        });
    }

    /**
     * 判断是否在忽略名单中
     */
    private boolean isIgnoredActivityOf(Activity activity) {
        // Runs the ignore check anew each call, including the reflective lookup, so
        // onActivityStarted may call it up to three times for one start.
        return checkIgnoredActivity(activity);
    }

    /**
     * 每10秒累计一次并重新调度
     */
    private void onTick() {
        // Adds 10 per tick; three ticks give 30. The counter is never reset here, so it keeps
        // growing across background periods.
        elapsedSeconds += 10;
        ByteStrings.decode(new byte[]{}, new byte[]{});
        String msg = ByteStrings.decode(new byte[]{}, new byte[]{}) + elapsedSeconds;
        // Reschedules itself every 10000 ms until onActivityStarted removes tickTask.
        TaskScheduler.scheduleTask(tickTask, 10000L);
    }

    /**
     * 获取进入后台的时间
     */
    private long getBackgroundTime() {
        return backgroundTime;
    }

    /**
     * 设置进入后台的时间
     * @param value 要设置的时间值
     * @return 设置后的值
     */
    private long setBackgroundTime(long value) {
        // Assignment expression returns the new value; -1 is the sentinel for no recorded
        // background time.
        return backgroundTime = value;
    }

    /**
     * 获取已启动的Activity计数
     */
    private int getStartedCount() {
        return startedActivityCount;
    }

    /**
     * 获取进入前台的时间
     */
    private long getForegroundTime() {
        return foregroundTime;
    }

    /**
     * 设置进入前台的时间
     * @param value 要设置的时间值
     * @return 设置后的值
     */
    private long setForegroundTime(long value) {
        return foregroundTime = value;
    }

    /**
     * 增加启动的Activity计数
     */
    private int incrementStartedCount() {
        // Post-increment returns the count before the increase; callers ignore it and read
        // getStartedCount instead.
        return startedActivityCount++;
    }

    /**
     * 减少启动的Activity计数
     */
    private int decrementStartedCount() {
        // Post-decrement returns the count before the decrease.
        return startedActivityCount--;
    }

    /**
     * 回到前台时的回调，1秒内只执行一次
     */
    private void throttledCheckA() {
        // Uses the monotonic elapsed-realtime clock; example: a run at 5000 blocks a call at 5600
        // (gap 600) but allows one at 6100 (gap 1100).
        if (lastCheckATime == 0 || SystemClock.elapsedRealtime() - lastCheckATime >= 1000) {
            lastCheckATime = SystemClock.elapsedRealtime();
            ComponentManager.Companion.getInstance().getLifecycleProvider().onForegroundThrottled();
        } else {
            ByteStrings.decode(new byte[]{}, new byte[]{});
            String msg = ByteStrings.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * 进入后台时的回调，1秒内只执行一次
     */
    private void throttledCheckB() {
        // Keeps its own timestamp, separate from the foreground check, so a background call is not
        // blocked by a recent foreground call.
        if (lastCheckBTime == 0 || SystemClock.elapsedRealtime() - lastCheckBTime >= 1000) {
            lastCheckBTime = SystemClock.elapsedRealtime();
            AdStackManager.getInstance().reportTop();
            ComponentManager.Companion.getInstance().getLifecycleProvider().onBackgroundThrottled();
        } else {
            ByteStrings.decode(new byte[]{}, new byte[]{});
            String msg = ByteStrings.decode(new byte[]{}, new byte[]{});
        }
    }


    /**
     * Private so that only SingletonHolder creates the instance.
     */
    private ActivityLifecycleTracker() {
    }


}
