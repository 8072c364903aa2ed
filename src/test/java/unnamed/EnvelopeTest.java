package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The URLs that the API clients build: the backend host and prefix that settings give. */
@RunWith(RobolectricTestRunner.class)
public class EnvelopeTest {

    @Test
    public void signedPathTakesTheSetPrefixInDebugOnly() {
        CacheStore.getInstance().setCachedValue("http://127.0.0.1:9/");
        assertTrue(DeviceInfoHelper.buildSignedPath("api/user", "base/", true).startsWith("http://127.0.0.1:9/base/api/user"));
        assertTrue(DeviceInfoHelper.buildSignedPath("api/user", "base/", false).startsWith(ConfigKeys4.trackingKey + "base/api/user"));
    }

    @Test
    public void everyApiUrlStartsWithTheSetHost() {
        PropertyStore.getInstance().putProperty(PropertyStore.API_HOST, "http://127.0.0.1:8080/");
        assertTrue(DeviceInfoUtil2.buildToken(DeviceInfoUtil2.getSimOperator(), "ad/", "config").startsWith("http://127.0.0.1:8080/ad/config"));
        assertEquals("http://127.0.0.1:8080/", DeviceInfoUtil2.getConnectionStatus());
        assertTrue(DeviceInfoHelper.buildSignedPath("api/user", "base/", false).startsWith("http://127.0.0.1:8080/base/api/user"));
        PropertyStore.getInstance().putProperty(PropertyStore.API_HOST, null);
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
}
