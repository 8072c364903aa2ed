/*
 * An AIDL-style Binder contract for fetching device identifier strings (the Oaid and Vaid values)
 * and a support flag, either for the caller or for a named package. Clients turn a service IBinder
 * into this interface with DeviceIdInterfaceStub.asInterface, which returns either the local
 * object or a DeviceIdInterfaceProxy. Each proxy method packs the interface token and any package
 * name into a Parcel and sends it with a transaction code. The service side's onTransact checks
 * the token, calls the matching abstract method and writes the result back. Proxy and stub must
 * agree on descriptor, codes and argument order.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Through the proxy, each method is one blocking Binder round trip, so a failed or dead remote
 * process surfaces as RemoteException.
 */
public interface DeviceIdInterface extends IInterface {
    boolean isSupported() throws RemoteException;

    String getOaid() throws RemoteException;

    String getVaid() throws RemoteException;

    /**
     * The by-package variants carry the package string as the only argument after the interface
     * token.
     */
    boolean isSupportedByPackage(String s) throws RemoteException;

    String getOaidByPackage(String s) throws RemoteException;

    String getVaidByPackage(String s) throws RemoteException;

    abstract class DeviceIdInterfaceStub extends Binder implements DeviceIdInterface {
        /**
         * Interface token that every proxy call writes first and every handled onTransact case
         * checks; a mismatch makes enforceInterface throw SecurityException, so both sides need
         * this exact string.
         */
        private static final String DESCRIPTOR = "org.repackage.com.zui.deviceidservice.IDeviceidInterface";
        /**
         * Codes shared by proxy and stub; onTransact switches on the literals 1 to 6, so
         * renumbering a constant also means changing its case.
         */
        public static final int TRANSACTION_getOaid = 1;
        public static final int TRANSACTION_getVaid = 2;
        public static final int TRANSACTION_isSupported = 3;
        public static final int TRANSACTION_getOaidByPackage = 4;
        public static final int TRANSACTION_getVaidByPackage = 5;
        public static final int TRANSACTION_isSupportedByPackage = 6;

        public DeviceIdInterfaceStub() {
            // Registering under DESCRIPTOR lets queryLocalInterface in the same process hand back
            // this object.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local implementation when the binder lives in this
         * process, and otherwise a proxy that marshals every call.
         */
        public static DeviceIdInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                // Same-process case: methods run directly with no parceling.
                if (iin != null && iin instanceof DeviceIdInterface) {
                    return (DeviceIdInterface) iin;
                } else {
                    DeviceIdInterfaceStub.DeviceIdInterfaceProxy proxy = new DeviceIdInterfaceStub.DeviceIdInterfaceProxy(obj);
                    return proxy;
                }
            }
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches one incoming transaction; each case reads arguments in the order the proxy
         * wrote them and answers with an exception header followed by the value.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String result;
            switch (code) {
                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    result = getOaid();
                    // The no-exception header must come before the value, because the proxy calls
                    // readException before reading the result.
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    result = getVaid();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    boolean isSupported = isSupported();
                    reply.writeNoException();
                    // Booleans travel as int 1 or 0; the proxy treats any nonzero value as true.
                    reply.writeInt(isSupported ? 1 : 0);
                    return true;
                case 4:
                    data.enforceInterface(DESCRIPTOR);
                    // The package name is the only argument, read right after the token, matching
                    // the proxy's writeString order.
                    String packageName = data.readString();
                    result = getOaidByPackage(packageName);
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                case 5:
                    data.enforceInterface(DESCRIPTOR);
                    packageName = data.readString();
                    result = getVaidByPackage(packageName);
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                case 6:
                    data.enforceInterface(DESCRIPTOR);
                    packageName = data.readString();
                    boolean isSupportedByPackage = isSupportedByPackage(packageName);
                    reply.writeNoException();
                    reply.writeInt(isSupportedByPackage ? 1 : 0);
                    return true;
                // Standard descriptor query: replies with the descriptor without checking a token.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    // Unknown codes go to Binder's default handling, which returns false for codes
                    // it does not know.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client-side implementation that forwards each method to the remote binder it wraps.
         */
        public static class DeviceIdInterfaceProxy implements DeviceIdInterface {
            private IBinder remote;

            public DeviceIdInterfaceProxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return DeviceIdInterfaceStub.DESCRIPTOR;
            }

            public String getOaid() throws RemoteException {
                // Request and reply parcels come from the Parcel pool and are given back in the
                // finally block.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 makes the call synchronous, so the reply parcel is filled once
                    // transact returns.
                    this.remote.transact(TRANSACTION_getOaid, _data, _reply, 0);
                    // Rethrows any exception the service wrote in place of the no-exception
                    // header.
                    _reply.readException();
                    result = _reply.readString();
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            public String getVaid() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.remote.transact(TRANSACTION_getVaid, _data, _reply, 0);
                    _reply.readException();
                    result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            public boolean isSupported() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.remote.transact(TRANSACTION_isSupported, _data, _reply, 0);
                    _reply.readException();
                    // Nonzero means supported, the reverse of the stub's 1/0 encoding.
                    result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            public String getOaidByPackage(String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Written after the token, where onTransact case 4 reads it.
                    _data.writeString(packageName);
                    this.remote.transact(TRANSACTION_getOaidByPackage, _data, _reply, 0);
                    _reply.readException();
                    result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            public String getVaidByPackage(String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    this.remote.transact(TRANSACTION_getVaidByPackage, _data, _reply, 0);
                    _reply.readException();
                    result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            public boolean isSupportedByPackage(String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    this.remote.transact(TRANSACTION_isSupportedByPackage, _data, _reply, 0);
                    _reply.readException();
                    result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }
        }
    }
}
