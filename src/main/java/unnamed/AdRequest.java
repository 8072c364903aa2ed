/*
 * Abstract base that holds an ad position id, fixed at construction, and a public callback that
 * starts out null.
 */
package unnamed;

public abstract class AdRequest {

    public Runnable callback = null;
    public final String adPositionId;

    public AdRequest(String adPositionId) {
        this.adPositionId = adPositionId;
    }

    public final String getAdPositionId() {
        return adPositionId;
    }

    public AdRequest(String adPositionId, boolean order) {
        this.adPositionId = adPositionId;
        // The order flag sets no field; true only calls FileDownloaderLogger.warn, so both
        // constructors otherwise build the same object.
        if (order) {
            FileDownloaderLogger.warn(this, "do not handle ORDER any more, %s", adPositionId);
        }
    }
}
