/*
 * Checks how request URLs are assembled. The host comes from the cached debug value or from the
 * API_HOST property, and falls back to the system property of the same name when the stored one is
 * cleared. The JSON array wrapper is also checked when built from text and from a tokenizer.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The URLs that the API clients build: the backend host and prefix that settings give; the ordered JSON they send. */
@RunWith(RobolectricTestRunner.class)
public class EnvelopeTest {

    @Test
    public void signedPathTakesTheSetPrefixInDebugOnly() {
        // The cached value is the host that debug requests use.
        CacheStore.getInstance().setCachedValue("http://127.0.0.1:9/");
        // With the debug flag set, the cached host comes first, then the prefix, then the path.
        assertTrue(DeviceInfoHelper.buildSignedPath("api/user", "base/", true).startsWith("http://127.0.0.1:9/base/api/user"));
        // Without the debug flag, the cached host is ignored and ConfigKeys4.trackingKey takes its
        // place.
        assertTrue(DeviceInfoHelper.buildSignedPath("api/user", "base/", false).startsWith(ConfigKeys4.trackingKey + "base/api/user"));
    }

    @Test
    public void everyApiUrlStartsWithTheSetHost() {
        PropertyStore.getInstance().putProperty(PropertyStore.API_HOST, "http://127.0.0.1:8080/");
        // All three builders that follow start with the same stored host.
        assertTrue(DeviceInfoUtil2.buildToken(DeviceInfoUtil2.getSimOperator(), "ad/", "config").startsWith("http://127.0.0.1:8080/ad/config"));
        assertEquals("http://127.0.0.1:8080/", DeviceInfoUtil2.getConnectionStatus());
        assertTrue(DeviceInfoHelper.buildSignedPath("api/user", "base/", false).startsWith("http://127.0.0.1:8080/base/api/user"));
        // Clearing the stored property lets the lookup fall through to the JVM system property.
        PropertyStore.getInstance().putProperty(PropertyStore.API_HOST, null);
        // setProperty returns the previous value, which the finally block puts back or clears, so
        // the rest of the run is left unchanged.
        String before = System.setProperty(PropertyStore.API_HOST, "http://127.0.0.1:8081/");
        try {
            assertEquals("http://127.0.0.1:8081/", DeviceInfoUtil2.getRadioType()); // a run's own -Dapi.host
        } finally {
            if (before == null) {
                System.clearProperty(PropertyStore.API_HOST);
            } else {
                System.setProperty(PropertyStore.API_HOST, before);
            }
        }
    }

    @Test
    public void jsonArrayReadsArrayText() throws Exception {
        // The array mixes a number, a string and an object, and each is read back through its
        // typed getter.
        JsonArray array = new JsonArray("[1,\"a\",{\"k\":2}]");
        assertEquals(3, array.length());
        assertEquals("a", array.getString(1));
        assertEquals(2, array.getJsonObject(2).getInt("k"));
        assertEquals(2, new JsonArray(new JSONTokener("[true,false]")).length());
    }
}
