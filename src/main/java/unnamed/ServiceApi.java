/*
 * Declares a Binder interface with six remote calls, together with the usual stub and proxy pair.
 * asInterface returns the object directly when the binder lives in the same process, and otherwise
 * wraps it in ServiceProxy. Each proxy method writes an interface token and sends a transaction
 * with a code from 1 to 6, then reads an exception marker and any result from the reply.
 * ServiceStub.onTransact dispatches on the same codes to the abstract methods. The mapping must
 * match on both sides: 1 isActive, 2 isReady, 3 getTitle, 4 getUrl, 5 getName, 6 close. Booleans
 * travel as an int where nonzero means true.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ServiceApi extends IInterface {
    void close() throws RemoteException;

    String getName() throws RemoteException;

    String getTitle() throws RemoteException;

    String getUrl() throws RemoteException;

    boolean isActive() throws RemoteException;

    boolean isReady() throws RemoteException;

    abstract class ServiceStub extends Binder implements ServiceApi {
        static {
            decodeString("", 0);
        }

        public ServiceStub() {
        }

        public static ServiceApi getDefaultImpl() {
            return null;
        }

        public static ServiceApi asInterface(IBinder iBinder) {
            // A null binder yields null, not a proxy.
            if (iBinder == null) {
                return null;
            }
            // queryLocalInterface returns the IInterface attached to this binder in the current
            // process, letting local callers skip parceling entirely.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(decodeString("", 19));
            if (queryLocalInterface != null && (queryLocalInterface instanceof ServiceApi)) {
                return (ServiceApi) queryLocalInterface;
            }
            return new ServiceProxy(iBinder);
        }

        // Decodes an obfuscated string with the given key; returns an empty string on failure.
        private static String decodeString(String str, int i) {
            try {
                // Each pair of characters becomes one byte: the first character supplies the high
                // four bits and the second the low four, each through its index in a lookup
                // string. An odd trailing character is ignored.
                int length = str.length() / 2;
                char[] charArray = str.toCharArray();
                byte[] bArr = new byte[length];
                for (int i2 = 0; i2 < length; i2++) {
                    int i3 = i2 << 1;
                    bArr[i2] = (byte) ("".indexOf(charArray[i3 + 1]) | ("".indexOf(charArray[i3]) << 4));
                }
                // Unmasking is chained: the first byte is XORed with a fixed constant, and each
                // later byte with both the previous result byte and a key byte derived from i.
                // Every output byte therefore depends on all bytes before it.
                byte b = (byte) (i ^ 27);
                bArr[0] = (byte) (bArr[0] ^ 13);
                byte b2 = bArr[0];
                for (int i4 = 1; i4 < length; i4++) {
                    bArr[i4] = (byte) ((b2 ^ bArr[i4]) ^ b);
                    b2 = bArr[i4];
                }
                return new String(bArr, "");
            } catch (Exception e) {
                // Any exception during conversion is printed and replaced by an empty string, so
                // callers never receive a failure from this helper.
                e.printStackTrace();
                return "";
            }
        }

        @Override // android.os.Binder
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // The descriptor is computed again on every incoming transaction. Each handled code
            // checks the caller's token against it with enforceInterface.
            String descriptor = decodeString("", 28);
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i == 5) {
                                parcel.enforceInterface(descriptor);
                                String iName = getName();
                                // The no-exception marker must precede the result, because the
                                // proxy calls readException before reading the value.
                                parcel2.writeNoException();
                                parcel2.writeString(iName);
                                return true;
                            } else if (i == 6) {
                                parcel.enforceInterface(descriptor);
                                close();
                                parcel2.writeNoException();
                                return true;
                            } else if (i != 1598968902) {
                                // Unknown codes are left to Binder's default handling, which
                                // reports them as not handled.
                                return super.onTransact(i, parcel, parcel2, i2);
                            } else {
                                parcel2.writeString(descriptor);
                                return true;
                            }
                        } else {
                            parcel.enforceInterface(descriptor);
                            String iUrl = getUrl();
                            parcel2.writeNoException();
                            parcel2.writeString(iUrl);
                            return true;
                        }
                    } else {
                        parcel.enforceInterface(descriptor);
                        String iTitle = getTitle();
                        parcel2.writeNoException();
                        parcel2.writeString(iTitle);
                        return true;
                    }
                } else {
                    parcel.enforceInterface(descriptor);
                    boolean isReady = isReady();
                    parcel2.writeNoException();
                    // The boolean is sent as an int, 1 or 0, and the proxy reads any nonzero value
                    // as true.
                    parcel2.writeInt(isReady ? 1 : 0);
                    return true;
                }
            } else {
                parcel.enforceInterface(descriptor);
                boolean isActive = isActive();
                parcel2.writeNoException();
                parcel2.writeInt(isActive ? 1 : 0);
                return true;
            }
        }

        public static final class ServiceProxy implements ServiceApi {
            private IBinder remote;

            public ServiceProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            // Decodes an obfuscated string with the given key; returns an empty string on failure.
            private static String decodeString(String str, int i) {
                try {
                    int length = str.length() / 2;
                    char[] charArray = str.toCharArray();
                    byte[] bArr = new byte[length];
                    for (int i2 = 0; i2 < length; i2++) {
                        int i3 = i2 << 1;
                        bArr[i2] = (byte) ("".indexOf(charArray[i3 + 1]) | ("".indexOf(charArray[i3]) << 4));
                    }
                    // Uses different constants from the stub's copy, so the two helpers give
                    // different results for the same input.
                    byte b = (byte) (i ^ 54);
                    bArr[0] = (byte) (bArr[0] ^ 47);
                    byte b2 = bArr[0];
                    for (int i4 = 1; i4 < length; i4++) {
                        bArr[i4] = (byte) ((b2 ^ bArr[i4]) ^ b);
                        b2 = bArr[i4];
                    }
                    return new String(bArr, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override // unnamed.ServiceApi
            public final boolean isActive() throws RemoteException {
                boolean z = false;
                // Both parcels come from the Parcel pool and are recycled in the finally block,
                // even when the call throws.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The token written here must equal the stub's descriptor, or the remote
                    // enforceInterface rejects the call.
                    obtain.writeInterfaceToken(decodeString("", 4));
                    // Flags 0 make the call synchronous, waiting for the reply. The reply is read
                    // when transact reports success or when no default implementation is
                    // available.
                    if (this.remote.transact(1, obtain, obtain2, 0) || ServiceStub.getDefaultImpl() == null) {
                        // Throws locally if the remote side wrote an exception instead of the
                        // no-exception marker.
                        obtain2.readException();
                        if (obtain2.readInt() != 0) {
                            z = true;
                        }
                        return z;
                    }
                    // Used only when transact returned false and a default implementation exists.
                    boolean isActive = ServiceStub.getDefaultImpl().isActive();
                    return isActive;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // unnamed.ServiceApi
            public final boolean isReady() throws RemoteException {
                boolean z = false;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(decodeString("", 66));
                    // Code 2 must match the isReady branch in onTransact.
                    if (this.remote.transact(2, obtain, obtain2, 0) || ServiceStub.getDefaultImpl() == null) {
                        obtain2.readException();
                        if (obtain2.readInt() != 0) {
                            z = true;
                        }
                        return z;
                    }
                    boolean isReady = ServiceStub.getDefaultImpl().isReady();
                    return isReady;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // unnamed.ServiceApi
            public final String getTitle() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(decodeString("", 50));
                    // Code 3 maps to getTitle on the stub side. A null string written there is
                    // read back as null.
                    if (this.remote.transact(3, obtain, obtain2, 0) || ServiceStub.getDefaultImpl() == null) {
                        obtain2.readException();
                        return obtain2.readString();
                    }
                    String title2 = ServiceStub.getDefaultImpl().getTitle();
                    return title2;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // unnamed.ServiceApi
            public final String getUrl() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(decodeString("", 103));
                    // Code 4 maps to getUrl. The reply holds the exception marker followed by one
                    // string.
                    if (this.remote.transact(4, obtain, obtain2, 0) || ServiceStub.getDefaultImpl() == null) {
                        obtain2.readException();
                        return obtain2.readString();
                    }
                    String url2 = ServiceStub.getDefaultImpl().getUrl();
                    return url2;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // unnamed.ServiceApi
            public final String getName() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(decodeString("", 64));
                    // Code 5 maps to getName, using the same reply layout as the other string
                    // calls.
                    if (this.remote.transact(5, obtain, obtain2, 0) || ServiceStub.getDefaultImpl() == null) {
                        obtain2.readException();
                        return obtain2.readString();
                    }
                    String iName = ServiceStub.getDefaultImpl().getName();
                    return iName;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // unnamed.ServiceApi
            public final void close() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(decodeString("", 118));
                    // Code 6 maps to close. The reply carries only the exception marker, so
                    // nothing is read after it.
                    if (this.remote.transact(6, obtain, obtain2, 0) || ServiceStub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        ServiceStub.getDefaultImpl().close();
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
