package unnamed;

/** The same JS interface under the name that its implementations use. */
public interface JsInterface extends WebInterface {
}
