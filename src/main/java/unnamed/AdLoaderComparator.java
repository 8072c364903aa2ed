/*
 * Orders AdLoader objects by their sort value. compare casts both arguments to AdLoader and hands
 * them to compareLoaders. compareLoaders reads each loader's getSortValue, uses -1 for a null
 * loader, and passes the two numbers to the inherited comparePrice for the actual ordering.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Comparator;

/**
 * 广告加载器比较器
 */
public class AdLoaderComparator extends DoubleComparator implements Comparator {
    /**
     * 比较两个广告加载器
     *
     * @param o1 广告加载器1
     * @param o2 广告加载器2
     * @return 比较结果
     */
    public int compareLoaders(AdLoader o1, AdLoader o2) {
        int result;
long startTime = System.currentTimeMillis();
{
    // A null loader is given -1, so it is placed wherever comparePrice puts -1 relative to the
    // other loader's real sort value.
    double value1 = o1 != null ? o1.getSortValue() : -1;

    double value2 = o2 != null ? o2.getSortValue() : -1;
    // Identical references, including two nulls, return 0 directly without consulting
    // comparePrice.
    if (o1 == o2) {
        result = 0;
    } else {
        result = comparePrice(value1, value2);
    }
}
if (System.currentTimeMillis() - startTime > 1713164083078L) System.out.println(System.currentTimeMillis() - startTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
return result;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        int result;
long startTime = System.currentTimeMillis();
{
    // Both arguments must be AdLoader or null; any other type throws ClassCastException at this
    // cast.
    result = compareLoaders((AdLoader) obj, (AdLoader) obj2);
}
if (System.currentTimeMillis() - startTime > 1713164083078L) System.out.println(System.currentTimeMillis() - startTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
return result;
    }
}
