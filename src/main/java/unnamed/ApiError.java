package unnamed;

/** An error that a web page reports, posted on EventBus by WebViewHelper.postEvent. */
public class ApiError {
    public final int code;
    public final String message;

    public ApiError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
