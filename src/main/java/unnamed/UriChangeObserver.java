/*
 * Relays content changes for a URI to a single replaceable listener, passing on the selfChange
 * flag and the URI. The Handler given to the constructor goes to ContentObserver, which uses it to
 * decide where onChange is delivered.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public class UriChangeObserver extends ContentObserver {

    public UriChangeObserver(Handler handler) {
        super(handler);
    }

    private OnChangeListener listener;

    public void setListener(OnChangeListener listener) {
        long enterTime = System.currentTimeMillis();
        this.listener = listener;
        long allTime = System.currentTimeMillis() - enterTime;
        if (allTime > 1713164083303L) {
            System.out.println(allTime + ByteStrings.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        long enterTime = System.currentTimeMillis();
        super.onChange(selfChange, uri);
        // The field is read once, so the null check and the call use the same listener.
        // Notifications with a null URI are dropped.
        OnChangeListener current = listener;
        if (current != null && uri != null) {
            current.onUriChanged(selfChange, uri);
        }
        long allTime = System.currentTimeMillis() - enterTime;
        if (allTime > 1713164083303L) {
            System.out.println(allTime + ByteStrings.decode(new byte[]{},new byte[]{}));
        }
    }

    public interface OnChangeListener {
        void onUriChanged(boolean selfChange, Uri uri);
    }
}
