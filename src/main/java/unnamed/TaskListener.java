/*
 * Callback for task events, each an integer code with text, plus a completion signal.
 */
package unnamed;

public interface TaskListener {
    void onEvent(int code, String content);

    void onComplete();

    interface StatusCodes {
        int CODE_NONE = 0;
        int CODE_ONE = 1;
        int CODE_TWO = 2;
        int CODE_THREE = 3;
    }
}
