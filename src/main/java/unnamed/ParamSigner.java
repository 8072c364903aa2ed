/*
 * Declares a signer that turns a non-null map of request parameters into a string, plus decoded
 * constant names for signature, timestamp, nonce, app key and version fields.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Map;

public interface ParamSigner {

    String signParams(@NonNull Map<String, String> params);

    /**
     * These decoded names are the parameter keys that signers and callers share.
     */
    interface Keys {

        String SIGNATURE_KEY = ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        );

        String TIMESTAMP_KEY = ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        );

        String NONCE_KEY = ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        );

        String APP_KEY = ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        );

        String VERSION_KEY = ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        );
    }
}
