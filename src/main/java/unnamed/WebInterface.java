package unnamed;

import wendu.dsbridge.DWebView;

/** The app's JS interface, which the web business service gives to each web page's DWebView. */
public interface WebInterface {
    void onCreate(DWebView dWebView, JsContainer injectJSContainer);

    void onDestroy(DWebView dWebView);
}
