/*
 * Turns an error into a short toast and reports whether it was a Volley network error. showError
 * does the work: it picks a message from the exception type or the caller's text, falls back to a
 * generic network-error string when that message is blank, and shows the toast on the main thread,
 * handing it to MainThreadHandler when called from another thread. showException and
 * showObjectError are thin wrappers that pass a null message.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.talratra.guang.base.R;
import com.talratra.guang.base.net.YGServerError;

public class NetErrorToast {

    /**
     * 异常到toast提示
     *
     * @return 是否为网络异常 true 网络异常
     */
    public static boolean showError(final Context context, Exception exception, final String msg) {
        long start_timestamp = System.currentTimeMillis();
        final String finalMsg;
        // With no context, no string resource can be read and no toast shown, so the method
        // returns false without doing anything.
        if (context == null) {
            long end_timestamp = System.currentTimeMillis();
            if (end_timestamp - start_timestamp > 1713164083480L) {
                System.out.println(end_timestamp - start_timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        boolean isNetError = false;
        // Any VolleyError counts as a network error, so the return is true on this branch even
        // when the toast text comes from a server message.
        if (exception != null && exception instanceof VolleyError) {
            VolleyError ve = (VolleyError) exception;
            isNetError = true;
            // YGServerError is tested first so that its own message is shown ahead of the generic
            // tips chosen by the later type checks.
            if (ve instanceof YGServerError) {
                finalMsg = ve.getMessage();
            } else if (ve instanceof TimeoutError) {
                finalMsg = context.getString(R.string.yg_sdk_network_error_timeout_tips);
            } else if (ve instanceof ServerError) {
                finalMsg = context.getString(R.string.yg_sdk_network_error_server_error_tips);
            } else if (ve instanceof ParseError) {
                finalMsg = context.getString(R.string.yg_sdk_network_error_parse_error_tips);
            } else if (ve instanceof NetworkError) {
                finalMsg = context.getString(R.string.yg_sdk_net_work_error);
            } else if (ve instanceof AuthFailureError) {
                finalMsg = context.getString(R.string.yg_sdk_net_work_error);
            } else {
                finalMsg = context.getString(R.string.yg_sdk_net_work_error);
            }
        } else {
            finalMsg = msg;
        }
        final String toastMsg;
        // A null or whitespace-only message, for example a YGServerError with no message or the
        // null msg passed by the wrappers, falls back to the generic network-error text.
        if (finalMsg != null && !TextUtils.isEmpty(finalMsg.trim())) {
            toastMsg = finalMsg;
        } else {
            toastMsg = context.getString(R.string.yg_sdk_net_work_error);
        }
        // Toasts are created directly only on the main looper; from any other thread the work is
        // handed to MainThreadHandler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ToastUtils2.makeToast(context, toastMsg, Toast.LENGTH_SHORT).show();
        } else {
            MainThreadHandler.runNowOnMainThread(new Runnable() {
                @Override
                public void run() {
                    long hook_time_start = System.currentTimeMillis();
                    if (context != null) {
                        ToastUtils2.makeToast(context, toastMsg, Toast.LENGTH_SHORT).show();
                    }
                    long hook_time_stop = System.currentTimeMillis();
                    if (hook_time_stop - hook_time_start > 1713164083480L) {
                        System.out.println(hook_time_stop - hook_time_start + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long end_timestamp = System.currentTimeMillis();
        if (end_timestamp - start_timestamp > 1713164083480L) {
            System.out.println(end_timestamp - start_timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isNetError;
    }

    public static boolean showException(Context context, Exception exception) {
        long start_timestamp = System.currentTimeMillis();
        boolean isNetError = showError(context, exception, null);
        long end_timestamp = System.currentTimeMillis();
        if (end_timestamp - start_timestamp > 1713164083480L) {
            System.out.println(end_timestamp - start_timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isNetError;
    }

    public static boolean showObjectError(Context context, Object exception) {
        long start_timestamp = System.currentTimeMillis();
        Exception exceptionObj = null;
        // Anything that is not an Exception, such as a String, becomes null, so showError shows
        // the generic text and returns false.
        if (exception != null && exception instanceof Exception) {
            exceptionObj = (Exception) exception;
        }
        boolean isNetError = showError(context, exceptionObj, null);
        long end_timestamp = System.currentTimeMillis();
        if (end_timestamp - start_timestamp > 1713164083480L) {
            System.out.println(end_timestamp - start_timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isNetError;
    }

}
