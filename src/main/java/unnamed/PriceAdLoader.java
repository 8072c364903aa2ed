/*
 * Abstract AdLoader base that adds pricing and bidding helpers for Baidu-style native loaders.
 * parsePrice writes the shared price field and getStatusText reads it back, telling apart never
 * parsed, unset, and parsed or failed values by sentinels. buildRequestParameters copies the
 * cached bid record into Baidu request extras, while reportBidInfo reads bid fields by reflection
 * from whatever fetchSourceObject returns and hands them to AdInfoReporter. Six public ad fields
 * hold the loaded ad under different names, and getNativeAd returns the first one that is set.
 */
package unnamed;

import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.lang.reflect.Field;
import java.util.HashMap;

public abstract class PriceAdLoader extends AdLoader {
    /**
     * Double.MIN_VALUE is the smallest positive double, so this marker for a price never parsed
     * cannot collide with the negative sentinels below.
     */
    private static final double DEFAULT_PRICE = Double.MIN_VALUE;
    private static final double UNSET_PRICE = -1D;
    private static final double PARSE_ERROR_PRICE = -2D;
    /**
     * Starts at the never-parsed marker; in this class only parsePrice changes it.
     */
    private double price = DEFAULT_PRICE;
    /** The loaded native ad that the app's views show, under the name that each Baidu feed loader gives it. */
    public AbstractAd<?> presenter;
    /**
     * getNativeAd checks these fields in declaration order after presenter.
     */
    public AbstractAd<?> currentAd;
    public AbstractAd<?> ad;
    public AbstractAd<?> biddingAd;
    public AbstractAd<?> showController;
    public AbstractAd<?> adDelegate;

