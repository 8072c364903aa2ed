package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Follows the waterfall loaders that AdLoaderFactory3 builds for one position: each takes its place in the
 * position's order and the position id in its report record; the bid controller's log gets the count.
 */
public class AdLoadTracker {
    private final String positionId;
    private int count;

    public AdLoadTracker(String positionId) {
        this.positionId = positionId;
    }

    public void applyLoaderSettings(AdLoader loader) {
        loader.setIndex(count++);
        loader.getReportInfo().setPositionId(positionId);
    }

    public void propagateSettings(AdLoadController3 controller, String positionId) {
        if (controller != null) {
            controller.log.append(positionId).append(':').append(count);
        }
    }
}
