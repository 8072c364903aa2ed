/*
 * Partial SdkConfigProvider. Its getService looks up SdkConfig2 in ServiceRegistry on every call,
 * without caching, and returns the result unchanged.
 */
package unnamed;

public abstract class ServiceHolder implements SdkConfigProvider {
    public SdkConfig2 getService() {
        long startTime = System.currentTimeMillis();
        SdkConfig2 service = ServiceRegistry.getService(SdkConfig2.class);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164083598L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return service;
    }
}
