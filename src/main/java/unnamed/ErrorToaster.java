/*
 * Shows a short Toast for an error and reports whether the error was a Volley error. showError and
 * showErrorObject both pass into showErrorToast with no custom message; showErrorObject first
 * narrows an arbitrary object to an Exception or null. For a Volley error, the message is replaced
 * by one chosen by subtype, and a blank result falls back to a default. The Toast is shown
 * directly on the main thread and is posted through MainThreadPoster from any other thread.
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
import com.syvetor.basis.net.StarbabaServerError;

public class ErrorToaster {

    /**
     * 弹出错误提示Toast，并判断是否是网络错误(VolleyError)
     *
     * @return 是网络错误返回true，否则返回false
     */
    public static boolean showErrorToast(final Context context, final Exception e, String msg) {
        // Without a context nothing is shown and false is returned, even for a Volley error.
        if (context == null) {
            return false;
        }

        boolean isNetError = false;
        // StarbabaServerError is checked first and keeps its own getMessage text. The other listed
        // subtypes each get a fixed message, and any other VolleyError gets a general one, so the
        // caller's msg is always replaced.
        if (e != null && e instanceof VolleyError) {
            isNetError = true;
            if (e instanceof StarbabaServerError) {
                msg = ((StarbabaServerError) e).getMessage();
            } else if (e instanceof TimeoutError) {
                msg = ByteStrings.decode(new byte[]{}, new byte[]{});
            } else if (e instanceof ServerError) {
                msg = ByteStrings.decode(new byte[]{}, new byte[]{});
            } else if (e instanceof ParseError) {
                msg = ByteStrings.decode(new byte[]{}, new byte[]{});
            } else if (e instanceof NetworkError) {
                msg = ByteStrings.decode(new byte[]{}, new byte[]{});
            } else if (e instanceof AuthFailureError) {
                msg = ByteStrings.decode(new byte[]{}, new byte[]{});
            } else {
                msg = ByteStrings.decode(new byte[]{}, new byte[]{});
            }
        }

        // Also covers a StarbabaServerError whose getMessage is null or only whitespace.
        if (msg == null || TextUtils.isEmpty(msg.trim())) {
            msg = ByteStrings.decode(new byte[]{}, new byte[]{});
        }

        // Comparing the current looper with the main looper tells whether the caller is already on
        // the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ToastUtils2.makeToast(context, msg, Toast.LENGTH_SHORT).show();
        } else {
            // msg is reassigned above, so a final copy is needed for the Runnable to capture it.
            final String messageToDisplay = msg;
            MainThreadPoster.post(new Runnable() {
                @Override
                public void run() {
                    if (context != null) {
                        ToastUtils2.makeToast(context, messageToDisplay, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        // Past the context check, the result depends only on the exception type, not on whether
        // the Toast actually appeared.
        return isNetError;
    }

    /**
     * 弹出错误提示Toast，并判断是否是网络错误(VolleyError)
     *
     * @return 是网络错误返回true，否则返回false
     */
    public static boolean showError(Context context, Exception e) {
        return showErrorToast(context, e, null);
    }

    /**
     * 弹出错误提示Toast，并判断是否是网络错误(VolleyError)
     *
     * @return 是网络错误返回true，否则返回false
     */
    public static boolean showErrorObject(Context context, Object object) {
        Exception e = null;
        // Null or any non-Exception object becomes a call with no exception, which yields the
        // fallback message and false.
        if (object != null && object instanceof Exception) {
            e = (Exception) object;
        }
        return showErrorToast(context, e, null);
    }
}
