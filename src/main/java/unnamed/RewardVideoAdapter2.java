package unnamed;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public class RewardVideoAdapter2 extends BaseRewardBidAd {
    private RewardVideoAD rewardAd;
    private boolean loaded = false;
    private boolean showing = false;
    private String adTag;
    private ArrayList<String> trackUrls;

    public RewardVideoAdapter2(Context context, BaseLoader baseLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adEventListener, AdData2 adData2, String str) {
        super(context, baseLoader, positionConfigItem, adEventListener, adData2, str);
        this.adTag = ByteStrings.decode(new byte[]{}, new byte[]{}) + positionConfigItem.getAdPositionType() + hashCode();
        ArrayList<String> arrayList = new ArrayList<>();
        this.trackUrls = arrayList;
        arrayList.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        this.trackUrls.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        this.trackUrls.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        this.trackUrls.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    public static AdEventListener getListener1(RewardVideoAdapter2 rewardVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoAdapter2.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082976L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    public static String getPosId1(RewardVideoAdapter2 rewardVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter2.posId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082977L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getLogTag1(RewardVideoAdapter2 rewardVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter2.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082977L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static boolean isLoaded(RewardVideoAdapter2 rewardVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = rewardVideoAdapter2.loaded;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082976L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public static SessionRecord getStats1(RewardVideoAdapter2 rewardVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        SessionRecord sessionRecord = rewardVideoAdapter2.stats;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082976L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return sessionRecord;
    }

    public static boolean setLoadComplete(RewardVideoAdapter2 rewardVideoAdapter2, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAdapter2.loadComplete = z;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082976L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public static String getLogTag2(RewardVideoAdapter2 rewardVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter2.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082977L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdEventListener getListener2(RewardVideoAdapter2 rewardVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoAdapter2.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082977L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    public static AdEventListener getListener3(RewardVideoAdapter2 rewardVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoAdapter2.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082976L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    public static String getPosId2(RewardVideoAdapter2 rewardVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter2.posId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082976L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getAdTag(RewardVideoAdapter2 rewardVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter2.adTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082976L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdEventListener getListener4(RewardVideoAdapter2 rewardVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoAdapter2.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082977L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    public static SessionRecord getStats2(RewardVideoAdapter2 rewardVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        SessionRecord sessionRecord = rewardVideoAdapter2.stats;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082977L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return sessionRecord;
    }

    public static void forwardError(RewardVideoAdapter2 rewardVideoAdapter2, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAdapter2.setErrorMessage(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082977L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getLogTag3(RewardVideoAdapter2 rewardVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter2.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082976L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdEventListener getListener5(RewardVideoAdapter2 rewardVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoAdapter2.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082976L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    public static String getAdKey1(RewardVideoAdapter2 rewardVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter2.adKeyValue;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082976L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static boolean setLoaded(RewardVideoAdapter2 rewardVideoAdapter2, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAdapter2.loaded = z;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082976L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public static SessionRecord getStats3(RewardVideoAdapter2 rewardVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        SessionRecord sessionRecord = rewardVideoAdapter2.stats;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082977L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return sessionRecord;
    }

    public static String getLogTag4(RewardVideoAdapter2 rewardVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter2.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082976L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdEventListener getListener6(RewardVideoAdapter2 rewardVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoAdapter2.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082977L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    public static AdEventListener getListener7(RewardVideoAdapter2 rewardVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoAdapter2.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082977L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    public static String getLogTag5(RewardVideoAdapter2 rewardVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter2.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082976L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static SessionRecord getStats4(RewardVideoAdapter2 rewardVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        SessionRecord sessionRecord = rewardVideoAdapter2.stats;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082976L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return sessionRecord;
    }

    public static SessionRecord getStats5(RewardVideoAdapter2 rewardVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        SessionRecord sessionRecord = rewardVideoAdapter2.stats;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082976L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return sessionRecord;
    }

    public static AdEventListener getListener8(RewardVideoAdapter2 rewardVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoAdapter2.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082976L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    public static String getLogTag6(RewardVideoAdapter2 rewardVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter2.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082977L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdEventListener getListener9(RewardVideoAdapter2 rewardVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoAdapter2.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082977L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    public static void forwardFailure(RewardVideoAdapter2 rewardVideoAdapter2, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAdapter2.setFailureMessage(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082977L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getLogTag7(RewardVideoAdapter2 rewardVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter2.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082976L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getPosId3(RewardVideoAdapter2 rewardVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter2.posId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082976L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static void forwardClose(RewardVideoAdapter2 rewardVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAdapter2.notifyClosed();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082977L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getAdKey2(RewardVideoAdapter2 rewardVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter2.adKeyValue;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082977L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getLogTag8(RewardVideoAdapter2 rewardVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter2.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082976L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getAdKey3(RewardVideoAdapter2 rewardVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter2.adKeyValue;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082976L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdEventListener getListener10(RewardVideoAdapter2 rewardVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoAdapter2.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082976L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    public static String getPosId4(RewardVideoAdapter2 rewardVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter2.posId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082976L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdEventListener getListener11(RewardVideoAdapter2 rewardVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoAdapter2.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082977L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    public static String getLogTag9(RewardVideoAdapter2 rewardVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter2.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082976L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static RewardVideoAD getRewardAd(RewardVideoAdapter2 rewardVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        RewardVideoAD rewardVideoAD = rewardVideoAdapter2.rewardAd;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082976L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return rewardVideoAD;
    }

    public static String getAdKey4(RewardVideoAdapter2 rewardVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter2.adKeyValue;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082976L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getLogTag10(RewardVideoAdapter2 rewardVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter2.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082976L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdEventListener getListener12(RewardVideoAdapter2 rewardVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoAdapter2.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082976L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    public static AdEventListener getListener13(RewardVideoAdapter2 rewardVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoAdapter2.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082976L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    @Override
    public boolean hasActivity() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082976L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public boolean canShow() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = !this.showing;
        if (z) {
            RewardVideoAD rewardVideoAD = this.rewardAd;
            if (rewardVideoAD == null || rewardVideoAD.hasShown()) {
                z = false;
            } else {
                z = true;
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082976L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    @Override
    public void onBidReady() {
        long currentTimeMillis = System.currentTimeMillis();
        LiteAbstractAD liteAbstractAD = this.rewardAd;
        if (liteAbstractAD != null) {
            liteAbstractAD.sendWinNotification(this.winPrice);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082976L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isBidding() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082976L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void sendBidRequest(String str, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.rewardAd != null) {
            LogHelper.logDebug(this.logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + getData().getListener() + ByteStrings.decode(new byte[]{}, new byte[]{}) + this.posId + ByteStrings.decode(new byte[]{}, new byte[]{}) + str + ByteStrings.decode(new byte[]{}, new byte[]{}) + i);
            this.rewardAd.sendLossNotification(i, 1, str);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082976L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Walks nested private fields of the SDK ad object down to its JSON data.
    public JSONObject extractAdJson() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        RewardVideoAD rewardVideoAD = this.rewardAd;
        Object fieldValue = ReflectUtils2.getFieldValue(rewardVideoAD, rewardVideoAD.getClass().getSuperclass().getSuperclass(), ByteStrings.decode(new byte[]{}, new byte[]{}));
        Object fieldValue2 = ReflectUtils2.getFieldValue(fieldValue, fieldValue.getClass(), ByteStrings.decode(new byte[]{}, new byte[]{}));
        Object fieldValue3 = ReflectUtils2.getFieldValue(fieldValue2, fieldValue2.getClass(), ByteStrings.decode(new byte[]{}, new byte[]{}));
        JSONObject jSONObject = (JSONObject) ReflectUtils2.getFieldValue(fieldValue3, fieldValue3.getClass().getSuperclass(), ByteStrings.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082976L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObject;
    }

    @Override
    public Object getRawAdObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject extractAdJson = extractAdJson();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082976L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return extractAdJson;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.showing) {
            LogHelper.logWarn(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164082976L) {
                System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        RewardVideoAD rewardVideoAD = this.rewardAd;
        if (rewardVideoAD != null) {
            if (!rewardVideoAD.hasShown()) {
                this.showing = true;
                AdOverlayManager.getInstance().putClassRule(this.adTag, this.trackUrls);
                this.rewardAd.showAD();
            } else {
                LogHelper.logWarn(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1713164082976L) {
            System.out.println(currentTimeMillis3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        RewardVideoADListener rewardVideoADListener = new RewardVideoADListener() {

            @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
            public void onADClick() {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logDebug(RewardVideoAdapter2.getLogTag8(RewardVideoAdapter2.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (RewardVideoAdapter2.getListener12(RewardVideoAdapter2.this) != null) {
                    RewardVideoAdapter2.getStats2(RewardVideoAdapter2.this).setReserveFlag(AdOverlayManager.getInstance().isLayoutStable());
                    RewardVideoAdapter2.getListener9(RewardVideoAdapter2.this).onAdClicked();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164082976L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
            public void onADClose() {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logDebug(RewardVideoAdapter2.getLogTag1(RewardVideoAdapter2.this), RewardVideoAdapter2.this.toString() + ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (RewardVideoAdapter2.getListener6(RewardVideoAdapter2.this) != null) {
                    RewardVideoAdapter2.getListener4(RewardVideoAdapter2.this).onAdDismissed();
                    RewardVideoAdapter2.getStats3(RewardVideoAdapter2.this).setReserveFlag(AdOverlayManager.getInstance().isLayoutStable());
                    RewardVideoAdapter2.getListener2(RewardVideoAdapter2.this).onAdClosed();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164082976L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
            public void onADExpose() {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logDebug(RewardVideoAdapter2.getLogTag7(RewardVideoAdapter2.this), RewardVideoAdapter2.this.toString() + ByteStrings.decode(new byte[]{}, new byte[]{}) + RewardVideoAdapter2.getAdKey3(RewardVideoAdapter2.this) + ByteStrings.decode(new byte[]{}, new byte[]{}) + RewardVideoAdapter2.getPosId3(RewardVideoAdapter2.this));
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164082976L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
            public void onADLoad() {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logDebug(RewardVideoAdapter2.getLogTag10(RewardVideoAdapter2.this), RewardVideoAdapter2.this.toString() + ByteStrings.decode(new byte[]{}, new byte[]{}) + RewardVideoAdapter2.getAdKey4(RewardVideoAdapter2.this) + ByteStrings.decode(new byte[]{}, new byte[]{}) + RewardVideoAdapter2.getPosId2(RewardVideoAdapter2.this));
                if (RewardVideoAdapter2.isLoaded(RewardVideoAdapter2.this)) {
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1713164082976L) {
                        System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                RewardVideoAdapter2.setLoaded(RewardVideoAdapter2.this, true);
                RewardVideoAdapter2 rewardVideoAdapter2 = RewardVideoAdapter2.this;
                rewardVideoAdapter2.reportPrice(RewardVideoAdapter2.getRewardAd(rewardVideoAdapter2).getECPM(), RewardVideoAdapter2.getRewardAd(RewardVideoAdapter2.this).getECPMLevel());
                RewardVideoAdapter2 rewardVideoAdapter22 = RewardVideoAdapter2.this;
                rewardVideoAdapter22.applyConfig(RewardVideoAdapter2.getRewardAd(rewardVideoAdapter22).getExtraInfo());
                RewardVideoAdapter2.setLoadComplete(RewardVideoAdapter2.this, true);
                if (RewardVideoAdapter2.getListener13(RewardVideoAdapter2.this) != null) {
                    RewardVideoAdapter2.getListener5(RewardVideoAdapter2.this).onAdLoaded();
                }
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1713164082976L) {
                    System.out.println(currentTimeMillis3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
            public void onADShow() {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logDebug(RewardVideoAdapter2.getLogTag3(RewardVideoAdapter2.this), RewardVideoAdapter2.this.toString() + ByteStrings.decode(new byte[]{}, new byte[]{}) + RewardVideoAdapter2.getAdKey1(RewardVideoAdapter2.this) + ByteStrings.decode(new byte[]{}, new byte[]{}) + RewardVideoAdapter2.getPosId4(RewardVideoAdapter2.this));
                boolean removeClassRule = AdOverlayManager.getInstance().removeClassRule(RewardVideoAdapter2.getAdTag(RewardVideoAdapter2.this));
                RewardVideoAdapter2.getStats1(RewardVideoAdapter2.this).setRemoved(removeClassRule);
                boolean isRecorded = AdOverlayManager.getInstance().isRecorded(ByteStrings.decode(new byte[]{}, new byte[]{}), RewardVideoAdapter2.getStats5(RewardVideoAdapter2.this).getThumbnail());
                RewardVideoAdapter2.getStats4(RewardVideoAdapter2.this).setAbTestFlag(isRecorded);
                if (RewardVideoAdapter2.getListener10(RewardVideoAdapter2.this) != null) {
                    RewardVideoAdapter2.getListener1(RewardVideoAdapter2.this).onAdReady();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164082976L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
            public void onError(AdError adError) {
                long currentTimeMillis = System.currentTimeMillis();
                int i = 500;
                String str = "";
                if (adError != null) {
                    i = adError.getErrorCode();
                    str = adError.getErrorMsg();
                }
                LogHelper.logDebug(RewardVideoAdapter2.getLogTag6(RewardVideoAdapter2.this), RewardVideoAdapter2.this.toString() + ByteStrings.decode(new byte[]{}, new byte[]{}) + RewardVideoAdapter2.getAdKey2(RewardVideoAdapter2.this) + ByteStrings.decode(new byte[]{}, new byte[]{}) + RewardVideoAdapter2.getPosId1(RewardVideoAdapter2.this) + ByteStrings.decode(new byte[]{}, new byte[]{}) + ((adError != null) ? adError.getErrorMsg() : ""));
                if (adError != null) {
                    if (RewardVideoAdapter2.isLoaded(RewardVideoAdapter2.this)) {
                        AdOverlayManager.getInstance().removeClassRule(RewardVideoAdapter2.getAdTag(RewardVideoAdapter2.this));
                        RewardVideoAdapter2.forwardFailure(RewardVideoAdapter2.this, adError.getErrorCode() + ByteStrings.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                        RewardVideoAdapter2.this.notifyError(i, str);
                    } else {
                        RewardVideoAdapter2.this.requestWithParams("", 0, 3);
                        RewardVideoAdapter2.forwardError(RewardVideoAdapter2.this, adError.getErrorCode() + ByteStrings.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                        RewardVideoAdapter2.forwardClose(RewardVideoAdapter2.this);
                    }
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164082976L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
            public void onReward(Map<String, Object> map) {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logDebug(RewardVideoAdapter2.getLogTag4(RewardVideoAdapter2.this), RewardVideoAdapter2.this.toString() + ByteStrings.decode(new byte[]{}, new byte[]{}));
                Object obj = map.get(ByteStrings.decode(new byte[]{}, new byte[]{}));
                LogHelper.logDebug(RewardVideoAdapter2.getLogTag9(RewardVideoAdapter2.this), RewardVideoAdapter2.this.toString() + obj);
                if (RewardVideoAdapter2.getListener8(RewardVideoAdapter2.this) != null) {
                    RewardVideoAdapter2.getListener3(RewardVideoAdapter2.this).onAdCompleted();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164082976L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
            public void onVideoCached() {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logDebug(RewardVideoAdapter2.getLogTag5(RewardVideoAdapter2.this), RewardVideoAdapter2.this.toString() + ByteStrings.decode(new byte[]{}, new byte[]{}));
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164082976L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
            public void onVideoComplete() {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logDebug(RewardVideoAdapter2.getLogTag2(RewardVideoAdapter2.this), RewardVideoAdapter2.this.toString() + ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (RewardVideoAdapter2.getListener11(RewardVideoAdapter2.this) != null) {
                    RewardVideoAdapter2.getListener7(RewardVideoAdapter2.this).onAdRewarded();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164082976L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        RewardVideoAD createRewardVideoAd = createRewardVideoAd(this.context, this.posId, rewardVideoADListener, this.bidToken);
        this.rewardAd = createRewardVideoAd;
        createRewardVideoAd.loadAD();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082976L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isReportEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082976L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
