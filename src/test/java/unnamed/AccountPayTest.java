package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.alipay.sdk.app.PayTask;
import com.seltara.mmyszd.wxapi.WXPayEntryActivity;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Signing in and paying: WeChat pay is paid only on WeChat's OK answer to a pay it started (through
 * WXPayEntryActivity), Alipay only on the SDK's success status, and the sign-ins answer their callers when no sign-in service is there.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountPayTest {
    private static final String ORDER = "{\"appid\":\"wx-app\",\"partnerid\":\"p-1\",\"prepayid\":\"pp-1\","
            + "\"package\":\"Sign=WXPay\",\"noncestr\":\"n-1\",\"timestamp\":\"1700000000\",\"sign\":\"s-1\"}";

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> answers = new ArrayList<>();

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

    /** WeChat's answer to a pay request, as WeChat sends it to the app's WXPayEntryActivity. */
    private void weChatAnswers(int errCode) {
        Bundle extras = new Bundle();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = "pp-1";
        resp.toBundle(extras);
        String content = "weixin://sendresp";
        int sdk = 0x27000D00;
        Intent intent = new Intent(app, WXPayEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", resp.getType());
        Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup();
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

    @Test
    public void signInsAnswerWithoutASignInService() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoginManager.getInstance().loginWeChat(activity, new AuthCallback() {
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
        LoginManager.getInstance().loginQq(activity, new AlipayAuthListener() {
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
