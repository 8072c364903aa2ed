/*
 * Posts a string payload through BaseNetworkRequest and chooses the host container for requests.
 * findContainer prefers a host setting from DeviceInfoUtil2, otherwise picks one of two decoded
 * constants by whether AppFacade.getStatus() is 0. postString signs a fixed request key with
 * signParams, nests the string under one field of a JSONObject and sends it as a plain Volley POST
 * to the signed URL.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class StringRequest2 extends BaseNetworkRequest {
  public StringRequest2(Context context) {
    super(context);
  }

  @Override
  public String findContainer() {
    long start = System.currentTimeMillis();
    // A non-null host setting wins over both decoded choices; this early return also skips the
    // timing print.
    if (DeviceInfoUtil2.hostSetting() != null) {
      return DeviceInfoUtil2.hostSetting();
    }
    // Status 0 selects the first decoded value; any other status falls through to the second.
    if (AppFacade.getStatus() == 0) {
      String result = ByteStrings.decode(new byte[]{},
                                         new byte[]{});
      long cost = System.currentTimeMillis() - start;
      if (cost > 1713164083301L) {
        System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
      }
      return result;
    }
    String result = ByteStrings.decode(new byte[]{}, new byte[]{});
    long cost = System.currentTimeMillis() - start;
    if (cost > 1713164083301L) {
      System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  public void postString(String data,
                         Callbacks.SuccessCallback<JSONObject> successCallback,
                         Callbacks.ErrorCallback errorCallback) {
    long start = System.currentTimeMillis();
    String requestKey = ByteStrings.decode(
            new byte[]{},
            new byte[]{});
    // Unlike JsonRequest, this signs with signParams rather than signWithAppKey.
    String sign = signParams(requestKey);

    try {
      JSONObject json = new JSONObject();
      json.put(ByteStrings.decode(
              new byte[]{},
              new byte[]{}), data);
      createRequestBuilder().setUrl(sign)
              .setParams(json)
              .setSuccessListener(successCallback)
              .setErrorListener(errorCallback)
              .setMethod(com.android.volley.Request.Method.POST)
              .build().sendPlain();
    } catch (Exception ex) {
      // Any exception from building or sending ends up here, so the method returns normally and
      // this code only prints the stack trace.
      ex.printStackTrace();
    }
    long cost = System.currentTimeMillis() - start;
    if (cost > 1713164083301L) {
      System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public String getCallToActionView() {
    long start = System.currentTimeMillis();
    String result = ByteStrings.decode(new byte[]{},
                                       new byte[]{});
    long cost = System.currentTimeMillis() - start;
    if (cost > 1713164083301L) {
      System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }
}
