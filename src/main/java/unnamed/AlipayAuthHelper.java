/*
 * Runs an Alipay authorization and reports the outcome to a listener. A server request returns an
 * encoded auth string, which is Base64-decoded, passed through ByteTransformer.reverse and handed
 * as UTF-8 text to the Alipay SDK's AuthTask.authV2. The returned map is wrapped in
 * AdConfigParser2: getPkgName supplies the value compared with the status constants, and
 * getDeeplink supplies the one compared with the code constants. Each notify helper ignores a null
 * listener, so callers may pass none.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import com.alipay.sdk.app.AuthTask;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

public class AlipayAuthHelper {
    /**
     * Constants compared against the parsed SDK result to choose between success, cancel and the
     * error branches below.
     */
    private static final String dataKey = ByteStrings.decode(new byte[]{}, new byte[]{});
    private static final String successStatus = ByteStrings.decode(new byte[]{}, new byte[]{});
    private static final String cancelStatus = ByteStrings.decode(new byte[]{}, new byte[]{});
    private static final String networkErrorStatus = ByteStrings.decode(new byte[]{}, new byte[]{});
    private static final String resultCodeKey = ByteStrings.decode(new byte[]{}, new byte[]{});
    private static final String successCode = ByteStrings.decode(new byte[]{}, new byte[]{});
    private static final String failureCode = ByteStrings.decode(new byte[]{}, new byte[]{});
    private static final String unusedCode = ByteStrings.decode(new byte[]{}, new byte[]{});

    private static void notifyCancel(AlipayAuthListener listener) {
        if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * A request failure reaches the listener through the second lambda as onError with the
     * exception's message. A missing data object or an empty encoded string also ends with
     * onError, before the SDK is ever called.
     */
    public static void startAlipayAuth(final Activity activity, final AlipayAuthListener listener) {
        try {
            UserAuthApi.getInstance().sendPlainRequest((result) -> {
                JSONObject data = result.optJSONObject(ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (data == null) {
                    notifyError(listener, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                String base64 = data.optString(ByteStrings.decode(new byte[]{}, new byte[]{}));
                data.optString(ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (TextUtils.isEmpty(base64)) {
                    notifyError(listener, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // Base64 flag 0 is the default alphabet. The reverse step runs on the decoded
                // bytes, before UTF-8 conversion, so swapping these steps would feed different
                // input to it.
                byte[] decode = ByteTransformer.reverse(Base64.decode(base64, 0));
                String authInfo = new String(decode, StandardCharsets.UTF_8);
                AuthTask authTask = new AuthTask(activity);
                // authV2 returns only once the SDK's authorization finishes, and the true argument
                // asks the SDK to show its loading view.
                Map<String, String> authResult = authTask.authV2(authInfo, true);
                AdConfigParser2 tRes = new AdConfigParser2(authResult, true);
                String resultStatus = tRes.getPkgName();
                // Success needs both the status and the code to match, and then both values for
                // AlipayAuthBean must be non-empty, or onError is reported instead.
                if (TextUtils.equals(resultStatus, successStatus) && TextUtils.equals(tRes.getDeeplink(), successCode)) {
                    if (TextUtils.isEmpty(tRes.getClickUrl()) || TextUtils.isEmpty(tRes.getImpressionUrl())) {
                        ByteStrings.decode(new byte[]{}, new byte[]{});
                        notifyError(listener, ByteStrings.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    notifySuccess(listener, new AlipayAuthBean(tRes.getClickUrl(), tRes.getImpressionUrl()));
                } else {
                    // Checked in order: cancel status, network status, failure code, then a
                    // generic error. A cancel status therefore yields onCancel even when the code
                    // also equals failureCode.
                    if (TextUtils.equals(resultStatus, cancelStatus)) {
                        notifyCancel(listener);
                    } else if (TextUtils.equals(resultStatus, networkErrorStatus)) {
                        notifyError(listener, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    } else if (TextUtils.equals(tRes.getDeeplink(), failureCode)) {
                        notifyError(listener, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    } else {
                        notifyError(listener, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }, (error) -> notifyError(listener, error.getMessage()));
        } catch (Exception e) {
            // Any exception raised inside this try block, such as one from issuing the request, is
            // turned into an onError call rather than propagated.
            e.printStackTrace();
            notifyError(listener, ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

    }

    private static void notifyError(AlipayAuthListener listener, String msg) {
        if (listener != null) {
            listener.onError(msg);
        }
    }

    private static void notifySuccess(AlipayAuthListener listener, AlipayAuthBean alipayAuthBean) {
        if (listener != null) {
            listener.onSuccess(alipayAuthBean);
        }
    }

}
