package unnamed;

/** A loader that keeps its own load timer, started when a bid controller takes it (AdLoadController3). */
public interface TimedAdLoader {
    void startTimer();
}
