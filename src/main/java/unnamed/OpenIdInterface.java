/*
 * Client side of a Binder interface for a remote OpenID service. asInterface returns the
 * in-process object when one is registered under the descriptor and otherwise wraps the binder in
 * a proxy, whose getOpenId sends three strings as transaction 1 and reads back one string.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenIdInterface extends IInterface {

    public static abstract class OpenIdStub extends Binder implements OpenIdInterface {

        /**
         * A null binder yields null instead of a proxy.
         */
        public static OpenIdInterface asInterface(IBinder raw) {
            if (raw == null) return null;
            IInterface iface = raw.queryLocalInterface("com.heytap.openid.IOpenID");
            if (iface != null && iface instanceof OpenIdInterface) {
                return (OpenIdInterface) iface;
            }
            return new OpenIdProxy(raw);
        }

        public static class OpenIdProxy implements OpenIdInterface {
            public IBinder remote;

            public OpenIdProxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public String getOpenId(String p1, String p2, String p3) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString(p1);
                    data.writeString(p2);
                    data.writeString(p3);
                    remote.transact(1, data, reply, 0);
                    // Reading the exception first makes a remote failure throw here instead of
                    // being read as the result.
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact
                    // throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
