/*
 * Uses reflection to swap the message handler inside a Toast's internal helper object for a
 * WrappedHandler around the original. The two fields involved are looked up once, when the class
 * loads.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import java.lang.reflect.Field;

public class ToastHook extends Toast {
    private static Field tnField;
    private static Field handlerField;

    static {
        try {
            // If either lookup fails, the exception is dropped and the field stays null.
            tnField = Toast.class.getDeclaredField(ByteStrings.decode(new byte[]{}, new byte[]{}));
            tnField.setAccessible(true);
            Class<?> TNClass = tnField.getType();
            handlerField = TNClass.getDeclaredField(ByteStrings.decode(new byte[]{}, new byte[]{}));
            handlerField.setAccessible(true);
        } catch (Exception ignore) {
        }
    }

    public ToastHook(Context context) {
        super(context);
    }

    public static void replaceHandler(Toast toast) {
        long start = System.currentTimeMillis();
        try {
            // With a null field this throws; the catch prints the exception and the toast keeps
            // its original handler.
            Object tnObject = tnField.get(toast);
            Handler preHandler = (Handler) handlerField.get(tnObject);
            handlerField.set(tnObject, new WrappedHandler(preHandler));
        } catch (Exception e) {
            e.printStackTrace();
        }
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1713164083511L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
