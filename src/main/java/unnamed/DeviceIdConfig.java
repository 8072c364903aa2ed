package unnamed;

/**
 * 设备ID配置类
 * 管理ZUI OAID配置信息
 */
final public class DeviceIdConfig {
    /**
     * ZUI OAID 服务包名
     */
    public static final String zuiDeviceIdPackage = "com.zui.opendeviceidlibrary";

    /**
     * 构建类型
     */
    public static final String buildType = "release";

    /**
     * 版本号
     */
    public static final int versionCode = 1;

    /**
     * 版本名称
     */
    public static final String versionName = "1.0";

    /**
     * 调试模式
     */
    public static final boolean debugMode = false;

    /**
     * 空值常量
     */
    public static final String emptyValue = "";
}
