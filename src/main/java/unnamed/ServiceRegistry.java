/*
 * Maps service names to classes, then creates each registered class once and hands it the
 * Application. registerService must run before initServices. Once any instance exists,
 * initServices returns at once, so classes registered later are never created. getService looks a
 * class up by its canonical name. Both maps are plain HashMaps with no locking.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class ServiceRegistry {
    private static final Map<String, Class<?>> classMap = new HashMap<>();
    private static final Map<String, ApplicationHolder> instanceMap = new HashMap<>();

    public static void initServices(Application application) {
        long startStamp = System.currentTimeMillis();

        // A non-empty instance map means initialization already ran. If every class failed to
        // instantiate, the map stays empty and the next call retries.
        if (!instanceMap.isEmpty()) {
            long endStamp = System.currentTimeMillis();
            long l = 1713164083496L;
            if (endStamp - startStamp > l) {
                long costTime = endStamp - startStamp;
                String tip = StringCodec.decode(new byte[]{}, new byte[]{});
                System.out.println(costTime + tip);
            }
            return;
        }

        for (Map.Entry<String, Class<?>> next : classMap.entrySet()) {
            String key = next.getKey();
            Class<?> value = next.getValue();
            ApplicationHolder instance = null;
            try {
                // newInstance needs an accessible no-argument constructor. On failure the class is
                // logged and skipped; a class that is not an ApplicationHolder fails the cast
                // inside the try and is skipped too.
                instance = (ApplicationHolder) value.newInstance();
            } catch (Exception e) {
                LogHelper.logWarn(null, StringCodec.decode(new byte[]{}, new byte[]{}) + value
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            if (instance != null) {
                instance.setApplication(application);
                instanceMap.put(key, instance);
            }
        }

        long endStamp = System.currentTimeMillis();
        long l = 1713164083496L;
        if (endStamp - startStamp > l) {
            long costTime = endStamp - startStamp;
            String tip = StringCodec.decode(new byte[]{}, new byte[]{});
            System.out.println(costTime + tip);
        }
    }

    @Nullable
    public static <T extends ApplicationHolder> T getService(Class<T> c) {
        long startStamp = System.currentTimeMillis();
        // Example: after registerService("a.b.Foo", Foo.class), getService(Foo.class) finds it
        // only if Foo's canonical name is "a.b.Foo"; any other registration key leaves it
        // returning null.
        Object instance = instanceMap.get(c.getCanonicalName());
        ApplicationHolder result = (instance == null ? null : (ApplicationHolder) instance);
        long endStamp = System.currentTimeMillis();
        long l = 1713164083496L;
        if (endStamp - startStamp > l) {
            long costTime = endStamp - startStamp;
            String tip = StringCodec.decode(new byte[]{}, new byte[]{});
            System.out.println(costTime + tip);
        }
        return (T) result;
    }

    public static void registerService(String serviceName, Class<?> clz) {
        long startStamp = System.currentTimeMillis();
        // Registering the same name again replaces the earlier class.
        classMap.put(serviceName, clz);
        long endStamp = System.currentTimeMillis();
        long l = 1713164083496L;
        if (endStamp - startStamp > l) {
            long costTime = endStamp - startStamp;
            String tip = StringCodec.decode(new byte[]{}, new byte[]{});
            System.out.println(costTime + tip);
        }
    }
}
