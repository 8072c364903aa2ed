/*
 * Defines a Binder interface with four string getters and an availability flag, plus the Stub and
 * Proxy2 pair that carry those calls between processes. A service subclasses Stub, whose
 * onTransact maps transaction codes 1 to 5 onto isAvailable, getId, getName, getInfo and getValue
 * and writes each result into the reply parcel. A client calls asInterface on a received IBinder
 * and gets either the local object or a Proxy2 that sends the same codes through transact. Both
 * sides must agree on the codes and on the interface token, which each class builds at run time
 * with its own decodeString.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRemoteInfoService extends IInterface {

    String getId() throws RemoteException;

    String getName() throws RemoteException;

    String getInfo() throws RemoteException;

    String getValue() throws RemoteException;

    boolean isAvailable() throws RemoteException;

    /**
     * Service-side base class: an implementation supplies the five getters and inherits the
     * transaction dispatch.
     */
    abstract class Stub extends Binder implements IRemoteInfoService {
        static {
            Stub.decodeString("",
                    39);
        }

        /**
         * Returns null for a null binder. When the binder lives in the caller's process,
         * queryLocalInterface returns the object registered under the descriptor, so calls go
         * straight to it without parceling. Otherwise every call is marshalled by a new Proxy2.
         */
        public static IRemoteInfoService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface(Stub.decodeString("", 100));
            if (localInterface != null && localInterface instanceof IRemoteInfoService) {
                return (IRemoteInfoService) localInterface;
            }
            return new Proxy2(binder);
        }

        /**
         * Always returns null. In every proxy method the fallback branch is therefore skipped, and
         * a transact that returns false goes on to readException and reads from the reply.
         */
        public static IRemoteInfoService getDefaultImpl() {
            return null;
        }

        // Decodes a hex-encoded string with a chained XOR
        private static String decodeString(String encoded, int key) {
            try {
                // Two hex characters form one byte, so an odd trailing character is ignored. Each
                // character's position in the alphabet string gives its nibble, with the first
                // character as the high half.
                int length = encoded.length() / 2;
                char[] chars = encoded.toCharArray();
                byte[] bytes = new byte[length];
                for (int i = 0; i < length; ++i) {
                    bytes[i] = (byte) (("").indexOf(chars[i * 2]) << 4
                            | ("").indexOf(chars[i * 2 + 1]));
                }
                // The mask depends on the key; for example, key 100 gives 100 ^ 61 = 89. The first
                // byte is only XORed with a fixed constant. Each later byte is XORed with the
                // already decoded previous byte and the mask, so the bytes must be processed left
                // to right.
                byte mask = (byte) (key ^ 61);
                bytes[0] ^= 10;
                byte previous = bytes[0];
                for (int i = 1; i < length; ++i) {
                    bytes[i] = (byte) (previous ^ bytes[i] ^ mask);
                    previous = bytes[i];
                }

                return new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The descriptor is decoded on every transaction. enforceInterface checks that the
            // caller's token equals it and rejects the call otherwise, so the proxy's token
            // strings must decode to this same text.
            String descriptor = Stub.decodeString("",
                    62);
            // Code 1 returns a boolean written as int 1 or 0, which the proxy reads back with
            // nonzero meaning true. writeNoException goes first so that the proxy's readException
            // finds no error header.
            if (code == 1) {
                data.enforceInterface(descriptor);
                boolean available = this.isAvailable();
                reply.writeNoException();
                reply.writeInt(available ? 1 : 0);
                return true;
            }
            String result;
            switch (code) {
                case 2: {
                    data.enforceInterface(descriptor);
                    result = this.getId();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case 3: {
                    data.enforceInterface(descriptor);
                    result = this.getName();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case 4: {
                    data.enforceInterface(descriptor);
                    result = this.getInfo();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case 5: {
                    data.enforceInterface(descriptor);
                    result = this.getValue();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                // This value is Binder's interface transaction code. It is answered with the
                // descriptor and without an interface check.
                case 1598968902: {
                    reply.writeString(descriptor);
                    return true;
                }
                // Unknown codes go to Binder, which handles its own system codes and otherwise
                // returns false, making the caller's transact return false.
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Client-side view of a remote service: each getter writes the token, sends its code
         * synchronously with flags 0 and reads the reply.
         */
        public static final class Proxy2 implements IRemoteInfoService {
            private IBinder remote;

            public Proxy2(IBinder remote) {
                super();
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            // Decodes a hex-encoded string with a chained XOR
            private static String decodeString(String encoded, int key) {
                try {
                    int length = encoded.length() / 2;
                    char[] chars = encoded.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int i = 0; i < length; ++i) {
                        bytes[i] = (byte) (("").indexOf(chars[i * 2]) << 4 | ("").indexOf(chars[i * 2 + 1]));
                    }

                    // Uses the same scheme as Stub.decodeString but with its own constants; for
                    // key 45 the mask is 45 ^ 44 = 1. Despite the different keys and constants,
                    // the proxy tokens must decode to Stub's descriptor.
                    byte mask = (byte) (key ^ 44);
                    bytes[0] ^= 117;
                    byte previous = bytes[0];
                    for (int i = 1; i < length; ++i) {
                        bytes[i] = ((byte) (previous ^ bytes[i] ^ mask));
                        previous = bytes[i];
                    }

                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public final String getValue() throws RemoteException {
                // Both parcels come from the pool and are recycled in finally on every exit path,
                // including the fallback return and exceptions.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IRemoteInfoService.Stub.Proxy2.decodeString("",
                            45));
                    // Transaction code 5 must match the case in onTransact that calls getValue.
                    if (!this.remote.transact(5, data, reply, 0) && IRemoteInfoService.Stub.getDefaultImpl() != null) {
                        return IRemoteInfoService.Stub.getDefaultImpl().getValue();
                    }

                    // readException comes before readString because the service writes the
                    // exception header first. A remote exception is rethrown here.
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final String getName() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IRemoteInfoService.Stub.Proxy2.decodeString("",
                            119));
                    // Code 3 pairs with getName in onTransact.
                    if (!this.remote.transact(3, data, reply, 0) && IRemoteInfoService.Stub.getDefaultImpl() != null) {
                        return IRemoteInfoService.Stub.getDefaultImpl().getName();
                    }

                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final String getInfo() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IRemoteInfoService.Stub.Proxy2.decodeString("",
                            64));
                    // Code 4 pairs with getInfo in onTransact.
                    if (!this.remote.transact(4, data, reply, 0) && IRemoteInfoService.Stub.getDefaultImpl() != null) {
                        return IRemoteInfoService.Stub.getDefaultImpl().getInfo();
                    }

                    reply.readException();
                    return reply.readString();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final boolean isAvailable() throws RemoteException {
                boolean available = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IRemoteInfoService.Stub.Proxy2.decodeString("",
                            24));
                    IBinder binder = this.remote;
                    // Code 1 pairs with isAvailable, the one case that onTransact handles before
                    // its switch.
                    if (!binder.transact(1, data, reply, 0) && IRemoteInfoService.Stub.getDefaultImpl() != null) {
                        return IRemoteInfoService.Stub.getDefaultImpl().isAvailable();
                    }
                    reply.readException();
                    // Any nonzero int counts as true, matching the 1 or 0 that the Stub writes.
                    if (reply.readInt() != 0) {
                        available = true;
                    }
                    return available;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final String getId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IRemoteInfoService.Stub.Proxy2.decodeString("",
                            81));
                    // Code 2 pairs with getId in onTransact.
                    if (!this.remote.transact(2, data, reply, 0) && IRemoteInfoService.Stub.getDefaultImpl() != null) {
                        return IRemoteInfoService.Stub.getDefaultImpl().getId();
                    }
                    reply.readException();
                    return reply.readString();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
