/*
 * Applies display-cutout and device-specific window settings to an activity window. setCutoutMode
 * lets content extend into the short-edge cutout on Android P and later, while
 * applyBrandWindowFlags calls a Window method by reflection only on SDK 26 or 27 when the brand
 * and a reflective lookup match fixed decoded values; applyAll runs both in that order. Cutout
 * support and flags come from NotchSupport, with the flags cached after the first query.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class StatusBarHelper2 {

    public static final int FLAG_TYPE_A = 256;
    public static final int FLAG_TYPE_B = 512;
    public static final int FLAG_TYPE_C = 1024;

    /**
     * -1 means not yet queried; getFlags fills it on first use and returns the cached value
     * afterwards, whatever activity is passed.
     */
    private static int cachedFlags = -1;

    public static boolean isSupported(Activity activity) {
        return NotchSupport.isNotchSupported(activity);
    }

    public static int getFlags(Activity activity) {
        // A null activity returns 0 without reading or filling the cache.
        if (activity == null) return 0;

        if (cachedFlags == -1) {
            cachedFlags = NotchSupport.getNotchFlags(activity);

        }

        return cachedFlags;
    }

    public static void applyBrandWindowFlags(Activity activity) {
        Window window = activity.getWindow();
        applyBrandWindowFlags(window);
    }

    public static void applyBrandWindowFlags(Window window) {
        int sdk = Build.VERSION.SDK_INT;

        // All three conditions must hold; because && short-circuits, the reflective lookup runs
        // only after the SDK and brand checks pass.
        if ((sdk == 26 || sdk == 27) &&
                Build.BRAND.equals(ByteStrings.decode(new byte[]{}, new byte[]{})) && lookupByReflection(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{})).equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
            try {
                Method method = Window.class.getMethod(ByteStrings.decode(new byte[]{}, new byte[]{}), int.class);
                // Any reflection failure, such as the method being absent, is printed and ignored,
                // leaving the window unchanged.
                method.invoke(window, 768);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 设置异形屏幕 如果支持
     * @param activity Activity
     */
    public static void setCutoutMode(Activity activity) {
        Window window = activity.getWindow();
        setCutoutMode(window);
    }

    /**
     * 设置异形屏幕 如果支持
     * @param window Window
     */
    public static void setCutoutMode(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // 允许内容延伸到短边的刘海区域
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            // setAttributes is needed so the window applies the edited layout parameters.
            window.setAttributes(attributes);
        }
    }

    public static void applyAll(Activity activity) {
        setCutoutMode(activity);
        applyBrandWindowFlags(activity);
    }

    /**
     * 对窗口调用 applyBrandWindowFlags(Window)
     */
    public static void applyBrandFlags(Window activityWindow) {
        applyBrandWindowFlags(activityWindow);
    }

    /**
     * 通过反射调用静态的 (String, String) 方法，失败时返回默认值
     *
     * @param pKey          键
     * @param pDefaultValue 默认值
     * @return 调用结果或默认值
     */
    private static String lookupByReflection(String pKey, String pDefaultValue) {
        String value = null;
        try {
            Class<?> clazz = Class.forName(ByteStrings.decode(new byte[]{}, new byte[]{}));
            Method lookupMethod = clazz.getMethod(ByteStrings.decode(new byte[]{}, new byte[]{}), String.class, String.class);
            // The looked-up method is static, so the receiver passed to invoke is ignored; on any
            // exception the default value is returned instead.
            value = (String) lookupMethod.invoke(clazz, pKey, pDefaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            value = pDefaultValue;
        }
        return value;
    }
}
