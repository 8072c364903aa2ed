/*
 * Specializes ValueHolder for String payloads and forwards a code and an optional message to its
 * constructors; EMPTY_CODE names code 0.
 */
package unnamed;

public class CodeMessage extends ValueHolder<String> {

    public static final int EMPTY_CODE = 0;

    public CodeMessage() {
    }

    public CodeMessage(int code) {
        super(code);
    }

    public CodeMessage(int code, String message) {
        super(code, message);
    }

}
