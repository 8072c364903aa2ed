/*
 * Toast subclass whose static helper reaches by reflection into a Toast's internal object and
 * swaps that object's Handler for a WrappedHandler built around the original one. Both fields are
 * resolved once, when the class loads, and reused on every replaceHandler call.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import java.lang.reflect.Field;

public class CompatToast extends Toast {

    private static Field innerField;
    private static Field handlerField;

    public CompatToast(Context context) {
        super(context);
    }

    static {
        // A failed lookup is swallowed and leaves the fields null, so later replaceHandler calls
        // throw inside their own try and only print the trace.
        try {
            innerField = Toast.class.getDeclaredField(ByteStrings.decode(new byte[]{}, new byte[]{}));
            innerField.setAccessible(true);
            handlerField = innerField.getType().getDeclaredField(ByteStrings.decode(new byte[]{}, new byte[]{}));
            handlerField.setAccessible(true);
        } catch (Exception e) {
        }
    }

    /**
     * 通过反射把 Toast 内部对象的 handler 替换为包装了原 handler 的代理
     */
    public static void replaceHandler(Toast toast) {
        try {
            Object inner = innerField.get(toast);
            Handler preHandler = (Handler) handlerField.get(inner);
            handlerField.set(inner, new WrappedHandler(preHandler));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
