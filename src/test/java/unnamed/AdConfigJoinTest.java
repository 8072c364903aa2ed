package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import backend.LocalBackend;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.robolectric.Shadows.shadowOf;

/**
 * The ad system as the start joins it: the launch after the user's consent preloads the positions that the server
 * lists and then starts the high-eCPM pool, and the host's ad slot (the component hub's AdComponent2) loads and shows
 * through the request gates and the ad core.
 */
@RunWith(RobolectricTestRunner.class)
public class AdConfigJoinTest {

    private final LocalBackend backend = NetTests.backend();
    private final Application app = RuntimeEnvironment.getApplication();
    private final ComponentManager hub = ComponentManager.Companion.getInstance();
    private final List<String> heard = new CopyOnWriteArrayList<>();

    @Before
    public void host() {
        PropertyStore.getInstance().putProperty(PropertyStore.API_HOST, backend.url());
    }

    @After
    public void stop() {
        hub.getAdSdkService().setPreInitMode(app, true);
        TrackingSender.configure(0, 0, 0, null);
        AdConfig3 off = new AdConfig3();
        off.adReqFreqConfig = new AdConfig3.PoolStrategyConfig();
        AdConfigManager.applyConfig(AdConfigManager.getInstance(), off);
        PropertyStore.getInstance().putProperty(PropertyStore.API_HOST, null);
        backend.stop();
    }

    @Test
    public void theLaunchAfterConsentPreloadsTheListedPositionsAndThenStartsThePool() throws Exception {
        backend.putConfig("/", 0, "{\"adLoadQueueSize\":1,\"positionList\":[{\"adPosId\":\"p1\"}]}");
        hub.getAdSdkService().init(app, new LaunchConfig());
        NetTests.await(() -> AdPreloadManager.getInstance().isLoading() && jsonRequests() == 2);
        // the preload list, then (its position done) the high-eCPM pool asks for its own config
        assertTrue(AdPreloadManager.getInstance().isLoading());
        assertEquals(2, jsonRequests());
    }

    private long jsonRequests() {
        return backend.events().stream().filter(event -> "base64".equals(event.encoding)).count();
    }

    /** The server's global config switches the ad SDK on and lets a slot ask for ads twice a minute. */
    private void globalConfig() throws Exception {
        GlobalConfigBeanPb.Resp global = GlobalConfigBeanPb.Resp.newBuilder()
                .addPositionAdTypeConfigs(GlobalConfigBeanPb.PositionAdTypeConfig.newBuilder().setAdType("6").setExpireTime(30))
                .setAdReqFreqConfigDto(GlobalConfigBeanPb.AdReqFreqConfigDto.newBuilder().setClientBid(true).setFreqTime(60).setFreqAdIdCeil(2))
                .build();
        backend.putConfig("/", 0, AutoStrategyFetchTest.envelope(0, global));
        hub.getCommonService().fetchConfig();
        NetTests.await(() -> TrackingSender.getFreqAdIdCeil() == 2);
    }

    private AdComponent slot(Activity activity) {
        return slot(activity, "home-feed");
    }

    private AdComponent slot(Activity activity, String position) {
        return slot(activity, position, heard);
    }

    /** The host's slot of the position: what it hears goes into heard. */
    static AdComponent slot(Activity activity, String position, List<String> heard) {
        return slot(activity, position, heard, null);
    }

    /** The host's slot of the position, drawing its ad in the container. */
    private static AdComponent slot(Activity activity, String position, List<String> heard, ViewGroup container) {
        AdConfig6 config = new AdConfig6();
        config.setActivity(activity);
        config.setPositionId(position);
        config.setBannerContainer(container);
        return ComponentManager.Companion.getInstance().getAdProvider().createComponent(config, new AdStateListener2() {
            @Override
            public void onAdLoaded() {
                heard.add("loaded");
            }

            @Override
            public void onAdFailed(String message) {
                heard.add("failed");
            }

            @Override
            public void onAdShowed() {
                heard.add("shown");
            }

            @Override
            public void onAdShowFailed(ActivityInfo2 info) {
                heard.add("show failed " + info.getStateValue());
            }
        });
    }

    /** The ad position config requests that the server was sent (protobuf, which it can't read). */
    private long positionRequests() {
        return backend.events().stream().filter(event -> "binary".equals(event.encoding)).count();
    }

    /** Loads the slot and waits for its answer; gives the number of position requests the server had by then. */
    private long load(AdComponent slot) throws Exception {
        heard.clear();
        slot.load();
        NetTests.await(() -> !heard.isEmpty());
        long settled = System.currentTimeMillis() + 300;
        NetTests.await(() -> System.currentTimeMillis() > settled);
        assertEquals("[failed]", heard.toString());
        return positionRequests();
    }

    @Test
    public void aSlotAsksForItsPositionOnlyAfterConsentAndWithinTheRequestCeiling() throws Exception {
        globalConfig();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdComponent slot = slot(activity);

        // before the user's consent the SDK is in pre-init mode: the load is refused, nothing is asked
        assertEquals(0, load(slot));

        hub.getAdSdkService().setPreInitMode(app, false);
        assertEquals(1, load(slot));
        // attaching shows the slot's ad; it does not load the position again
        heard.clear();
        slot.attach(activity);
        long settled = System.currentTimeMillis() + 500;
        NetTests.await(() -> System.currentTimeMillis() > settled);
        assertEquals("[]", heard.toString());
        assertEquals(1, positionRequests());
        assertEquals(2, load(slot));

        // a third request within the minute is blocked by the policy, and allowed once the minute has passed
        assertEquals(2, load(slot));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(3, load(slot));
    }

