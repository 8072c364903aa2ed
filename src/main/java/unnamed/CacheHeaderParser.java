package unnamed;

import com.android.volley.toolbox.HttpHeaderParser;

/** Volley's {@link HttpHeaderParser} under the name the app's requests use. */
public class CacheHeaderParser extends HttpHeaderParser {
}
