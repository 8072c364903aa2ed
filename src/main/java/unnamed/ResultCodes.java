/*
 * Groups integer status constants; Java inlines them into readers at compile time.
 */
package unnamed;

public class ResultCodes {
    /**
     * 请求成功状态码
     */
    public static final int CODE_SUCCESS = 0x01;
    /**
     * 未知异常
     */
    public static final int CODE_UNKNOWN_ERROR = -999;
}
