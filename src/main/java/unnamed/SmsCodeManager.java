/*
 * Requests SMS verification codes, logs in with a phone number and code, and keeps two entries in
 * an MmkvStore instance: the time of the last successful send and a saved phone number.
 * sendSmsCode posts the number and, on success, records SystemClock.elapsedRealtime under
 * cooldownKey, which getCooldownSeconds measures against a 60-second window. loginWithCode posts
 * the number and code; on success, requestSmsCode calls requestToken, saves the number under
 * tokenKey and reports success. hasStoredToken and getStoredToken read that entry back. Failures
 * of either request reach the callback through reportError with false, a code and a message.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

import org.json.JSONObject;

/**
 * 发送手机验证码
 */
public class SmsCodeManager {

    /**
     * Key of the entry that requestSmsCode fills with the phone number after a successful login;
     * hasStoredToken and getStoredToken read it.
     */
    private static final String tokenKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Key of the entry holding SystemClock.elapsedRealtime at the last successful send, read by
     * getRemainingSeconds.
     */
    private static final String cooldownKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Holder idiom: instance is built when this nested class is first initialized, which the JVM
     * does once and under its own lock, so the first getInstance call creates the manager without
     * explicit synchronization.
     */
    public static final class SingletonHolder {
        private static final SmsCodeManager instance = new SmsCodeManager();

        private SingletonHolder() { }

        public static SmsCodeManager getInstance() {
            long startTime = System.currentTimeMillis();
            SmsCodeManager manager = instance;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return manager;
        }
    }

    public static SmsCodeManager getInstance() {
        long startTime = System.currentTimeMillis();
        SmsCodeManager manager = SingletonHolder.getInstance();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083372L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return manager;
    }

    private SmsCodeManager() { }

    /**
     * 获取验证码发送冷却时间，默认60秒
     * @return 剩余冷却时间（秒）
     */
    public long getCooldownSeconds() {
        long startTime = System.currentTimeMillis();
        // Passes a 60-second window; the result is 0 when no send is recorded or the window has
        // passed.
        long remaining = getRemainingSeconds(60);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083372L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return remaining;
    }

    /**
     * 判断是否已经存有 token
     * @return true 已保存 token，false 未保存
     */
    public boolean hasStoredToken() {
        long startTime = System.currentTimeMillis();
        // TextUtils.isEmpty is true for null or empty text, and getStoredToken falls back to an
        // empty string, so this stays false until a login has saved a non-empty number.
        boolean stored = !TextUtils.isEmpty(getStoredToken());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083372L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return stored;
    }

