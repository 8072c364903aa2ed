/*
 * Checks that mergeParams adds a parameter that the URL's query lacks after the query's existing
 * ones.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlParamUtilsTest {

    @Test
    public void appendsTheParametersThatTheUrlLacks() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("uid", "42");
        // The URL already has a query, so a=1 stays first and uid=42 is joined after it with an
        // ampersand.
        assertEquals("http://127.0.0.1/page?a=1&uid=42", UrlParamUtils.mergeParams("http://127.0.0.1/page?a=1", params));
    }
}
