package unnamed;

/** The callback of a web page that a WebViewHolder holds weakly. */
public interface WebCallback {
}
