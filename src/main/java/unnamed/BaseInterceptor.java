package unnamed;

import android.content.Context;

/**
 * A link of the handler chain that HandlerChainHolder builds. Each link overrides one of the hooks below;
 * when its hook doesn't handle the command, the command goes on to the next link.
 */
public abstract class BaseInterceptor {
    private BaseInterceptor next;

    public void setNext(BaseInterceptor next) {
        this.next = next;
    }

    public boolean intercept(Context context, String str) {
        if (isValidResponse(context, str) || shouldIntercept(context, str)
                || openWebActivity(context, str) || handleAction(context, str)) {
            return true;
        }
        return next != null && next.intercept(context, str);
    }

    public boolean isValidResponse(Context context, String str) {
        return false;
    }

    public boolean shouldIntercept(Context context, String str) {
        return false;
    }

    public boolean openWebActivity(Context context, String str) {
        return false;
    }

    public boolean handleAction(Context context, String str) {
        return false;
    }
}
