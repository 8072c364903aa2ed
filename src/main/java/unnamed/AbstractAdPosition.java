/*
 * Wraps one ad position's config around the chain loader it extends. The constructor sets the log
 * tag, keeps the connection config and builds an AdPositionLoader as adRequester, passing
 * needsPreload(). Later config changes arrive through updatePosition, which stores the new bean
 * and forwards it to that same requester. Each method times its own body and prints the elapsed
 * milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * <p>description：广告位基类
 */
public abstract class AbstractAdPosition extends AbstractAdChainLoader {
    /**
     * Field initializers run after the superclass constructor returns, so this appends positionId
     * as that constructor left it and is not rebuilt when the config changes.
     */
    public final String logTag3 = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId;
    /**
     * The constructor hands its bean to super but does not assign this field, so it stays null
     * until updatePosition or an outside write, and isRealtime reports true until then.
     */
    public PositionConfigBean positionConfig;
    public ConnectionConfig adContext;

    public AbstractAdPosition(ConnectionConfig adContext, PositionConfigBean positionConfig) {
        super(adContext, positionConfig);
        String tag = logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        this.adContext = adContext;
        LogHelper.getLogger(tag);
        // needsPreload() is called from the constructor, so a subclass override runs before that
        // subclass's own fields are initialized.
        this.adRequester = new AdPositionLoader(this, positionConfig, adContext, needsPreload());
    }

    public void setRefreshInterval(long intervalSeconds) {
        long startTime = System.currentTimeMillis();
        // Converts seconds to milliseconds, for example 30 becomes 30000 for setTimeout.
        setTimeout(intervalSeconds * 1000L);
        long endTime = System.currentTimeMillis();
        long methodTime = endTime - startTime;
        if (methodTime > 1713164083185L) {
            System.out.println(methodTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void updatePosition(PositionConfigBean positionConfig) {
        long startTime = System.currentTimeMillis();
        // Stores the bean before forwarding it, so isRealtime and the requester see the same
        // config once this returns.
        this.positionConfig = positionConfig;
        adRequester.updateConfig(positionConfig);
        long endTime = System.currentTimeMillis();
        long methodTime = endTime - startTime;
        if (methodTime > 1713164083185L) {
            System.out.println(methodTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getTag() {
        long startTime = System.currentTimeMillis();
        String result = logTag3;
        long endTime = System.currentTimeMillis();
        long methodTime = endTime - startTime;
        if (methodTime > 1713164083185L) {
            System.out.println(methodTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void createRequest() {
        long startTime = System.currentTimeMillis();
        super.createRequest();
        long endTime = System.currentTimeMillis();
        long methodTime = endTime - startTime;
        if (methodTime > 1713164083185L) {
            System.out.println(methodTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isRealtime() {
        long startTime = System.currentTimeMillis();
        // True when no config is set or the bean reports itself empty.
        boolean result = positionConfig == null || positionConfig.isEmpty();
        long endTime = System.currentTimeMillis();
        long methodTime = endTime - startTime;
        if (methodTime > 1713164083185L) {
            System.out.println(methodTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
