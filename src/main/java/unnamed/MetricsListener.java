/*
 * Callback taking a class total, method average and usage total.
 */
package unnamed;

public interface MetricsListener {

    void onStats(int totalClasses, double averageMethods, long totalUsage);

}
