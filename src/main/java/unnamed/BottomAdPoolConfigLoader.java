/*
 * Parses a stored JSON string into a BottomAdPoolConfig with fastjson, passes it to an optional
 * callback, and prints the elapsed time when it exceeds a fixed threshold.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;

public class BottomAdPoolConfigLoader {

    private final String configJson =
            StringDecoder.decode(new byte[]{}, new byte[]{});

    public void loadConfig(ResultCallback9<BottomAdPoolConfig> callback) {
        long start = System.currentTimeMillis();
        // If parsing throws, the exception reaches the caller, so neither the callback nor the
        // timing check runs.
        BottomAdPoolConfig config = JSON.parseObject(configJson, BottomAdPoolConfig.class);
        // A null callback still pays for parsing and timing.
        if (callback != null) {
            callback.onSuccess(config);
        }
        // Measured after onSuccess returns, so the cost includes the callback's own running time.
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083211L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
