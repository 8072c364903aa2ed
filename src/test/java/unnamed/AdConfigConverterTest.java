/*
 * Checks that the server's ad config replies become the app's config objects. A protobuf position
 * reply goes through AdConfigConverter.toPositionConfig into a PositionConfigBean, which must also
 * survive a fastjson round trip. A JSON list reply goes through AdConfigParser.parseAdListConfig.
 * A global protobuf reply goes through convertGlobalConfig into AdConfig3. positionReply builds
 * the shared position fixture, and the tests share no other state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdConfigConverterTest {

    /**
     * One waterfall item with outSort 1 and eCPM 12.5, one bid item, real-time bid type 1 and a
     * predicted eCPM of 9.5 for "csj"; the later assertions check each of these values.
     */
    static AdConfigProto.AdConfigResp positionReply() throws Exception {
        AdConfigProto.AdConfigResp sent = AdConfigProto.AdConfigResp.newBuilder()
                .addConfigs(AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder()
                        .setAdId("945").setAdPlatform("csj").setAdType(2).setOutSort(1).setEcpm(12.5))
                .addBidConfigs(AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder().setAdId("b1").setAdPlatform("gdt"))
                .setAdPositionType(3).setVrAdPosId("v100").setStgId("stg7").setRealTimeBidType(1)
                .setCrowdId("c1").setIntervalTime(30).putPredictEcpmMap("csj", 9.5)
                .build();
        // the reply as the server sends it: bytes parsed back
        return AdConfigProto.AdConfigResp.parseFrom(sent.toByteArray());
    }

    @Test
    public void positionReplyBecomesBeanThatSurvivesTheJsonCache() throws Exception {
        PositionConfigBean bean = AdConfigConverter.toPositionConfig(positionReply());

        assertEquals(3, bean.getAdPositionType());
        assertEquals("v100", bean.getVAdPosId());
        assertEquals("stg7", bean.getStgId());
        // This reply has real-time bid type 1 and one bid item, and the bean reports a bid
        // strategy; the bare reply in the next test has neither and reports none.
        assertTrue(bean.isBidStrategy());
        assertFalse(bean.isEmpty());
        assertEquals(1, bean.getFillAdTargetNum());   // the server's 0 counts as one ad
        assertNull(bean.getModuleId());               // module id 0 is not set
        PositionConfigBean.PositionConfigItem item = bean.getAdConfig().get(0);
        assertEquals("945", item.getAdId());
        assertEquals(12.5, item.getEcpmPrice(), 0);
        // The item's outSort of 1 arrives as priorityS.
        assertEquals(1, item.getPriorityS());
        assertEquals("b1", bean.getBidConfigs().get(0).getAdId());

        // PositionConfigCache keeps the bean as fastjson text
        PositionConfigBean back = JSON.parseObject(JSON.toJSONString(bean), PositionConfigBean.class);
        assertEquals("v100", back.getVAdPosId());
        assertEquals("945", back.getAdConfig().get(0).getAdId());
        assertEquals(9.5, back.getPredictEcpmMap().get("csj"), 0);
        // The reply never sets an eCPM limit, yet it reads Integer.MAX_VALUE after the JSON round
        // trip, so the bean's default outlives the cache text.
        assertEquals(Integer.MAX_VALUE, back.getEcpmLimit());
    }

    @Test
    public void positionWithoutItemsIsEmpty() {
        PositionConfigBean bean = AdConfigConverter.toPositionConfig(AdConfigProto.AdConfigResp.newBuilder().setStgId("s").build());
        assertTrue(bean.isEmpty());
        assertFalse(bean.isBidStrategy());
        // A null reply gives a null bean rather than an exception.
        assertNull(AdConfigConverter.toPositionConfig(null));
    }

    @Test
    public void jsonListConfigDropsEmptyItemsAndAnEmptyReplyGivesNone() {
        // the reply's keys are hidden strings, empty at run time
        PageLists lists = AdConfigParser.parseAdListConfig("{\"\":[\"a\",\"\",\"b\"]}");
        // The empty entry between "a" and "b" is dropped and the other two keep their order.
        assertEquals(java.util.Arrays.asList("a", "b"), lists.urls);
        // Empty reply text gives null, not an empty PageLists.
        assertNull(AdConfigParser.parseAdListConfig(""));
    }

    @Test
    public void globalReplyKeepsDefaultsForUnsetTimesAndRejectsNonNumericAdType() {
        GlobalConfigBeanPb.Resp resp = GlobalConfigBeanPb.Resp.newBuilder()
                .addPositionAdTypeConfigs(GlobalConfigBeanPb.PositionAdTypeConfig.newBuilder().setAdType("4").setOverTime(800))
                .setWaterfallParallelNum(GlobalConfigBeanPb.WaterfallParallel.newBuilder().setCsjParallelNum(2))
                .setWiPrice(1.5)
                .build();
        AdConfig3 config = AdConfigConverter.convertGlobalConfig(resp);
        AdConfig3.PositionAdType type = config.positionAdTypeConfigs.get(0);
        assertEquals(4, type.adType);
        assertEquals(30, type.expireTime);   // unset: the default
        assertEquals(800, type.overTime);
        // The waterfall's csjParallelNum of 2 is stored as priceInfo.countC.
        assertEquals(2, config.priceInfo.countC);
        // The double 1.5 is kept as the string "1.5".
        assertEquals("1.5", config.wiPrice);

        GlobalConfigBeanPb.Resp bad = GlobalConfigBeanPb.Resp.newBuilder()
                .addPositionAdTypeConfigs(GlobalConfigBeanPb.PositionAdTypeConfig.newBuilder().setAdType("reward"))
                .build();
        try {
            AdConfigConverter.convertGlobalConfig(bad);
            fail("an ad type that is not a number must not pass");
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof NumberFormatException);
        }
    }
}
