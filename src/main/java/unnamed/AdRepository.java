/*
 * Declares the ad-slot store contract: read the current list, sort, filter and drop expired
 * entries, load asynchronously through a callback, apply position config, and log messages.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Comparator;
import java.util.List;

public interface AdRepository {

    List<AdSlot2> getContainer();

    List<AdSlot2> sortAds(List<AdSlot2> source, Comparator<AdSlot2> comparator);

    List<AdSlot2> filterAds(List<AdSlot2> source);

    List<AdSlot2> removeExpired(List<AdSlot2> source);

    void loadAds(ResultCallback5<List<AdSlot2>> callback);

    void updateConfig(PositionConfigBean positionConfigBean);

    void logMessage(String str, String str2);
}
