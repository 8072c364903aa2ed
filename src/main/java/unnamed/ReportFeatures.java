package unnamed;

/**
 * The report features that EventReporter5 probes for by reflection on {@link Holder}'s fields; this build
 * declares none.
 */
public class ReportFeatures {
    public static class Holder {
    }
}
