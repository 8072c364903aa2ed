/*
 * A listener variant that receives one untyped result object through onResult.
 */
package unnamed;

public interface AdDataCallback extends AdEventListener {
	void onResult(Object data);
}
