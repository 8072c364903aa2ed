/*
 * Builds a server-to-server bid request describing the app, the ad slot and the device, sends it,
 * and hands the parsed bid response to a caller-supplied callback. One shared instance, created
 * inside a nested holder class, is reached through getInstance. requestBidding picks one of two
 * transports from the ad configuration flag: a protobuf body executed through ProtoRequest, or a
 * fastjson-serialized JSON POST added to a Volley request queue. The JSON path rebuilds its reply
 * into the same protobuf Resp type, so callers handle one result type whichever transport ran.
 * Results and failures reach the caller only through the callback's onSuccess and onError.
 */
package unnamed;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GdtBidderSource extends BaseNetworkRequest {
  /**
   * Delegates to the holder, so the JVM's one-time class initialization decides when the single
   * instance is created and every call returns that same object.
   */
  public static GdtBidderSource getInstance() {
    long currentTimeMillis = System.currentTimeMillis();
    GdtBidderSource instance = InstanceHolder.getInstance();
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1713164082964L) {
      System.out.println(elapsed
              + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
    return instance;
  }

  /**
   * Private so that only InstanceHolder constructs it; the application context is handed to
   * BaseNetworkRequest and is later read back as appContext when the protobuf request is built.
   */
  private GdtBidderSource() {
    super(AppFacade.getAppContext());
  }

  /**
   * Holder idiom: INSTANCE is built when this class is first initialized, which happens on the
   * first getInstance call rather than when GdtBidderSource is loaded.
   */
  public static class InstanceHolder {
    private static final GdtBidderSource INSTANCE = new GdtBidderSource();

    private InstanceHolder() {}

    public static GdtBidderSource getInstance() {
      long currentTimeMillis = System.currentTimeMillis();
      GdtBidderSource instance = INSTANCE;
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1713164082963L) {
        System.out.println(elapsed
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      }
      return instance;
    }
  }

  /**
   * When AdConfigManager reports the flag disabled, the protobuf path runs; when enabled, the JSON
   * path runs. The ip argument is used only by the JSON path, since the protobuf device message
   * built here has no IP field.
   */
  public void requestBidding(String appId, String posId, String buyerId,
          String ip, final ResultCallback9<GDTS2SBiddingBean.Resp> callback) {
    long currentTimeMillis = System.currentTimeMillis();
    if (!AdConfigManager.getInstance().isEnabled()) {
      requestBidWithProtobuf(appId, posId, buyerId, callback);
    } else {
      requestBidWithJson(appId, posId, buyerId, ip, callback);
    }
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1713164082964L) {
      System.out.println(elapsed
              + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
  }

  private void requestBidWithProtobuf(String appId, String posId, String buyerId,
          final ResultCallback9<GDTS2SBiddingBean.Resp> callback) {
    long currentTimeMillis = System.currentTimeMillis();
    // Map the current network type to a connection type code
    final NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
    // Maps the network type to a numeric code: ethernet 1, Wi-Fi 2, 2G 4, 3G 5, 4G 6. Any other
    // type, including no connection, falls to the else branch and sends 0; no branch assigns 3.
    // For example, a phone on Wi-Fi sends connectiontype 2.
    int connectionType = 0;
    if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
      connectionType = 1;
    } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
      connectionType = 2;
    } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
      connectionType = 4;
    } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
      connectionType = 5;
    } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
      connectionType = 6;
    } else {
      connectionType = 0;
    }

    // Every nullable string passes through nullToEmpty because generated protobuf setters throw
    // NullPointerException on null, which would abort the request before it is sent.
    final GDTS2SBiddingBean.Ext ext = GDTS2SBiddingBean.Ext.newBuilder().setBuyerId(StringUtils.nullToEmpty(buyerId)).build();
    final GDTS2SBiddingBean.App app = GDTS2SBiddingBean.App.newBuilder().setId(StringUtils.nullToEmpty(appId))
            .setBundle(StringUtils.nullToEmpty(AppUtils.getAppPackageName())).setName(StringUtils.nullToEmpty(AppUtils.getAppName()))
            .build();
    // The video slot size uses the app screen height and width, the area the app itself can draw
    // in.
    final GDTS2SBiddingBean.Imp imp = GDTS2SBiddingBean.Imp.newBuilder()
            .setBidfloorcur(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
            .setTagid(StringUtils.nullToEmpty(posId))
            .setVideo(GDTS2SBiddingBean.Video.newBuilder().setH(ScreenUtils.getAppScreenHeight())
                    .setW(ScreenUtils.getAppScreenWidth()).build())
            .build();
    // Device height comes from the full screen height while width comes from the app screen width,
    // so the two can describe different areas. ifa carries the IMEI value, and the extension
    // carries the OAID from the log store plus the Android ID.
    final GDTS2SBiddingBean.Device device = GDTS2SBiddingBean.Device.newBuilder()
            .setUa(StringUtils.nullToEmpty(DeviceInfo.getWebUserAgent()))
            .setH(ScreenUtils.getScreenHeight())
            .setW(ScreenUtils.getAppScreenWidth())
            .setConnectiontype(connectionType)
            .setIfa(StringUtils.nullToEmpty(DeviceInfo.getImei(AppFacade.getAppContext())))
            .setMake(StringUtils.nullToEmpty(Build.MANUFACTURER))
            .setModel(StringUtils.nullToEmpty(Build.MODEL))
            .setOsv(StringUtils.nullToEmpty(Build.VERSION.RELEASE))
            .setOs(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
            .setDevicetype(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
            .setLanguage(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
            .setGeo(GDTS2SBiddingBean.Geo.newBuilder().setCountry(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).build())
            .setExt(GDTS2SBiddingBean.DeviceExt.newBuilder().setOaid(StringUtils.nullToEmpty(AppFacade.getLogStore().getOaid()))
                    .setAndroidId(StringUtils.nullToEmpty(DeviceInfo.getAndroidId(AppFacade.getAppContext()))).build())
            .build();
    // The Resp default instance is the prototype ProtoRequest uses to parse the reply. The URL is
    // built by buildToken from the SIM operator and two fixed strings, and method code 1 equals
    // Volley's POST constant.
    final ProtoRequest request = (ProtoRequest) ProtoRequest.newBuilder(appContext, GDTS2SBiddingBean.Resp.getDefaultInstance())
            .setRequestBody(GDTS2SBiddingBean.Req.newBuilder().setExt(ext).setApp(app).addImp(imp).setDevice(device).build())
            .setUrl(DeviceInfoUtil2.buildToken(DeviceInfoUtil2.getSimOperator(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})))
            .setMethod(1)
            .setSuccessListener(new ApiCallbacks.SuccessListener<GDTS2SBiddingBean.Resp>() {

      @Override
      public void onSuccess(GDTS2SBiddingBean.Resp resp) {
        long startMillis = System.currentTimeMillis();
        if (LogHelper.isEnabled()) {
          LogHelper.logInfo(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + JsonFormat.printToString(resp));
        }
        callback.onSuccess(resp);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1713164082964L) {
          System.out.println(elapsed
                  + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
      }
    }).setErrorListener(new ApiCallbacks.ErrorListener() {

      @Override
      public void onError(VolleyError error) {
        long startMillis = System.currentTimeMillis();
        callback.onError(error.getMessage());
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1713164082964L) {
          System.out.println(elapsed
                  + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
      }
    }).build();
    // Nothing is sent until execute is called; the listeners attached above are the only route by
    // which the outcome reaches callback.
    request.execute();
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1713164082964L) {
      System.out.println(elapsed
              + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Builds a BidRequest object tree, serializes it with fastjson, posts it as JSON, and converts
   * the JSON reply field by field into a protobuf Resp for the shared callback type.
   */
  private void requestBidWithJson(String appId, String posId, String buyerId,
          String ip, final ResultCallback9<GDTS2SBiddingBean.Resp> callback) {
    long currentTimeMillis = System.currentTimeMillis();
    final BidRequest bidRequest = new BidRequest();
    // requestId and impId come from two separate getTrackingId calls; whether they match depends
    // on what that method returns per call.
    bidRequest.requestId = EventReporter2.getTrackingId();

    final BidRequest.Imp.Video video = new BidRequest.Imp.Video();
    video.height = ScreenUtils.getAppScreenHeight();
    video.width = ScreenUtils.getAppScreenWidth();

    final BidRequest.Imp imp = new BidRequest.Imp();
    imp.impId = EventReporter2.getTrackingId();
    // Unlike the protobuf path, nulls are not replaced with empty strings here; fastjson by
    // default leaves null fields out of the serialized JSON.
    imp.tagId = posId;
    imp.video = video;
    imp.bidFloorCurrency = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    // The request always carries exactly one impression.
    final List<BidRequest.Imp> imps = new ArrayList<BidRequest.Imp>();
    imps.add(imp);
    bidRequest.imps = imps;

    final BidRequest.App app = new BidRequest.App();
    app.appId = appId;
    app.bundle = AppUtils.getAppPackageName();
    app.appName = AppUtils.getAppName();
    bidRequest.app = app;

    final BidRequest.Device.Geo geo = new BidRequest.Device.Geo();
    geo.country = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    final BidRequest.Device.DeviceExt deviceExt = new BidRequest.Device.DeviceExt();
    deviceExt.oaid = AppFacade.getLogStore().getOaid();
    deviceExt.androidId = DeviceInfo.getAndroidId(AppFacade.getAppContext());
    final BidRequest.Device device = new BidRequest.Device();
    device.userAgent = DeviceInfo.getWebUserAgent();
    device.height = ScreenUtils.getScreenHeight();
    device.width = ScreenUtils.getAppScreenWidth();
    // Map the current network type to a connection type code
    final NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
    if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
      device.connectionType = 1;
    } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
      device.connectionType = 2;
    } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
      device.connectionType = 4;
    } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
      device.connectionType = 5;
    } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
      device.connectionType = 6;
    } else {
      device.connectionType = 0;
    }
    device.ifa = DeviceInfo.getImei(AppFacade.getAppContext());
    // didMd5 is the MD5 of the same IMEI value stored in ifa, so both change together; its result
    // when getImei returns null depends on Md5Utils.
    device.didMd5 = Md5Utils.md5(device.ifa);
    // The only place the caller's ip reaches an outgoing request.
    device.ip = ip;
    device.geo = geo;
    device.ext = deviceExt;
    device.make = Build.MANUFACTURER;
    device.model = Build.MODEL;
    device.os = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    device.osVersion = Build.VERSION.RELEASE;
    device.deviceType = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    device.language = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    bidRequest.device = device;

    final BidRequest.Ext ext = new BidRequest.Ext();
    ext.buyerId = buyerId;
    bidRequest.ext = ext;
    // Decoded once and captured by the listeners below, so the success and error logs print the
    // same URL the request used.
    final String url = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    try {
      // fastjson produces a string that org.json parses back into a JSONObject, because the
      // request class takes a JSONObject body. A parse failure jumps to the outer catch and
      // reports onError without sending anything.
      final JSONObject requestJson = new JSONObject(JSON.toJSONString(bidRequest));
      LogHelper.logVerbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      LogHelper.logInfo(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + url);
      LogHelper.logInfo(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + requestJson.toString());
      LogHelper.logVerbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      // Failures the request reports go to the error listener, while parsing problems inside
      // onResponse are handled by that listener's own try block.
      final BidSuccessCallback request = new BidSuccessCallback(Request.Method.POST, url, requestJson, new Response.Listener<JSONObject>() {

        @Override
        public void onResponse(JSONObject response) {
          long startMillis = System.currentTimeMillis();
          LogHelper.logVerbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
          LogHelper.logInfo(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + url);
          LogHelper.logInfo(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + response.toString());
          LogHelper.logVerbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
          try {
            final GDTS2SBiddingBean.Resp.Builder respBuilder = GDTS2SBiddingBean.Resp.newBuilder();
            // optString with an empty-string default turns missing keys into empty strings instead
            // of exceptions, and also keeps null out of the protobuf setters.
            respBuilder.setId(response.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ""))
            .setBidid(response.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ""))
            .setCur(response.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ""))
            .setToken(response.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ""))
            .setNbr(response.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ""));
            // A missing or empty seat-bid array still ends in onSuccess, just with a Resp that has
            // no seatbid entries.
            final JSONArray seatBids = response.optJSONArray(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (seatBids != null && seatBids.length() > 0) {
              for (int i = 0; i < seatBids.length(); ++i) {
                final JSONObject seatBidJson = seatBids.optJSONObject(i);
                // optJSONObject returns null for entries that are not JSON objects, and those
                // entries are skipped rather than failing the whole reply.
                if (seatBidJson == null) {
                  continue;
                }
                final GDTS2SBiddingBean.SeatBid.Builder seatBidBuilder = GDTS2SBiddingBean.SeatBid.newBuilder();
                seatBidBuilder.setSeat(seatBidJson.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ""));
                final JSONArray bids = seatBidJson.optJSONArray(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (bids != null && bids.length() > 0) {
                  // A price value that does not parse as a double makes Double.parseDouble throw
                  // NumberFormatException, which abandons the entire response and goes to onError
                  // even when earlier bids parsed correctly.
                  for (int j = 0; j < bids.length(); ++j) {
                    final JSONObject bidJson = bids.optJSONObject(j);
                    if (bidJson == null) {
                      continue;
                    }
                    // Width and height fall back to the requested device size
                    seatBidBuilder.addBid(GDTS2SBiddingBean.Bid.newBuilder()
                            .setPrice(Double.parseDouble(bidJson.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))))
                            .setLurl(bidJson.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "")).setNurl(bidJson.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ""))
                            .setId(bidJson.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ""))
                            .setImpid(bidJson.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ""))
                            .setCid(bidJson.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ""))
                            .setCrid(bidJson.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ""))
                            .setBundle(bidJson.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ""))
                            .setH(bidJson.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bidRequest.device.height))
                            .setW(bidJson.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bidRequest.device.width)).build());
                  }
                }
                // Each non-null seat is added even when it has no bids array or an empty one, so a
                // Resp can hold seats with zero bids.
                respBuilder.addSeatbid(seatBidBuilder.build());
              }
            }
            callback.onSuccess(respBuilder.build());
          } catch (Exception ex) {
            // Any exception in this try block lands here, including one thrown by
            // callback.onSuccess itself, in which case the caller also receives onError after
            // onSuccess was entered.
            callback.onError(ex.getMessage());
          }
          long elapsed = System.currentTimeMillis() - startMillis;
          if (elapsed > 1713164082964L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
          }
        }
      }, new Response.ErrorListener() {

        @Override
        public void onErrorResponse(VolleyError error) {
          long startMillis = System.currentTimeMillis();
          // Holds a fixed fallback message used only when Volley delivers a null error, so onError
          // is passed that text instead of a dereference failing.
          String errorMessage = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
          if (error != null) {
            errorMessage = error.getMessage();
          }
          LogHelper.logVerbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
          LogHelper.logInfo(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + url);
          LogHelper.logInfo(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + errorMessage);
          LogHelper.logVerbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
          // Passes the same message the logs above just printed, so logs and caller see identical
          // text.
          callback.onError(errorMessage);
          long elapsed = System.currentTimeMillis() - startMillis;
          if (elapsed > 1713164082964L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
          }
        }
      });

      // Adding to the shared request queue is what sends the POST; everything before this line
      // only prepares it.
      RequestQueues.getRequestQueue(AppFacade.getAppContext()).add(request);
    } catch (Exception ex) {
      // Covers JSON conversion and queue insertion, so any failure before the request is sent
      // still reaches the caller through onError.
      callback.onError(ex.getMessage());
    }
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1713164082964L) {
      System.out.println(elapsed
              + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Always returns null.
   */
  @Override
  public String getCallToActionView() {
    long currentTimeMillis = System.currentTimeMillis();
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1713164082964L) {
      System.out.println(elapsed
              + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
    return null;
  }
}