    /** After consent, with the test platform registered as its Initializer does, the server gives this position reply. */
    private void positionReply(AdConfigProto.AdConfigResp.Builder reply) {
        hub.getAdSdkService().setPreInitMode(app, false);
        AdLoadCoreTest.sdkOnWithTestPlatform();
        backend.putConfig("/", 0, AutoStrategyFetchTest.envelope(0, reply.setAdPositionType(6).build()));
    }

    /** One item of the test platform: its ad id says how its "SDK" answers (AdLoadCoreTest.TestLoader). */
    private static AdConfigProto.AdConfigResp.AdRuleConfig item(String adId) {
        return AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder().setAdId(adId).setAdPlatform("t").setAdType(6).build();
    }

    /** Loads the slot, then shows it once the load was told; gives what the host heard of the show. */
    private String loadAndShow(AdComponent slot, Activity activity) throws Exception {
        heard.clear();
        slot.load();
        NetTests.await(() -> !heard.isEmpty());
        heard.clear();
        slot.show(activity);
        NetTests.await(() -> !heard.isEmpty());
        return heard.toString();
    }

    @Test
    public void aReplyWithOnlyWaterfallItemsOrOnlyBidItemsLoadsAndShows() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        positionReply(AdConfigProto.AdConfigResp.newBuilder().addConfigs(item("ok:3")));
        assertEquals("[shown]", loadAndShow(slot(activity, "waterfall-only"), activity));

        positionReply(AdConfigProto.AdConfigResp.newBuilder().addBidConfigs(item("ok:5")));
        assertEquals("[shown]", loadAndShow(slot(activity, "bid-only"), activity));
    }

    /** A slot of the position "cached" whose load was told. */
    private AdComponent loaded(Activity activity, List<String> heard) throws Exception {
        return loaded(activity, "cached", heard, null);
    }

    /** A slot of the position, drawing in the container, once its load was told. */
    private AdComponent loaded(Activity activity, String position, List<String> heard, ViewGroup container) throws Exception {
        AdComponent slot = slot(activity, position, heard, container);
        slot.load();
        NetTests.await(() -> heard.contains("loaded"));
        return slot;
    }

    @Test
    public void aSecondSlotShowsTheLoadedAdThatTheFirstGaveBackToThePositionsCache() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        positionReply(AdConfigProto.AdConfigResp.newBuilder().setSupportCacheStatus(true).addConfigs(item("ok:3")));
        List<String> first = new CopyOnWriteArrayList<>();
        // the first slot gives its unshown ad back to the position's request cache (AdController.onResume)
        loaded(activity, first).resume();
        String firstHeard = first.toString();

        // the show is told to the slot that shows the ad, not to the one that loaded it
        assertEquals("[shown]", loadAndShow(slot(activity, "cached"), activity));
        assertEquals(firstHeard, first.toString());
    }

    @Test
    public void aSecondSlotDrawsTheAdThatTheFirstGaveBackInItsOwnContainer() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        positionReply(AdConfigProto.AdConfigResp.newBuilder().setSupportCacheStatus(true)
                .addConfigs(item("1001").toBuilder().setAdPlatform("ks").setAdType(12)));
        // the Kuaishou source under a readable alias (its source key is hidden): its popup draws in the slot's container
        ReflectionHelpers.setField(AdConfigManager.getInstance(), "bidType", 0);
        PrimaryLoaderFactory.register("", new AdLoaderFactoryImpl());
        AdapterManagerTest.enable("ks", KuaishouSdkInitializer.class).performLoad(app, AdConfig5.newBuilder().setSdkTag("ks-app").build());
        FrameLayout first = new FrameLayout(activity);
        FrameLayout second = new FrameLayout(activity);
        loaded(activity, "cached-popup", new CopyOnWriteArrayList<>(), first).resume();

        loaded(activity, "cached-popup", heard, second).show(activity);
        NetTests.await(() -> second.getChildCount() > 0);
        assertEquals(0, first.getChildCount());
    }

    @Test
    public void aSlotWhoseRequestSortsACachedAdWithTheEmptyCachesShowsItsAd() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        positionReply(AdConfigProto.AdConfigResp.newBuilder().setSupportCacheStatus(true).addConfigs(item("ok:3")));
        // two slots load, then both give their ads back: the third slot takes one and its request sorts the other
        AdComponent first = loaded(activity, new CopyOnWriteArrayList<>());
        loaded(activity, new CopyOnWriteArrayList<>()).resume();
        first.resume();

        assertEquals("[shown]", loadAndShow(slot(activity, "cached"), activity));
    }

    @Test
    public void aBaiduRewardOfAPlainWaterfallLoadsAndShows() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        positionReply(AdConfigProto.AdConfigResp.newBuilder().addConfigs(item("7101").toBuilder().setAdPlatform("baidu")));
        // the Baidu source under a readable alias (its Initializer's alias and its source key are hidden strings)
        PrimaryLoaderFactory.register("", new AdLoaderFactory4());
        AdapterManagerTest.enable("baidu", AdSdkInitializer.class);
        AppFacade.setConfig(AppFacade.getConfig().toBuilder().setRewardAppId("bd-sid").build());
        AdComponent slot = slot(activity, "baidu-reward");
        slot.load();
        NetTests.await(() -> heard.contains("loaded"));

        slot.show(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        NetTests.await(() -> content.getChildCount() > 0);
        // the video is up over the page (the mistaken lookup answered 509 and put nothing up)
        assertEquals(heard.toString(), 1, content.getChildCount());
    }

    @Test
    public void aShowWithNothingLoadedIsAFailedShow() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the mistake: the position's only item gets no fill, and the host shows anyway
        positionReply(AdConfigProto.AdConfigResp.newBuilder().addConfigs(item("fail")));
        assertEquals("[show failed 509]", loadAndShow(slot(activity, "no-fill"), activity));
    }
}
