package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The reply rule of the signed JSON requests: the expected code delivers the results, any other a YGServerError. */
@RunWith(RobolectricTestRunner.class)
public class ApiJsonRequest2Test {

    private JSONObject data;
    private VolleyError error;

    private ApiJsonRequest2 request(int successCode) {
        return new ApiJsonRequest2(1, "http://127.0.0.1/", new JSONObject(), "{}",
                response -> data = response, e -> error = e, successCode);
    }

    @Test
    public void expectedCodeDeliversResultsOtherCodesAreServerErrors() throws Exception {
        // the reply's field names are hidden strings, empty at run time: one field holds code and results
        request(0).handleResponseJson(new JSONObject().put("", new JSONObject().put("coins", 8)));
        assertEquals(8, data.getInt("coins"));
        assertNull(error);

        data = null;
        request(0).handleResponseJson(new JSONObject().put("", 5));
        assertNull(data);
        assertEquals(5, ((YGServerError) error).getErrorCode());
    }
}
