package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The loader factories that a platform registers in code, asked before the factories that the source
 * Initializers name in the adapter registry (AdLoaderFactory6). Keyed by the adapter's source key.
 */
public class PrimaryLoaderFactory {
    private static final Map<String, AdLoaderFactory2> FACTORIES = new ConcurrentHashMap<>();

    public static void register(String source, AdLoaderFactory2 factory) {
        if (source != null && factory != null) {
            FACTORIES.put(source, factory);
        }
    }

    public static AdLoader createLoader(Context context, BaseLoader adapter, PositionConfigBean.PositionConfigItem item,
                                        AdEventListener listener, AdData2 data, String positionId) {
        AdLoaderFactory2 factory = adapter != null ? FACTORIES.get(adapter.readSource()) : null;
        return factory != null ? factory.createAdLoader(context, adapter, item, listener, data, positionId) : null;
    }
}
