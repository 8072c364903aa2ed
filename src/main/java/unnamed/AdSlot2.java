/*
 * A mutable record that ties an ad loader to its position config, with an attempt counter, a
 * loading flag and callbacks set by callers.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdSlot2 {
    public AdLoader loader;
    public PositionConfigBean.PositionConfigItem slotConfig;
    public int attempt;
    /**
     * AtomicBoolean lets threads test and set the loading state without locking.
     */
    public final AtomicBoolean loading = new AtomicBoolean(false);
    public Book.Metrics listener;
    public RuleResolver.MatchResult loadCallback;
}
