/*
 * Holds fixed app-level constants; the three config keys are static finals decoded through
 * ByteStrings once, when the class is first initialized.
 */
package unnamed;

/**
 * 应用常量配置类
 * 存放应用级别的常量和配置项
 */
public final class AppConstants3 {

    /**
     * 是否开启调试模式
     */
    public static final boolean DEBUG_ENABLED = false;

    /**
     * 应用版本号
     */
    public static final int VERSION_CODE = 30014;

    /**
     * 配置相关常量
     */
    public static final String CONFIG_KEY_A = ByteStrings.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_B = ByteStrings.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_C = ByteStrings.decode(new byte[]{}, new byte[]{});
}
