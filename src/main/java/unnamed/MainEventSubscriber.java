package unnamed;

/** Posted (sticky) when the main page's content became available (HBMainBusinessService's result callback). */
public class MainEventSubscriber {
}