    /**
     * 获取已保存的 token，如果不存在则返回空字符串
     * @return token 或者空串
     */
    public String getStoredToken() {
        long startTime = System.currentTimeMillis();
        String token = MmkvStore.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).decodeString(tokenKey, "");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083372L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return token;
    }

    /**
     * 发送验证码，带冷却时间限制
     * @param phoneNumber 手机号码
     * @param listener 回调监听器
     */
    public void sendSmsCode(String phoneNumber, UpdateService.UpdateCallback listener) {
        long startTime = System.currentTimeMillis();
        JsonRequestSender raw = new JsonRequestSender(AppContext.getAppContext());
        // The cooldown timestamp is written only in the success callback, so a failed send leaves
        // any earlier cooldown untouched and the error goes to reportError.
        raw.postSingle(phoneNumber,
            response -> {
                long responseStartTime = System.currentTimeMillis();
                // 请求成功，记录验证码发送时间
                MmkvStore.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .encode(cooldownKey, SystemClock.elapsedRealtime());
                if (listener != null) {
                    listener.onResult(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), response);
                }
                long responseElapsed = System.currentTimeMillis() - responseStartTime;
                if (responseElapsed > 1713164083372L) {
                    System.out.println(responseElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            },
            error -> {
                // 请求错误处理
                onRequestError(listener, error);
            }
        );
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083372L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * 使用 phoneNumber 与 code 进行验证、登录
     * @param phoneNumber 手机号码
     * @param verificationCode 验证码
     * @param listener 回调监听器
     */
    public void loginWithCode(String phoneNumber,
                              String verificationCode,
                              UpdateService.UpdateCallback listener) {
        long startTime = System.currentTimeMillis();
        JsonRequestSender raw = new JsonRequestSender(AppContext.getAppContext());
        // Only a successful login response leads to requestSmsCode, which saves the number; an
        // error reaches the callback through onSendError and saves nothing.
        raw.postPair(phoneNumber,verificationCode,
                response -> {
                    // 请求成功
                    requestSmsCode(phoneNumber, listener, response);
                },
                error -> {
                    // 请求错误处理
                    onSendError(listener, error);
                }

        );
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083372L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 提交号码并保存，然后回调结果
     * @param phoneNumber 手机号码
     * @param listener 回调监听器
     */

    private void requestSmsCode(String phoneNumber, UpdateService.UpdateCallback listener, JSONObject response) {
        long startTime = System.currentTimeMillis();
        // Both callbacks passed to requestToken only time themselves, so its outcome does not
        // change what follows; the number is saved and success reported as soon as this call
        // returns.
        AppContext.getInnerBuy().requestToken(phoneNumber,
                new SuccessListener<String>() {
                    @Override
                    public void onSuccess(String token) {
                        long callbackStartTime = System.currentTimeMillis();
                        long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                        if (callbackElapsed > 1713164083372L) {
                            System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                },
                new AdResultListener() {
                    @Override
                    public void onResult(ErrorResult result) {
                        long callbackStartTime = System.currentTimeMillis();
                        long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                        if (callbackElapsed > 1713164083372L) {
                            System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
        // 保存号码
        MmkvStore.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).encode(tokenKey, phoneNumber);
        // By now the phone number is stored under tokenKey, so hasStoredToken already sees it when
        // the callback hears of success together with the login response.
        if (listener != null) {
            listener.onResult(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), response);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083372L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * 检查是否仍在冷却时间
     * @param cooldownSeconds 冷却时长，单位秒
     * @return 剩余冷却时间（秒），若为0表示可重新请求
     */
    private long getRemainingSeconds(long cooldownSeconds) {
        long startTime = System.currentTimeMillis();
        // Zero or negative windows fall back to the 60-second default.
        if (cooldownSeconds <= 0) {
            cooldownSeconds = 60;
        }
        long savedTime = MmkvStore.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).decodeLong(cooldownKey, 0L);
        // 0 is the decodeLong default, meaning no successful send has been recorded, so there is
        // no cooldown.
        if (savedTime == 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        long currentTime = SystemClock.elapsedRealtime();
        long diffMillis = currentTime - savedTime;
        // elapsedRealtime counts from boot, so after a reboot the saved value can exceed the
        // current clock; a zero or negative gap is then treated as no cooldown.
        if (diffMillis <= 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        long cooldownMillis = cooldownSeconds * 1000;
        long remainingMillis = cooldownMillis - diffMillis;
        // Rounded up to whole seconds: with a 60-second window and a send 12,300 ms ago, 60,000 -
        // 12,300 = 47,700 ms gives 48; a send 61,000 ms ago gives -1,000 ms, ceil gives -1, and
        // the return clamps it to 0.
        long remainingSeconds = (long) Math.ceil(remainingMillis / 1000.0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083372L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return remainingSeconds >= 0 ? remainingSeconds : 0;
    }

    /**
     * 请求错误处理
     * @param listener 回调监听器
     * @param error 错误
     */
    private void onRequestError(UpdateService.UpdateCallback listener, VolleyError error) {
        long startTime = System.currentTimeMillis();
        reportError(error, listener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083372L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Same handling as onRequestError: both only forward to reportError, one for the send request
     * and one for the login request.
     */
    private void onSendError(UpdateService.UpdateCallback listener, VolleyError error) {
        long startTime = System.currentTimeMillis();
        reportError(error, listener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083372L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void reportError(VolleyError error, UpdateService.UpdateCallback listener) {
        long startTime = System.currentTimeMillis();
        // Defaults kept for any VolleyError other than the server error subtype checked below;
        // that subtype supplies its own numeric code, turned into text, and its own message.
        String code = StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (error instanceof YGServerError) {
            YGServerError serverError = (YGServerError) error;
            code = String.valueOf(serverError.getErrorCode());
            message = serverError.getMessage();

        }
        if (listener != null) {
            // Failures always receive an empty JSONObject instead of a response body, so callers
            // must rely on the success flag, code and message.
            listener.onResult(false, code, message, new JSONObject());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083372L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
