package unnamed;

import android.content.Context;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's WeChat handler (WxApiCallbacks, registered by ClassPairRegistry): it starts WeChat pay for an
 * order (InnerBuyManager) and hands WeChat's answers (WXEntryActivity) on: a pay answer to the waiting
 * payer, which succeeds only on WeChat's OK, and sign-in (type 1) and share (type 2) answers to their
 * callers through CallbackDispatcher2.
 */
public class WeChatAuthHandler extends ApplicationDelegate implements WxApiCallbacks {
    private final List<WeChatLoginCallback> shareCallbacks = new CopyOnWriteArrayList<>();
    private final List<WeChatLoginCallback> loginCallbacks = new CopyOnWriteArrayList<>();
    private final CallbackDispatcher2 dispatcher = new CallbackDispatcher2(shareCallbacks, loginCallbacks, null);
    private TaskListener payListener;

    @Override
    public void onWxResult(int type, BaseResp resp) {
        if (type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            TaskListener listener = payListener;
            payListener = null;
            if (listener == null) {
                return;
            }
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                listener.onComplete();
            } else {
                listener.onEvent(resp.errCode, resp.errStr);
            }
            return;
        }
        dispatcher.getCallback(type).onResp(resp);
    }

    @Override
    public void onResponse(int type, ServiceProfile serviceProfile) {
        dispatcher.getCallback(type).onError(serviceProfile);
    }

    @Override
    public void onRequest(WeChatLoginCallback request) {
        loginCallbacks.add(request);
    }

    /** Pays the order (the server's WeChat pay parameters, as JSON) with WeChat. */
    @Override
    public void launchAuth(Context context, String order, TaskListener listener) {
        PayReq req = new PayReq();
        try {
            JSONObject json = new JSONObject(order);
            req.appId = json.optString("appid");
            req.partnerId = json.optString("partnerid");
            req.prepayId = json.optString("prepayid");
            req.packageValue = json.optString("package");
            req.nonceStr = json.optString("noncestr");
            req.timeStamp = json.optString("timestamp");
            req.sign = json.optString("sign");
        } catch (Exception e) {
            listener.onEvent(BaseResp.ErrCode.ERR_COMM, e.getMessage());
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, req.appId, false);
        api.registerApp(req.appId);
        payListener = listener;
        if (!api.sendReq(req)) {
            payListener = null;
            listener.onEvent(BaseResp.ErrCode.ERR_SENT_FAILED, "WeChat pay could not start");
        }
    }

    /** Opens WeChat for a share; its answer goes to the callback. */
    @Override
    public void launchShare(Context context, int type, WeChatLoginCallback callback) {
        shareCallbacks.add(callback);
        if (!WXAPIFactory.createWXAPI(context, null, false).openWXApp()) {
            ServiceProfile failed = new ServiceProfile();
            failed.setSize(BaseResp.ErrCode.ERR_SENT_FAILED);
            failed.setTitle("WeChat could not open");
            onResponse(ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX, failed);
        }
    }
}
