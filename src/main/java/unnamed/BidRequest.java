/*
 * Data model of a bid request for fastjson, where each @JSONField annotation maps a Java field to
 * a short JSON key, such as requestId to id. The top-level request holds a list of impressions,
 * the app, the device and a request-level extension, each as a nested static class. Fields marked
 * @Nullable may be left null, and boxed types like Integer and Boolean are used where null must
 * stay distinct from 0 or false.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class BidRequest {
    @JSONField(name = "id")
    public String requestId;
    @JSONField(name = "imp")
    public List<Imp> imps;
    @JSONField(name = "app")
    public App app;
    @JSONField(name = "device")
    public Device device;
    @JSONField(name = "cur")
    @Nullable
    public List<String> currencies;
    @JSONField(name = "ext")
    public Ext ext;

    public static class App {
        @JSONField(name = "id")
        public String appId;
        @JSONField(name = "name")
        @Nullable
        public String appName;
        @JSONField(name = "bundle")
        public String bundle;
    }

    public static class Imp {
        @JSONField(name = "id")
        public String impId;
        @JSONField(name = "tagid")
        public String tagId;
        @JSONField(name = "bidfloorcur")
        public String bidFloorCurrency;
        @JSONField(name = "video")
        @Nullable
        public Video video;

        /**
         * Width and height are primitive ints, so they read as 0 when never set, while the
         * duration bounds are boxed and can stay null.
         */
        public static class Video {
            @JSONField(name = "w")
            public int width;
            @JSONField(name = "h")
            public int height;
            @JSONField(name = "maxduration")
            @Nullable
            public Integer maxDuration;
            @JSONField(name = "minduration")
            @Nullable
            public Integer minDuration;
        }
    }

    public static class Device {
        @JSONField(name = "ua")
        public String userAgent;
        @JSONField(name = "ip")
        public String ip;
        @JSONField(name = "ipv6")
        public String ipv6;
        @JSONField(name = "os")
        @Nullable
        public String os = StringDecoder.decode(new byte[]{},new byte[]{});
        @JSONField(name = "osv")
        @Nullable
        public String osVersion;
        /**
         * Screen size uses the same h and w keys as Video, but inside the device object.
         */
        @JSONField(name = "h")
        public int height;
        @JSONField(name = "w")
        public int width;
        @JSONField(name = "make")
        @Nullable
        public String make;
        @JSONField(name = "model")
        @Nullable
        public String model;
        @JSONField(name = "language")
        @Nullable
        public String language;
        @JSONField(name = "devicetype")
        @Nullable
        public String deviceType;
        /**
         * Primitive int, so an unset connection type reads as 0.
         */
        @JSONField(name = "connectiontype")
        public int connectionType;
        @JSONField(name = "ifa")
        public String ifa;
        @JSONField(name = "didmd5")
        public String didMd5;
        @JSONField(name = "ext")
        public DeviceExt ext;
        @JSONField(name = "geo")
        @Nullable
        public Geo geo;

        /**
         * Device-level extension under the device's ext key, separate from the request-level Ext
         * class.
         */
        public static class DeviceExt {
            @JSONField(name = "oaid")
            public String oaid;
            @JSONField(name = "android_id")
            public String androidId;
            @JSONField(name = "time_zone")
            @Nullable
            public String timeZone;
        }

        public static class Geo {
            @JSONField(name = "country")
            public String country;
            /**
             * The JSON key is long, which is a reserved word in Java, so the field is named lon.
             */
            @JSONField(name = "long")
            public String lon;
            @JSONField(name = "lat")
            public String lat;

        }
    }

    /**
     * Request-level extension; its flags are boxed Booleans so an unknown value stays null instead
     * of false.
     */
    public static class Ext {
        @JSONField(name = "buyer_id")
        public String buyerId;
        @JSONField(name = "support_splash_zoomout")
        @Nullable
        public Boolean supportsSplashZoomout;
        @JSONField(name = "support_h265")
        @Nullable
        public Boolean supportsH265;
        @JSONField(name = "wx_installed")
        @Nullable
        public Boolean wxInstalled;
        @JSONField(name = "opensdk_ver")
        @Nullable
        public String opensdkVersion;
    }
}
