/*
 * Builds the ad pool object: each call to createAdPool returns a fresh DelegatingMatcher
 * constructed with a null argument, exposed as a JsonPredicate.
 */
package unnamed;

/**
 * 广告池工厂类
 * 用于创建广告池实例
 */
public class AdPoolFactory {

    /**
     * 创建广告池
     *
     * @return 广告池实例
     */
    public JsonPredicate createAdPool() {
        JsonPredicate adPool;
long startTime = System.currentTimeMillis();
{
    adPool = new DelegatingMatcher(null);
}
if (System.currentTimeMillis() - startTime > 1713164083594L) System.out.println(System.currentTimeMillis() - startTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
return adPool;
    }
}
