/*
 * Receives progress text through setProgressData and a completion signal, with or without a String
 * payload.
 */
package unnamed;

public interface UpdateCallback {

    void complete();

    void complete(String data);

    void setProgressData(String data);
}
