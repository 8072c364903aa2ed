/*
 * Holds fixed debug values: a disabled debug flag, three texts built by ByteStrings.decode when
 * the class loads, and the request code 30001.
 */
package unnamed;

/**
 * 魔法值
 * 调试类常量
 */
public final class DebugConstants {

    public static final boolean DEBUG_ENABLED = false;

    public static final String PRIMARY_TEXT = ByteStrings.decode(new byte[]{}, new byte[]{});

    public static final String SECONDARY_TEXT = ByteStrings.decode(new byte[]{}, new byte[]{});

    public static final String EXTRA_TEXT = ByteStrings.decode(new byte[]{}, new byte[]{});

    public static final int REQUEST_CODE = 30001;
}
