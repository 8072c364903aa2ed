/*
 * Posts event names to a server as JSON POST requests built through JsonApiClient. reportEvent and
 * reportEventWithValue each fill a two-field JSONObject, derive the request URL by passing a
 * decoded string through signParams, and enqueue the request with success and error callbacks that
 * do nothing but time themselves. signParams combines the key from getDeviceKey, which depends on
 * SdkConfig2's retry count, with the value of getCallToActionView through
 * DeviceInfoUtil2.buildToken. appContext comes from BaseNetworkRequest, and every method prints
 * its elapsed milliseconds when they pass a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class AdStatsReporter extends BaseNetworkRequest {

    public AdStatsReporter(Context context) {
        super(context);
    }

    private String getDeviceKey() {
        long startTime = System.currentTimeMillis();
        String ret = null;
        // Chooses between two decoded constants: the first when the registered SdkConfig2 reports
        // a retry count of exactly 0, the second for any other count, negatives included.
        if (ServiceRegistry.getService(SdkConfig2.class).getRetryCount() == 0) {
            ret = ByteStrings.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083365L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        }
        ret = ByteStrings.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083365L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public String signParams(String requestParams) {
        long startTime = System.currentTimeMillis();
        String ret = null;
        // Both report methods use this signed string directly as the request URL, so buildToken's
        // three inputs (device key, getCallToActionView's value and the given string) decide where
        // each event is sent.
        ret = DeviceInfoUtil2.buildToken(getDeviceKey(), getCallToActionView(), requestParams);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083365L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public void reportEvent(final String event) {
        long startTime = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        try {
            // The first field is fixed at 2 here, whereas reportEventWithValue fills its first
            // field from describeKind; a JSONException is only printed, so the request is still
            // sent with whichever fields were put.
            json.put(ByteStrings.decode(new byte[]{}, new byte[]{}), 2);
            json.put(ByteStrings.decode(new byte[]{}, new byte[]{}), event);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = signParams(ByteStrings.decode(new byte[]{}, new byte[]{}));
        // The build3 result is cast back to JsonApiClient; the success listener assumes the
        // response is a JSONObject, and any other type raises ClassCastException inside onSuccess.
        JsonApiClient reportRequest = (JsonApiClient) JsonApiClient.newBuilder(appContext).setUrl(url).setParams(json).setMethod(Request.Method.POST).setListener(new Callbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object o) {
                long startTime = System.currentTimeMillis();
                final JSONObject jsonObject = (JSONObject) o;
                handleResponse(jsonObject);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713164083364L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Ignores response and runs only the timing check, so a successful reply changes
            // nothing.
            public void handleResponse(JSONObject response) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713164083364L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }
        }).setErrorListener(new Callbacks.ErrorCallback() {
            @Override
            public void onError(VolleyError error) {
                // The VolleyError is neither logged nor retried; a failed report ends here.
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713164083364L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }
        }).build3();
        // reportEvent returns void, so neither callback's outcome can reach the caller.
        reportRequest.enqueue();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083364L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reportEventWithValue(final String event, final int valueNo) {
        long startTime = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        try {
            // valueNo becomes the first field's value through EventReporter4.describeKind; the
            // URL, method and callbacks otherwise match reportEvent.
            json.put(ByteStrings.decode(new byte[]{}, new byte[]{}), EventReporter4.describeKind(valueNo));
            json.put(ByteStrings.decode(new byte[]{}, new byte[]{}), event);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = signParams(ByteStrings.decode(new byte[]{}, new byte[]{}));

        JsonApiClient reportRequest = (JsonApiClient) JsonApiClient.newBuilder(appContext).setUrl(url).setParams(json).setMethod(Request.Method.POST).setListener(new Callbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object o) {
                long startTime = System.currentTimeMillis();
                final JSONObject jsonObject = (JSONObject) o;
                handleResponse(jsonObject);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713164083364L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void handleResponse(JSONObject response) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713164083364L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }
        }).setErrorListener(new Callbacks.ErrorCallback() {
            @Override
            public void onError(VolleyError error) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713164083364L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }
        }).build3();
        reportRequest.enqueue();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083365L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getCallToActionView() {
        long startTime = System.currentTimeMillis();
        String ret = null;
        ret = ByteStrings.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083364L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }
}
