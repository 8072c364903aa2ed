package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/** Leaves a platform's config item out of a position's load (AdLoaderFactory3; AdPlatformFilter in debug builds). */
public interface PositionFilter {
    boolean matches(PositionConfigBean.PositionConfigItem item);
}
