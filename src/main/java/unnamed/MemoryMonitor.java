/*
 * Builds a text report of the current process's memory use and offers a static helper for an
 * activity's input method manager. The constructor looks up a system service and, by reflection, a
 * method taking an int array; getProcessMemoryInfo calls that method with this process's id.
 * describeMemory joins those per-process figures with Java runtime and native heap sizes. If any
 * setup step fails, the fields stay null and describeMemory returns null.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MemoryMonitor {

    private Method memoryInfoMethod = null;
    private ActivityManager activityManager = null;
    /**
     * Holds only this process's id, so element 0 of the reflective call's result belongs to this
     * process.
     */
    private int[] processIds = null;

    public MemoryMonitor(Context context) {
        try {
            // If the decoded service is not an ActivityManager, the cast throws and the catch
            // below leaves the remaining fields null.
            this.activityManager = (ActivityManager) context
                    .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.processIds = new int[]{android.os.Process.myPid()};
            Class managerClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // getDeclaredMethod finds only a method declared on that class itself, with a single
            // int[] parameter.
            this.memoryInfoMethod = managerClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[]{int[].class});
        } catch (Exception e) {
            ;
        }

    }

    private Debug.MemoryInfo getProcessMemoryInfo() {
        if (this.memoryInfoMethod != null) {
            try {
                // The pid array is wrapped in an Object array so that it is passed as the method's
                // one int[] argument.
                return ((Debug.MemoryInfo[]) this.memoryInfoMethod
                        .invoke(this.activityManager, new Object[]{this.processIds}))[0];
            } catch (Exception e) {
                // Any reflective failure, including a null manager, yields null, which
                // describeMemory treats as no data.
                ;
            }
        }

        return null;
    }

    public static void clearInputMethodLeak(Activity activity) {
        if (activity != null) {
            int attempt = 0;

            while (true) {
                ++attempt;
                // The counter is raised before this check, so the body runs at most four times,
                // for attempt values 1 to 4.
                if (attempt == 5) {
                    break;
                }

                try {
                    InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (inputMethodManager != null) {
                        // getMethod sees only public methods, and the call is given the decor
                        // view's current window token.
                        Method method = InputMethodManager.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[]{IBinder.class});
                        if (method != null) {
                            method.invoke(inputMethodManager, new Object[]{activity.getWindow().getDecorView().getWindowToken()});
                        }

                        Field field = InputMethodManager.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (field != null) {
                            // setAccessible allows writing a field that is not public, as
                            // getDeclaredField can return one.
                            field.setAccessible(true);
                            field.set(inputMethodManager, (Object) null);
                            // The loop ends early only after the field is cleared. A null manager
                            // or any exception moves on to the next attempt.
                            break;
                        }
                    }
                } catch (Exception e) {
                    ;
                }
            }

        }
    }

    /**
     * 描述内存信息
     */
    public String describeMemory() {
        // Stays null when no memory info is available, so the method returns null.
        Object result = null;
        Debug.MemoryInfo info = this
                .getProcessMemoryInfo();
        if (info != null) {
            // Appends nine figures, PSS plus shared and private dirty for the dalvik, native and
            // other categories, each after a decoded label.
            String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + info.dalvikPss;
            text = text + StringDecoder.decode(new byte[]{}, new byte[]{}) + info.dalvikSharedDirty;
            text = text + StringDecoder.decode(new byte[]{}, new byte[]{}) + info.dalvikPrivateDirty;
            text = text + StringDecoder.decode(new byte[]{}, new byte[]{}) + info.nativePss;
            text = text + StringDecoder.decode(new byte[]{}, new byte[]{}) + info.nativeSharedDirty;
            text = text + StringDecoder.decode(new byte[]{}, new byte[]{}) + info.nativePrivateDirty;
            text = text + StringDecoder.decode(new byte[]{}, new byte[]{}) + info.otherPss;
            text = text + StringDecoder.decode(new byte[]{}, new byte[]{}) + info.otherSharedDirty;
            text = text + StringDecoder.decode(new byte[]{}, new byte[]{}) + info.otherPrivateDirty;
            text = text + StringDecoder.decode(new byte[]{}, new byte[]{});
            long totalMemory = Runtime.getRuntime().totalMemory();
            long freeMemory = Runtime.getRuntime().freeMemory();
            text = text + StringDecoder.decode(new byte[]{}, new byte[]{}) + (float) totalMemory / 1024.0F / 1024.0F;
            text = text + StringDecoder.decode(new byte[]{}, new byte[]{});
            text = text + StringDecoder.decode(new byte[]{}, new byte[]{}) + (float) (totalMemory - freeMemory) / 1024.0F / 1024.0F;
            text = text + StringDecoder.decode(new byte[]{}, new byte[]{});
            // Divided only once, so free memory is in kilobytes: 8388608 bytes gives 8192.0.
            text = text + StringDecoder.decode(new byte[]{}, new byte[]{}) + (float) freeMemory / 1024.0F;
            text = text + StringDecoder.decode(new byte[]{}, new byte[]{});
            // Shifting right by 10 divides by 1024 and keeps kilobytes, so 2097152 bytes becomes
            // 2048.
            long nativeHeapSize = Debug.getNativeHeapSize() >> 10;
            long nativeHeapAllocated = Debug.getNativeHeapAllocatedSize() >> 10;
            long nativeHeapFree = Debug.getNativeHeapFreeSize() >> 10;
            text = text + StringDecoder.decode(new byte[]{}, new byte[]{}) + nativeHeapSize;
            text = text + StringDecoder.decode(new byte[]{}, new byte[]{}) + nativeHeapAllocated;
            text = text + StringDecoder.decode(new byte[]{}, new byte[]{}) + nativeHeapFree;
            text = text + StringDecoder.decode(new byte[]{}, new byte[]{});
            result = text;
        }

        return (String) result;
    }
}
