package unnamed;

/** An event that the main business service receives: what happened, and its data. */
public class EventMessage {
    public final String name;
    public final Object data;

    public EventMessage(String name, Object data) {
        this.name = name;
        this.data = data;
    }
}
