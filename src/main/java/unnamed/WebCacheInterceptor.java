/*
 * An OkHttp interceptor that always sends the request on first, then adjusts the response
 * according to a request header. That header holds a GZCacheType ordinal as a string: NORMAL
 * returns the response as is, GZ_REVIEW_FORCE removes two headers and sets a third, and any other
 * or absent value returns a rebuilt copy.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.web.webviewcache.GZCacheType;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class WebCacheInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // This is null when the header is absent, which the isEmpty checks cover.
        String cacheStatus = request.header(ByteStrings.decode(new byte[]{}, new byte[]{}));
        Response response = chain.proceed(request);
        // The value is matched against the ordinal's text, for example ordinal 0 as "0", so
        // reordering GZCacheType constants changes which branch runs.
        if (!TextUtils.isEmpty(cacheStatus) && String.valueOf(GZCacheType.NORMAL.ordinal()).equals(cacheStatus)) {
            return response;
        }
        if (!TextUtils.isEmpty(cacheStatus) && String.valueOf(GZCacheType.GZ_REVIEW_FORCE.ordinal()).equals(cacheStatus)) {
            // header() replaces any existing value, so the response ends up with exactly one value
            // for that name.
            return response.newBuilder()
                    .removeHeader(ByteStrings.decode(new byte[]{}, new byte[]{}))
                    .removeHeader(ByteStrings.decode(new byte[]{}, new byte[]{}))
                    .header(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}))
                    .build();
        }
        return response.newBuilder()
                .build();
    }
}
