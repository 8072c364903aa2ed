package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import backend.LocalBackend;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.android.volley.VolleyError;
import com.seltara.mmyszd.wxapi.WXEntryActivity;
import com.seltara.mmyszd.wxapi.WXPayEntryActivity;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.base.services.function.FunctionInnerBuy;
import com.talratra.guang.pack.activity.LogoutTipActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The account and pay jobs against the local backend that the host setting names: the profile, the auth
 * session, the SMS code, a purchase; WeChat pay is paid only on WeChat's OK answer to a pay it started (through
 * WXPayEntryActivity), Alipay only on the SDK's success status, and the sign-ins answer their callers when no sign-in service is there.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountPayTest {
    private static final String ORDER = "{\"appid\":\"wx-app\",\"partnerid\":\"p-1\",\"prepayid\":\"pp-1\","
            + "\"package\":\"Sign=WXPay\",\"noncestr\":\"n-1\",\"timestamp\":\"1700000000\",\"sign\":\"s-1\"}";

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> answers = new ArrayList<>();
    private final List<Object> got = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final LocalBackend backend = NetTests.backend();

    @Before
    public void host() {
        PropertyStore.getInstance().putProperty(PropertyStore.API_HOST, backend.url());
    }

    @After
    public void stop() {
        PropertyStore.getInstance().putProperty(PropertyStore.API_HOST, null);
        backend.stop();
    }

    /**
     * The user's profile as the start registers it (UserService): the server's reply can't be read (the reply's
     * charset name is a hidden string), so with nothing stored it is an error; the stored copy then serves, and
     * after it the copy in memory. The store and its keys are hidden strings too: empty at run time.
     */
    @Test
    public void theProfileComesFromTheStoredCopyWhenTheServerFailsThenFromMemory() throws Exception {
        UserService users = ServiceRegistry.getService(UserService.class);
        users.fetchUserInfo(got::add, got::add);
        NetTests.await(() -> got.size() == 1);
        assertTrue(got.get(0) instanceof VolleyError);

        MmkvStore.getMmkv("").encode("", "{\"userId\":\"u-1\",\"bindWeixinFlag\":true}");
        users.fetchUserInfo(got::add, got::add);
        NetTests.await(() -> got.size() == 2);
        assertEquals("u-1", ((UserInfo) got.get(1)).getUserId());
        assertTrue(users.isLoggedIn());
        users.fetchUserInfo(got::add, got::add);
        assertSame(got.get(1), got.get(2));
        assertEquals(2, backend.events().size()); // memory: no third request
    }

    /**
     * The auth session (AuthManager.requestAuth): the callers waiting on the one request in flight each get its
     * failure. The request can't be built (the device info's window service name is a hidden string): nothing is sent.
     */
    @Test
    public void aFailedAuthRequestAnswersEveryWaitingCaller() throws Exception {
        AuthCallback2 caller = new AuthCallback2() {
            @Override
            public void onSuccess(AuthInfo authInfo) {
                got.add(authInfo);
            }

            @Override
            public void onError(String message) {
                got.add("refused");
            }
        };
        AuthManager.getInstance().requestAuth(caller);
        AuthManager.getInstance().requestAuth(caller);
        NetTests.await(() -> got.size() == 2);
        assertEquals(List.of("refused", "refused"), got);
        assertEquals(0, backend.events().size());
    }

    /** An SMS code (UpdateService, registered at the start) starts the 60 s cooldown only when sent; an unread reply is a failure. */
    @Test
    public void anUnsentSmsCodeStartsNoCooldown() throws Exception {
        UpdateService sms = ServiceRegistry.getService(UpdateService.class);
        sms.checkUpdate("13800000000", (ok, code, message, json) -> got.add(ok));
        NetTests.await(() -> got.size() == 1);
        assertEquals(List.of(false), got);
        assertEquals(1, backend.events().size());
        assertEquals(0, sms.getInterval());
    }

    /** A purchase (AppContext.getInnerBuy) is paid only on the pay SDK's success, which only the test's own call sets. */
    @Test
    public void aPurchaseIsPaidOnlyOnThePaySdksSuccess() throws Exception {
        FunctionInnerBuy buy = AppContext.getInnerBuy();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FunctionInnerBuy.PayParams params = new FunctionInnerBuy.PayParams("vip-1", "VIP", null);
        SuccessListener<FunctionInnerBuy.PayResult> paid = result -> got.add("paid " + result.getOrderId());
        AdResultListener unpaid = error -> got.add("unpaid " + error.getCode());
        buy.pay(activity, 7, params, paid, unpaid); // no such pay type
        backend.putConfig("/", 0, new JSONObject().put("", StringCipher.encrypt("order-1")).toString());
        buy.pay(activity, 2, params, paid, unpaid);
        NetTests.await(() -> got.size() == 2);
        PayTask.answerForTest(Collections.singletonMap("resultStatus", "9000"));
        try {
            buy.pay(activity, 2, params, paid, unpaid);
            NetTests.await(() -> got.size() == 3);
        } finally {
            PayTask.answerForTest(null);
        }
        assertEquals(List.of("unpaid -1", "unpaid 4000", "paid " + StringCipher.encrypt("order-1")), got);
    }

    /**
     * The paid checks (InnerBuyManager) stand only on the server's word: a token is valid once the server says
     * so (code 1), then only that token; membership expiry is the server's, and 0 (not paid) when the server
     * fails, then held until the day is over.
     */
    @Test
    public void aTokenAndTheMembershipStandOnlyOnTheServersWord() throws Exception {
        FunctionInnerBuy buy = AppContext.getInnerBuy();
        AdResultListener refused = error -> got.add("refused " + error.getCode());
        buy.verifyToken("", token -> got.add("valid"), refused); // no token
        backend.putConfig("/", 0, "{\"\":2}");
        buy.verifyToken("t-1", token -> got.add("valid"), refused);
        NetTests.await(() -> got.size() == 2);
        backend.putConfig("/", 0, "{\"\":1}");
        buy.verifyToken("t-1", token -> got.add("valid"), refused);
        NetTests.await(() -> got.size() == 3);
        buy.verifyToken("t-2", token -> got.add("valid"), refused);
        assertEquals(List.of("refused -1", "refused 2", "valid", "refused 2"), got);

        got.clear();
        SuccessListener<FunctionInnerBuy.ExpireInfo> expiry = info -> got.add(info.getExpireTime());
        backend.putConfig("/", 40030, "{}");
        buy.queryExpireInfo(expiry);
        NetTests.await(() -> got.size() == 1);
        backend.putConfig("/", 0, "{\"\":4102444800000}");
        buy.queryExpireInfo(expiry);
        NetTests.await(() -> got.size() == 2);
        buy.queryExpireInfo(expiry);
        assertEquals(List.of(0L, 4102444800000L, 4102444800000L), got);
        assertEquals(4, backend.events().size()); // the token's refusal and the held expiry asked nothing
    }

    /** Paying through the pay app (payByApp) is refused while that app isn't installed (its package name is a hidden string). */
    @Test
    public void payingThroughThePayAppNeedsThatApp() {
        AppContext.getInnerBuy().payByApp(new FunctionInnerBuy.PayParams("vip-1", "VIP", null),
                result -> got.add("paid"), error -> got.add("unpaid " + error.getCode()));
        assertEquals(List.of("unpaid -1"), got);
        assertEquals(0, backend.events().size());
    }

    /**
     * The user's info from the auth server (AuthManager.fetchUserInfo): no caller (the mistake) is no answer; the
     * request can't be built (the device info's window service name is a hidden string): an error, nothing sent.
     */
    @Test
    public void theAuthUserInfoIsAnErrorWhenItsRequestCantBeBuilt() throws Exception {
        AuthManager.getInstance().fetchUserInfo(null);
        AuthManager.getInstance().fetchUserInfo(new UserInfoCallback() {
            @Override
            public void onSuccess(UserInfo2 userInfo) {
                got.add(userInfo.userId);
            }

            @Override
            public void onError(String message) {
                got.add("error " + message);
            }
        });
        NetTests.await(() -> got.size() == 1);
        assertEquals(List.of("error "), got);
        assertEquals(0, backend.events().size());
    }

    /**
     * The logout check (LogoutManager.checkAndShowLogout -> checkLoginStatus), when the account gate lets the app
     * on: with nothing stored it asks the server, whose plain reply can't be read (hidden charset name): no tip, as
     * the server's status report (requestRemoteStatus) is an error for that; with an account stored, the tip shows.
     */
    @Test
    public void theLogoutTipShowsOnlyForAStoredAccount() throws Exception {
        LogoutManager logout = LogoutManager.getInstance(app);
        LoginGuard.getInstance(); // the gate as the start makes it: nothing blocked
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        logout.checkAndShowLogout(activity);
        logout.requestRemoteStatus(got::add, got::add);
        NetTests.await(() -> got.size() == 1 && backend.events().size() == 2);
        assertTrue(got.get(0) instanceof com.android.volley.ParseError);
        assertNull(shadowOf(app).getNextStartedActivity());

        new PrefsStore(app, "").putBoolean("", true); // an account stored (its store and key are hidden: empty)
        logout.checkAndShowLogout(activity);
        assertEquals(LogoutTipActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, backend.events().size());
    }

    /** The pay services, as ClassPairRegistry registers them before the start's ServiceRegistry.initServices. */
    private <T extends ApplicationHolder> T service(Class<T> type) {
        ServiceRegistry.registerService(WxApiCallbacks.class.getCanonicalName(), WeChatAuthHandler.class);
        ServiceRegistry.registerService(InteractionAdLoader.class.getCanonicalName(), AlipayAuthHandler.class);
        ServiceRegistry.initServices(app);
        return ServiceRegistry.getService(type);
    }

    private final TaskListener payer = new TaskListener() {
        @Override
        public void onEvent(int code, String content) {
            answers.add("unpaid " + code);
        }

        @Override
        public void onComplete() {
            answers.add("paid");
        }
    };

    /** WeChat's answer, as WeChat sends it to the app's entry activity (a wrong checksum: not from WeChat). */
    private void weChatAnswers(Class<? extends Activity> entry, BaseResp resp, boolean fromWeChat) {
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp";
        int sdk = 0x27000D00;
        Intent intent = new Intent(app, entry).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", fromWeChat
                        ? com.tencent.mm.opensdk.channel.a.a.a(content, sdk, "com.tencent.mm") : new byte[16])
                .putExtra("_wxapi_command_type", resp.getType());
        Robolectric.buildActivity(entry, intent).setup();
    }

    private void weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = "pp-1";
        weChatAnswers(WXPayEntryActivity.class, resp, true);
    }

    /** A WeChat sign-in's answer reaches the sign-in waiting for it (WeChatAuthHandler.onRequest) through WXEntryActivity. */
    @Test
    public void weChatsSignInAnswerReachesTheWaitingSignIn() {
        service(WxApiCallbacks.class).onRequest(new WeChatLoginCallback() {
            @Override
            public void onResp(BaseResp resp) {
                answers.add("code " + ((SendAuth.Resp) resp).code);
            }

            @Override
            public void onUserInfo(UserInfo userInfo) {
            }

            @Override
            public void onError(ServiceProfile s) {
            }
        });
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "c-1";
        weChatAnswers(WXEntryActivity.class, resp, false); // not from WeChat: dropped
        weChatAnswers(WXEntryActivity.class, resp, true);
        assertEquals(List.of("code c-1"), answers);
    }

    @Test
    public void weChatPayIsPaidOnlyOnWeChatsOk() {
        WxApiCallbacks weChat = service(WxApiCallbacks.class);
        weChat.launchAuth(app, ORDER, payer);
        assertEquals(Collections.singletonList("unpaid -3"), answers); // no WeChat: the pay can't start

        weChatAnswers(0);
        assertEquals(1, answers.size()); // WeChat's OK with no pay waiting for it pays nothing
        weChat.launchAuth(app, "not an order", payer);
        assertEquals(List.of("unpaid -3", "unpaid -1"), answers);
    }

    @Test
    public void alipayIsPaidOnlyOnTheSdksSuccess() throws InterruptedException {
        InteractionAdLoader alipay = service(InteractionAdLoader.class);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdRequestCallback callback = new AdRequestCallback() {
            @Override
            public void onFailure(int code, String message) {
                answers.add("unpaid " + code);
            }

            @Override
            public void onSuccess() {
                answers.add("paid");
            }
        };
        alipay.requestAd(activity, "order", "o-1", callback);
        NetTests.await(() -> answers.size() == 1);
        PayTask.answerForTest(Collections.singletonMap("resultStatus", "9000"));
        try {
            alipay.requestAd(activity, "order", "o-2", callback);
            NetTests.await(() -> answers.size() == 2);
        } finally {
            PayTask.answerForTest(null);
        }
        assertEquals(List.of("unpaid 4000", "paid"), answers);
    }

    /** Alipay's sign-in answer is read as AlipayAuthHelper reads it: one without a result payload gives no account. */
    @Test
    public void anAlipaySignInAnswerWithoutAPayloadGivesNoAccount() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertNull(new AdConfigParser2(new AuthTask(activity).authV2("info", true), true).getClickUrl());
    }

    /** The bind sign-ins (AuthManager.startBindAuth / startAlipayAuth) fail without a sign-in service. */
    @Test
    public void signInsAnswerWithoutASignInService() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AuthManager.getInstance().startBindAuth(activity, new AuthCallback() {
            @Override
            public void onSuccess(AuthParams authParams) {
                answers.add("weixin");
            }

            @Override
            public void onCancel() {
                answers.add("weixin cancelled");
            }

            @Override
            public void onError(String message) {
                answers.add("weixin failed");
            }
        });
        AuthManager.getInstance().startAlipayAuth(activity, new AlipayAuthListener() {
            @Override
            public void onSuccess(AlipayAuthBean bean) {
                answers.add("alipay");
            }

            @Override
            public void onCancel() {
                answers.add("alipay cancelled");
            }

            @Override
            public void onError(String message) {
                answers.add("alipay failed");
            }
        });
        NetTests.await(() -> answers.size() == 2);
        assertTrue(answers.toString(), answers.containsAll(List.of("weixin failed", "alipay failed")));
    }
}
