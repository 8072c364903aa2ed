package unnamed;

import java.util.ArrayList;

/**
 * The request-frequency settings of the global ad config (AdConfig3.PoolStrategyConfig), kept for the app's
 * ad requests: the window, the ceiling per ad id, the fill skip rate and the audiences it applies to.
 */
public class TrackingSender {
    private static int freqTime;
    private static int freqAdIdCeil;
    private static int fillSkipRate;
    private static ArrayList<String> fillAudience;

    public static synchronized void configure(int freqTime, int freqAdIdCeil, int fillSkipRate, ArrayList<String> fillAudience) {
        TrackingSender.freqTime = freqTime;
        TrackingSender.freqAdIdCeil = freqAdIdCeil;
        TrackingSender.fillSkipRate = fillSkipRate;
        TrackingSender.fillAudience = fillAudience;
    }

    /** The window of the request ceiling, in seconds (AdPolicyChecker). */
    public static synchronized int getFreqTime() {
        return freqTime;
    }

    /** How many requests an ad slot may make within the window; 0 is no ceiling (AdPolicyChecker). */
    public static synchronized int getFreqAdIdCeil() {
        return freqAdIdCeil;
    }
}
