/*
 * A ValueHolder of Object carrying an int code, with three predefined codes and an optional
 * message object.
 */
package unnamed;

public class StateMessage extends ValueHolder<Object> {
    public final static int MSG_DEFAULT = 0;
    public final static int MSG_SHOW = 1;
    public final static int MSG_ERROR = 2;

    public StateMessage(int code) {
        super(code);
    }

    public StateMessage(int code, Object message) {
        super(code, message);
    }

}
