/*
 * Registers a fixed list of interface-to-implementation class pairs with ServiceRegistry, keyed by
 * each interface's canonical name, and times both each single registration and the whole batch.
 */
package unnamed;

public class ClassPairRegistry {
    private static void registerPair(Class<?> interfaceClass, Class<?> implementationClass) {
        long startTime = System.currentTimeMillis();
        String interfaceName = interfaceClass.getCanonicalName();
        implementationClass.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes, so such an interface
        // would be registered under a null key.
        ServiceRegistry.registerService(interfaceName, implementationClass);
        long duration = System.currentTimeMillis() - startTime;
        // Prints the elapsed milliseconds with a decoded suffix only when the duration exceeds
        // this constant.
        if (duration > 1713164083611L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void registerAll() {
        long startTime = System.currentTimeMillis();
        registerPair(InteractionAdLoader.class, AlipayAuthHandler.class);
        registerPair(AdConstantsBase.class, PurchaseDelegate.class);
        registerPair(ExtraKeys.class, CachedBooleanChecker.class);
        registerPair(BannerAdAdapter.class, AdSdkLauncher.class);
        registerPair(WxApiCallbacks.class, WeChatAuthHandler.class);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083611L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
