package unnamed;

import com.talratra.guang.convert.Convert;

/** Encodes the device ids that go into the request envelope, as the request codec does. */
public class SDK_Utils {

    public static String encodeValue(String value) {
        return Convert.encode(value);
    }
}
