package unnamed;

/** The container of what a web page injects, handed to the JS interface with the page's DWebView. */
public class JsContainer {
}
