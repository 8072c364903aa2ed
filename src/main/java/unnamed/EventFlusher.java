package unnamed;

/**
 * Told by StatQueueHandler when stats wait in the queue, so that a flush gets scheduled (EventBatcher).
 */
public interface EventFlusher {
    void scheduleFlush(int reason);
}
