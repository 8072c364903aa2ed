/*
 * Builds and shows Android toasts, keeping one shared Toast in a static field so repeated messages
 * reuse and reshow the same toast instead of creating new ones. showToast and showShortToast post
 * their work through MainThreadHandler.runOnMainThread, create the shared toast on first use from
 * the application context, then set its text and show it. makeToast and makeToastFromRes instead
 * return a fresh toast on each call without storing it. On API 25 (N_MR1), each toast built here
 * is passed to ToastHook.replaceHandler before it is used.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import androidx.annotation.StringRes;

public class ToastUtils2 {
    /**
     * Shared by showToast and showShortToast and replaceable through setToast; it is null until
     * the first show call or a setToast call.
     */
    private static Toast toast = null;

    /**
     * Replaces the shared toast; passing null makes the next show call build a new one.
     */
    public static Toast setToast(Toast toast2){
        long cost = System.currentTimeMillis();
        try{
            toast = toast2;
            return toast2;
        }finally {
            long max_time = System.currentTimeMillis() - cost;
            if (max_time > 1713164083512L) {
                System.out.println(max_time + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static Toast makeToast(Context context, CharSequence text, int duration) {
        long cost = System.currentTimeMillis();
        try {
            // Not stored in the shared field, so the caller keeps and shows this toast itself.
            Toast toast = Toast.makeText(context, text, duration);
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1)
                ToastHook.replaceHandler(toast);
            return toast;
        }finally {
            long max_time = System.currentTimeMillis() - cost;
            if (max_time > 1713164083512L) {
                System.out.println(max_time + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

    public static Toast getToast(){
        long cost = System.currentTimeMillis();
        try{
            return toast;
        }finally {
            long max_time = System.currentTimeMillis() - cost;
            if (max_time > 1713164083512L) {
                System.out.println(max_time + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

    public static void showToast(final Context context, final String message, final boolean bLong) {
        long cost = System.currentTimeMillis();
        try{
            MainThreadHandler.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    long cost = System.currentTimeMillis();
                    try{
                        // Double-checked creation under the class lock keeps two runs from each
                        // building a toast. The duration is fixed at creation, so bLong on later
                        // calls has no effect while this toast is kept.
                        if (getToast() == null) {//防止重复添加
                            synchronized (ToastUtils2.class) {
                                if (getToast() == null) {
                                    // The application context keeps the long-lived static toast
                                    // from holding on to the caller's context.
                                    setToast(Toast.makeText(context.getApplicationContext(), "", bLong ? Toast.LENGTH_LONG : Toast
                                            .LENGTH_SHORT));
                                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1)
                                        ToastHook.replaceHandler(getToast());
                                }

                            }
                        }
                        // A new message replaces the text of the shared toast, which is then shown
                        // again.
                        getToast().setText(message);
                        getToast().show();
                    }finally {
                        long max_time = System.currentTimeMillis() - cost;
                        if (max_time > 1713164083511L) {
                            System.out.println(max_time + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                }
            }, false);
        }finally {
            long max_time = System.currentTimeMillis() - cost;
            if (max_time > 1713164083512L) {
                System.out.println(max_time + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static Toast makeToastFromRes(Context context, @StringRes int resId, int duration) {
        long cost = System.currentTimeMillis();
        try{
            // Resolves the string resource through the context's resources and then delegates to
            // makeToast, so the API 25 handling applies here too.
            return makeToast(context, context.getResources().getText(resId),
                    duration);
        }finally {
            long max_time = System.currentTimeMillis() - cost;
            if (max_time > 1713164083512L) {
                System.out.println(max_time + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void showShortToast(final Context context, final String message) {
        long cost = System.currentTimeMillis();
        try{
            MainThreadHandler.runOnMainThread(new Runnable() {
                public void run() {
                    long cost = System.currentTimeMillis();
                    try{
                        // Same lazy creation as in showToast; if showToast created the toast
                        // first, it keeps that call's duration, otherwise it is created here with
                        // LENGTH_LONG.
                        if (getToast() == null) {//防止重复添加
                            synchronized (ToastUtils2.class) {
                                if (getToast() == null) {
                                    setToast(Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_LONG));
                                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1)
                                        ToastHook.replaceHandler(getToast());
                                }

                            }
                        }
                        getToast().setText(message);
                        getToast().show();
                    }finally {
                        long max_time = System.currentTimeMillis() - cost;
                        if (max_time > 1713164083511L) {
                            System.out.println(max_time + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                }
            }, false);

        }finally {
            long max_time = System.currentTimeMillis() - cost;
            if (max_time > 1713164083512L) {
                System.out.println(max_time + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
