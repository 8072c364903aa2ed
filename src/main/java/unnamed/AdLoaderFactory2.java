/*
 * Declares one factory method that builds an AdLoader from a context, a BaseLoader, a position
 * config item, an event listener, ad data and a position name.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderFactory2 {

	AdLoader createAdLoader(
			Context context,
			BaseLoader adPosition,
			PositionConfigBean.PositionConfigItem positionConfigItem,
			AdEventListener adLoadListenersWrapper,
			AdData2 mAdData,
			String adPositionName);

}
