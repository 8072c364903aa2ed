/*
 * Sends JSON through BaseNetworkRequest. postJson signs a fixed request key with the app key,
 * nests the caller's data under one field of a new JSONObject, and posts it as a plain Volley POST
 * to the signed URL with the caller's callbacks attached. send hands an event type and params to
 * EventTracker2 instead.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonRequest extends BaseNetworkRequest {
  private final String tag = ByteStrings.decode(new byte[]{}, new byte[]{});


  public JsonRequest(Context context) {
    super(context);
  }

  public void postJson(JSONObject data,
                       Callbacks.SuccessCallback<JSONObject> successCallback,
                       Callbacks.ErrorCallback errorCallback) {
    long start = System.currentTimeMillis();
    String requestKey = ByteStrings.decode(new byte[]{}, new byte[]{});
    // The signed string is what setUrl receives below, so the request goes to the signed address.
    String sign = signWithAppKey(requestKey);

    try {
      JSONObject json = new JSONObject();
      // data is nested as one value, not merged, so its own keys sit one level down in the body.
      json.put(ByteStrings.decode(new byte[]{}, new byte[]{}), data);

      createRequestBuilder().setUrl(sign)
          .setParams(json)
          .setSuccessListener(successCallback).setErrorListener(errorCallback)
          .setMethod(com.android.volley.Request.Method.POST)
          .build()
          .sendPlain();
    } catch (JSONException e) {
      // When put fails, the builder is never reached, so no request is sent and neither callback
      // runs from here.
      LogHelper.logException(tag, e);
      e.printStackTrace();
    }
    long cost = System.currentTimeMillis() - start;
    if (cost > 1713164083095L) {
      System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

  }

  public void send(String type, JSONObject params) {
    long start = System.currentTimeMillis();
    // Uses the appContext held by BaseNetworkRequest to reach the EventTracker2 instance.
    EventTracker2.getInstance(appContext).log(type, params);
    long cost = System.currentTimeMillis() - start;
    if (cost > 1713164083095L) {
      System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public String getCallToActionView() {
    long start = System.currentTimeMillis();
    String result = ByteStrings.decode(new byte[]{}, new byte[]{});
    long cost = System.currentTimeMillis() - start;
    if (cost > 1713164083095L) {
      System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }


}
