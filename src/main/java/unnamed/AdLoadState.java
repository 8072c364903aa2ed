package unnamed;

/** Whether the loading of the next waterfall level is held back app-wide (LoadScheduler waits while it is). */
public class AdLoadState {
    public static volatile boolean paused;
}
