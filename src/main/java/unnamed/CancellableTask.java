/*
 * Declares a unit of work that can be started and later cancelled.
 */
package unnamed;

public interface CancellableTask {

    void cancel();

    void start();
}