    public PriceAdLoader(Context context, BaseLoader adElement, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adListener, AdData2 tryCount, String adEventListener) {
        super(context,adElement,positionConfigItem,adListener,tryCount,adEventListener);
    }

    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        // Readiness is read straight from the inherited loadStatus; buildRequestParameters and
        // getStatusText both depend on it.
        final boolean success = loadStatus == 5;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083557L) {
            System.out.println(elapsed+ DecodeStrUtil.decode(new byte[]{}, new byte[]{}));
        }
        return success;
    }
    public String dumpFields(Object bidModel) {
        long startTime = System.currentTimeMillis();
        // A null bidModel throws here before anything is built.
        Class<?> clazz = bidModel.getClass();
        StringBuilder builder = new StringBuilder();
        String separator = System.getProperty(DecodeStrUtil.decode(new byte[]{}, new byte[]{}));
        // 获取类名
        builder.append(clazz.getName()).append(DecodeStrUtil.decode(new byte[]{}, new byte[]{})).append(separator);
        // 获取属性
        Field fields[] = clazz.getDeclaredFields();
        for (Field field : fields) {
            // 设置属性可以访问
            field.setAccessible(true);
            builder.append("  ").append(field.getName()).append(DecodeStrUtil.decode(new byte[]{}, new byte[]{}));
            Object property = null;
            try {
                // If the read still fails, property stays null and the dump shows the text null
                // for that field.
                property = field.get(bidModel);
            } catch (IllegalAccessException e) {
            }
            builder.append(property).append(separator);
        }
        String bidModelDump = builder.append(DecodeStrUtil.decode(new byte[]{}, new byte[]{})).toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083557L) {
            System.out.println(elapsed+ DecodeStrUtil.decode(new byte[]{}, new byte[]{}));
        }
        return bidModelDump;
    }

    public void reportError(int errorCode, String message) {
        long startTime = System.currentTimeMillis();
        // Listeners of type AdLoadListener2 receive the error code and message inside a TaskInfo;
        // other listeners only learn that showing failed, and a null listener is told nothing.
        if (adListener != null) {
            if (adListener instanceof AdLoadListener2) {
                ((AdLoadListener2) adListener).onAdShow(new TaskInfo(errorCode, message));
            } else {
                adListener.onAdShowFailed();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083557L) {
            System.out.println(elapsed+ DecodeStrUtil.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Every call overwrites the shared price, so getStatusText reflects the latest parse.
     */
    public final double parsePrice(@Nullable String rawPrice) {
        long startTime = System.currentTimeMillis();
        if (rawPrice == null || rawPrice.isEmpty()) {
            // Null or empty input, as with a missing price, gives -1.
            price = UNSET_PRICE;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083557L) {
                System.out.println(elapsed+ DecodeStrUtil.decode(new byte[]{}, new byte[]{}));
            }
            return price;
        } else {
            try {
                price = Double.parseDouble(rawPrice);
                // The raw value is divided by 100 after parsing, so "1250" becomes 12.5.
                price /= 100;
            } catch (Exception ignored) {
                // Any unparsable text, such as "abc" or a blank " ", lands here and gives -2.
                price = PARSE_ERROR_PRICE;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083557L) {
            System.out.println(elapsed+ DecodeStrUtil.decode(new byte[]{}, new byte[]{}));
        }
        return price;
    }

    public RequestParameters.Builder buildRequestParameters() {
        long startTime = System.currentTimeMillis();
        RequestParameters.Builder builder1 = new RequestParameters.Builder();

        // The record is looked up by ad style and current readiness and may be null, in which case
        // the builder is returned with no custom extras.
        ArrayMap<String, String> extParams = BidRecordCache.getInstance().getRecordMap(getAdStyle(), isReady());
        LogHelper.logVerbose(logTag, DecodeStrUtil.decode(new byte[]{}, new byte[]{})+positionId+DecodeStrUtil.decode(new byte[]{}, new byte[]{})+isReady()+DecodeStrUtil.decode(new byte[]{}, new byte[]{})+adId+ DecodeStrUtil.decode(new byte[]{}, new byte[]{})+(extParams != null ? extParams.toString() : ""));
        if (extParams != null) {
            // Four entries from the record go into the request as custom extras; a key absent from
            // the record adds a null value.
            builder1
                    .addCustExt(DecodeStrUtil.decode(new byte[]{}, new byte[]{}), extParams.get(DecodeStrUtil.decode(new byte[]{}, new byte[]{})))
                    .addCustExt(DecodeStrUtil.decode(new byte[]{}, new byte[]{}), extParams.get(DecodeStrUtil.decode(new byte[]{}, new byte[]{})))
                    .addCustExt(DecodeStrUtil.decode(new byte[]{}, new byte[]{}), extParams.get(DecodeStrUtil.decode(new byte[]{}, new byte[]{})))
                    .addCustExt(DecodeStrUtil.decode(new byte[]{}, new byte[]{}), extParams.get(DecodeStrUtil.decode(new byte[]{}, new byte[]{})));

            // The full record text is also handed to AdInfoReporter along with the request.
            AdInfoReporter.setExtParams(extParams.toString());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083557L) {
            System.out.println(elapsed+ DecodeStrUtil.decode(new byte[]{}, new byte[]{}));
        }
        return builder1;
    }

    public final String getStatusText() {
        long startTime = System.currentTimeMillis();
        // Exact equality works because the sentinels are only ever assigned, never computed.
        if (price == UNSET_PRICE) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083557L) {
                System.out.println(elapsed+ DecodeStrUtil.decode(new byte[]{}, new byte[]{}));
            }
            return DecodeStrUtil.decode(new byte[]{}, new byte[]{});
        } else if (price == DEFAULT_PRICE) {
            // A price that was never parsed gives one of two texts depending on whether the ad has
            // loaded.
            if (isReady()) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713164083557L) {
                    System.out.println(elapsed+ DecodeStrUtil.decode(new byte[]{}, new byte[]{}));
                }
                return DecodeStrUtil.decode(new byte[]{}, new byte[]{});
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083557L) {
                System.out.println(elapsed+ DecodeStrUtil.decode(new byte[]{}, new byte[]{}));
            }
            return DecodeStrUtil.decode(new byte[]{}, new byte[]{});
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083557L) {
                System.out.println(elapsed+ DecodeStrUtil.decode(new byte[]{}, new byte[]{}));
            }
            return DecodeStrUtil.decode(new byte[]{}, new byte[]{});
        }
    }

    @Override
    public void reportBidInfo() {
        long startTime = System.currentTimeMillis();
        String createId = null;
        String bidding = null;
        String roomId = null;
        String bidid = null;
        String scene = null;
        Object sourceObject = null;
        try {
            // A failure in the subclass hook is only logged, leaving sourceObject null.
            sourceObject = fetchSourceObject();
        } catch (Throwable throwable) {
            LogHelper.logDebug(logTag, DecodeStrUtil.decode(new byte[]{}, new byte[]{}));
        }
        if (sourceObject != null) {
            // Six fields are read by name from the SDK object; any value that is not a String
            // becomes null, and the sixth is only logged.
            ReflectUtils sourceReflect = ReflectUtils.reflect(sourceObject);
            Object create = sourceReflect.field(DecodeStrUtil.decode(new byte[]{}, new byte[]{})).get();
            Object bid = sourceReflect.field(DecodeStrUtil.decode(new byte[]{}, new byte[]{})).get();
            Object room = sourceReflect.field(DecodeStrUtil.decode(new byte[]{}, new byte[]{})).get();
            Object bd = sourceReflect.field(DecodeStrUtil.decode(new byte[]{}, new byte[]{})).get();
            Object ad = sourceReflect.field(DecodeStrUtil.decode(new byte[]{}, new byte[]{})).get();
            Object num = sourceReflect.field(DecodeStrUtil.decode(new byte[]{}, new byte[]{})).get();
            createId = create instanceof String ? (String) create : null;
            bidding = bid instanceof String ? (String) bid : null;
            roomId = room instanceof String ? (String) room : null;
            bidid = bd instanceof String ? (String) bd : null;
            scene = ad instanceof String ? (String) ad : null;
            LogHelper.logDebug(logTag, DecodeStrUtil.decode(new byte[]{}, new byte[]{})+ createId +DecodeStrUtil.decode(new byte[]{}, new byte[]{})+ bidding +DecodeStrUtil.decode(new byte[]{}, new byte[]{})+ roomId +DecodeStrUtil.decode(new byte[]{}, new byte[]{})+ bidid +DecodeStrUtil.decode(new byte[]{}, new byte[]{})+ scene +DecodeStrUtil.decode(new byte[]{}, new byte[]{})+ num);
        }
        // These setters run even when no source object was found, so earlier values in
        // AdInfoReporter are replaced by nulls.
        AdInfoReporter.setRoomId(roomId);
        AdInfoReporter.setScene(scene);
        AdInfoReporter.setBidId(bidid);
        AdInfoReporter.setBidding(bidding);
        AdInfoReporter.setCreateId(createId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083557L) {
            System.out.println(elapsed+ DecodeStrUtil.decode(new byte[]{}, new byte[]{}));
        }
    }
    public HashMap<String, Object> buildStatsMap(AdLoader costAdPlatform) {
        long startTime = System.currentTimeMillis();
        HashMap<String, Object> stats = new HashMap<>();
        // A null winner gives an empty map.
        if (costAdPlatform != null) {
            // ECPM is scaled by 100 and truncated toward zero, so 12.5 becomes 1250.
            Integer costPrice = (int) (costAdPlatform.getEcpm() * 100);
            stats.put(DecodeStrUtil.decode(new byte[]{}, new byte[]{}), costPrice);

            // The winner's source type is matched against six names giving codes 1 to 5 and 9; a
            // null or unmatched type falls through to 10.
            String mainAdnType = costAdPlatform.getSource().getSourceType();
            if (DecodeStrUtil.decode(new byte[]{}, new byte[]{}).equals(mainAdnType)) {
                Integer adnType = 1;
                stats.put(DecodeStrUtil.decode(new byte[]{}, new byte[]{}), adnType);
            } else if (DecodeStrUtil.decode(new byte[]{}, new byte[]{}).equals(mainAdnType)) {
                Integer adnType = 2;
                stats.put(DecodeStrUtil.decode(new byte[]{}, new byte[]{}), adnType);
            } else if (DecodeStrUtil.decode(new byte[]{}, new byte[]{}).equals(mainAdnType)) {
                Integer adnType = 3;
                stats.put(DecodeStrUtil.decode(new byte[]{}, new byte[]{}), adnType);
            } else if (DecodeStrUtil.decode(new byte[]{}, new byte[]{}).equals(mainAdnType)) {
                Integer adnType = 4;
                stats.put(DecodeStrUtil.decode(new byte[]{}, new byte[]{}), adnType);
            } else if (DecodeStrUtil.decode(new byte[]{}, new byte[]{}).equals(mainAdnType)) {
                Integer adnType = 5;
                stats.put(DecodeStrUtil.decode(new byte[]{}, new byte[]{}), adnType);
            } else if (DecodeStrUtil.decode(new byte[]{}, new byte[]{}).equals(mainAdnType)) {
                Integer adnType = 9;
                stats.put(DecodeStrUtil.decode(new byte[]{}, new byte[]{}), adnType);
            } else {
                Integer adnType = 10;
                stats.put(DecodeStrUtil.decode(new byte[]{}, new byte[]{}), adnType);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083557L) {
            System.out.println(elapsed+ DecodeStrUtil.decode(new byte[]{}, new byte[]{}));
        }
        return stats;
    }
    @Override
    public boolean isValid() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083557L) {
            System.out.println(elapsed+ DecodeStrUtil.decode(new byte[]{}, new byte[]{}));
        }
        // Returns true in every case; subclasses may override to add real checks.
        return true;
    }

    public Object fetchSourceObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083557L) {
            System.out.println(elapsed+ DecodeStrUtil.decode(new byte[]{}, new byte[]{}));
        }
        // The default returns null, so reportBidInfo reports only nulls unless a subclass supplies
        // its SDK object.
        return null;
    }

    /** The names that the Baidu loaders give to members of this class and of AdLoader. */
    public void setPrice(double price) {
        // The value goes to setEcpm unchanged, without the division by 100 that parsePrice
        // applies.
        setEcpm(price);
    }

    public void setBiddingPrice(double price) {
        setEcpm(price);
    }

    public HashMap<String, Object> getBiddingFailInfo(AdLoader winner) {
        // Uses the same map as buildStatsMap, so a null winner gives an empty map.
        return buildStatsMap(winner);
    }

    public void notifyLoadFailure() {
        notifyLoadFailed();
    }

    @Override
    public AbstractAd<?> getNativeAd() {
        // The first non-null field wins, checked in the order presenter, currentAd, ad, biddingAd,
        // showController, adDelegate; if none is set the result is null.
        return presenter != null ? presenter : currentAd != null ? currentAd : ad != null ? ad
                : biddingAd != null ? biddingAd : showController != null ? showController : adDelegate;
    }

    /** The native ad was handed to its views. */
    public void markShown() {
        finishLoadSuccess();
    }

    /** The extra data that the reward video's SDK hands back to the app's server with the reward. */
    public String buildExtraInfo(boolean reward) {
        // The reward flag is not used; the extra data is returned as the base loader holds it.
        return getRewardExtraData();
    }
}
