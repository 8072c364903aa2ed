/*
 * Reads a field's value through reflection, returning null instead of throwing on any failure.
 */
package unnamed;

import java.lang.reflect.Field;

/**
 * 反射工具类
 *
 */
public class ReflectUtils2 {

/**
 * 获取字段
 *
 * @param pObj   对象
 * @param pClass 对象类名
 * @param pField 字段名
 * @return 字段值，失败时返回 null
 */
public static Object getFieldValue(Object pObj, Class<?> pClass, String pField) {
    long startMs = System.currentTimeMillis();
    if (pClass == null) {
        long l = System.currentTimeMillis() - startMs;
        if (l > 1713164083021L) {
            System.out.println("" + l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
    Object object = null;
    try {
        // getDeclaredField searches only pClass itself, not its superclasses, so a field inherited
        // from a parent is not found and the call yields null.
        Field field = pClass.getDeclaredField(pField);
        field.setAccessible(true);
        object = field.get(pObj);
    } catch (Throwable e) {
        long l1 = System.currentTimeMillis() - startMs;
        if (l1 > 1713164083021L) {
            System.out.println("" + l1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
    long l2 = System.currentTimeMillis() - startMs;
    if (l2 > 1713164083021L) {
        System.out.println("" + l2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
    return object;
}

}
