/*
 * Marker interface: a Runnable subtype that declares no extra methods.
 */
package unnamed;

public interface RunnableTask extends Runnable {

}
