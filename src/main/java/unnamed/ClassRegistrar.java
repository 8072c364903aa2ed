/*
 * Registers implementation classes with ServiceRegistry under a name taken from a paired class.
 * registerAll makes four registerClass calls. Each call passes the first class's canonical name as
 * the key and the second class object as the value to ServiceRegistry.registerService.
 */
package unnamed;

public class ClassRegistrar {

    // 以接口的规范名称注册实现类
    private static void registerClass(Class<?> cls1, Class<?> cls2) {
        long t;
        t = System.currentTimeMillis();
        // The key comes from cls1, not from the registered class cls2, so lookups must use the
        // first class's canonical name.
        String canonicalName = cls1.getCanonicalName();
        cls2.getCanonicalName();
        ServiceRegistry.registerService(canonicalName, cls2);
        t = System.currentTimeMillis() - t;
        if (t > 1713164083328L)
            System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Lookups by these four names need this method to have run first.
     */
    public static void registerAll() {
        long t;
        t = System.currentTimeMillis();
        registerClass(SdkConfig2.class, SdkInfoProvider.class);
        registerClass(AdSdkHandler.class, AppStartupModule.class);
        registerClass(UpdateService.class, AdCacheDelegate.class);
        registerClass(UserService.class, UserServiceImpl.class);

        t = System.currentTimeMillis() - t;
        if (t > 1713164083328L)
            System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
}
