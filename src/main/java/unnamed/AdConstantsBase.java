/*
 * Joins AppContextProvider and FunctionInnerBuy and adds one decoded, implicitly static
 * configuration key.
 */
package unnamed;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

public interface AdConstantsBase extends AppContextProvider, FunctionInnerBuy {

    String CONFIG_KEY_BASE = ByteStrings.decode(new byte[]{},
            new byte[]{});
}
