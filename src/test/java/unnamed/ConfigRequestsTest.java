/*
 * Three config clients are exercised as their callers reach them, against a LocalBackend that the
 * API host setting points at for each test and that is cleared afterwards. Answers arrive on other
 * threads, so callbacks add to a CopyOnWriteArrayList and the tests poll with NetTests.await. The
 * global config from fetchConfig is kept only when its envelope code is 0. A position load hands
 * its ad rules, or the server's error code, to one callback. A user-info request with no
 * configured answer fails with a VolleyError. The built-in bottom pool loader answers at once with
 * null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import backend.LocalBackend;

import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The feature API clients as their callers reach them, against the local backend that the host setting names:
 * the global config after launch, an ad position's config, the user info.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigRequestsTest {

    private final LocalBackend backend = NetTests.backend();
    /**
     * Callbacks add from network threads while the test thread reads, hence a copy-on-write list.
     */
    private final List<Object> got = new CopyOnWriteArrayList<>();

    @Before
    public void host() {
        PropertyStore.getInstance().putProperty(PropertyStore.API_HOST, backend.url());
    }

    @After
    public void stop() {
        // Cleared so that no later test sends requests to this stopped backend.
        PropertyStore.getInstance().putProperty(PropertyStore.API_HOST, null);
        backend.stop();
    }

    @Test
    public void theGlobalConfigFetchedAfterLaunchIsKeptOnlyWhenTheServerSaysOk() throws Exception {
        // The project id is tied to this backend's URL, and it is what getConfigKey must or must
        // not equal afterwards.
        GlobalConfigBeanPb.Resp config = GlobalConfigBeanPb.Resp.newBuilder().setProjectId("project-" + backend.url())
                .addPositionAdTypeConfigs(GlobalConfigBeanPb.PositionAdTypeConfig.newBuilder().setAdType("6").setExpireTime(30)).build();
        // Envelope code 4: the request succeeds but the config inside must be dropped.
        backend.putConfig("/", 0, AutoStrategyFetchTest.envelope(4, config));
        ComponentManager.Companion.getInstance().getCommonService().fetchConfig();
        NetTests.await(() -> backend.events().size() == 1);
        long settled = System.currentTimeMillis() + 300;
        // The request has arrived; the 300 ms wait gives its answer time to be handled before the
        // check that nothing was kept.
        NetTests.await(() -> System.currentTimeMillis() > settled);
        assertNotEquals(config.getProjectId(), AdConfigManager.getInstance().getConfigKey());

        // The same config with envelope code 0 must now be stored.
        backend.putConfig("/", 0, AutoStrategyFetchTest.envelope(0, config));
        ComponentManager.Companion.getInstance().getCommonService().fetchConfig();
        NetTests.await(() -> config.getProjectId().equals(AdConfigManager.getInstance().getConfigKey()));
        assertEquals(config.getProjectId(), AdConfigManager.getInstance().getConfigKey());
        // The ad type sent as the text "6" is found by the number 6, with its expire time of 30.
        assertEquals(30, AdConfigManager.getInstance().getSourceByCode(6).expireTime);
    }

    @Test
    public void aPositionGetsItsAdsFromTheServerAndAnErrorCodeWithNothingCachedIsTheLoadsError() throws Exception {
        // Configs and error codes go into the same list, so the order and the types of the entries
        // tell which callback ran.
        AdConfigCallback kind = new AdConfigCallback() {
            @Override
            public void onConfigLoaded(PositionConfigBean config) {
                got.add(config);
            }

            @Override
            public void onAdError(int code, String message) {
                got.add(code);
            }
        };
        Settings2 settings = Settings2.builder().withName("home-splash").withKind(kind).build();
        backend.putConfig("/", 0, AutoStrategyFetchTest.envelope(0, AdConfigProto.AdConfigResp.newBuilder().setAdPositionType(2)
                .addConfigs(AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder().setAdId("a-1").setAdType(6)).build()));
        PositionConfigLoader.getInstance(AppFacade.getAppContext()).loadPosition(settings);
        NetTests.await(() -> !got.isEmpty());
        assertEquals("a-1", ((PositionConfigBean) got.get(0)).getAdConfig().get(0).getAdId());

        // Code 40002 with an empty config, asked for a position name not used before, so nothing
        // cached can answer instead.
        backend.putConfig("/", 0, AutoStrategyFetchTest.envelope(40002, AdConfigProto.AdConfigResp.getDefaultInstance()));
        PositionConfigLoader.getInstance(AppFacade.getAppContext()).loadPosition(
                Settings2.builder().withName("unseen-position").withKind(kind).build());
        NetTests.await(() -> got.size() == 2);
        assertEquals(40002, got.get(1));
    }

    @Test
    public void theUserInfoIsTheDataOfTheAnswerAndAMissingAnswerIsAnError() throws Exception {
        ApiClient3.getInstance().fetchUserInfo("ua", got::add, got::add);
        NetTests.await(() -> !got.isEmpty());
        assertTrue(got.get(0) instanceof VolleyError);

        // The request's path must end with the argument "ua"; configuring that path gives the
        // second request an answer.
        String path = backend.events().get(0).path;
        assertTrue(path, path.endsWith("ua"));
        backend.putConfig(path, 0, "{\"\":{\"nickname\":\"Lin\"}}");
        ApiClient3.getInstance().fetchUserInfo("ua", got::add, got::add);
        NetTests.await(() -> got.size() == 2);
        assertEquals("Lin", ((JSONObject) got.get(1)).getString("nickname"));
    }

    @Test
    public void theBuiltInBottomPoolConfigIsAHiddenStringAndSoGivesNoConfig() {
        List<Object> answers = new CopyOnWriteArrayList<>();
        // The loader answers on the calling thread, since the list is checked with no wait.
        new BottomAdPoolConfigLoader().loadConfig(new ResultCallback9<com.talratra.guang.adcore.ad.data.BottomAdPoolConfig>() {
            @Override
            public void onSuccess(com.talratra.guang.adcore.ad.data.BottomAdPoolConfig data) {
                answers.add(String.valueOf(data));
            }

            @Override
            public void onError(String tip) {
                answers.add("error");
            }
        });
        // "[null]" means exactly one onSuccess, with null data, and no onError.
        assertEquals("[null]", answers.toString());
    }
}
