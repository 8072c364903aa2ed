/*
 * Binder interface for three string queries about apps. Stub receives a transaction, checks its
 * interface token and calls the matching method by code 1, 2 or 3, writing the result into the
 * reply. Proxy does the reverse: it writes the token and arguments into a Parcel, sends it through
 * the remote binder and reads back an exception header and a string. Both sides must use the same
 * codes and the same token, or enforceInterface rejects the call.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IAppInfoService extends IInterface {

	String queryAppInfo() throws RemoteException;

	String queryAppName(String str) throws RemoteException;

	String queryAppVersion(String str) throws RemoteException;

	abstract class Stub extends Binder implements IAppInfoService {
		static final int TRANSACTION_queryAppInfo = 1;
		static final int TRANSACTION_queryAppName = 2;
		static final int TRANSACTION_queryAppVersion = 3;

		/**
		 * Each pair of characters in str gives one byte, high nibble first, from the characters'
		 * positions in a lookup string. The first byte is XORed with a fixed mask, and each later
		 * byte with the previous output byte and with the low byte of key after key is XORed with
		 * 0x71; for key 116 that byte is 5. Any exception returns an empty string.
		 */
		private static String decryptString(String str, int key) {
			try {
				key = key ^ 0x71;
				byte[] a = new byte[str.length() / 2];
				char[] c = str.toCharArray();

				for (int i = 0; i < a.length; i++) {
					a[i] = (byte) ((("".indexOf(c[i * 2]) << 4) | "".indexOf(c[i * 2 + 1])));
				}

				byte b = (byte) key;

				a[0] ^= 0x7a;
				for (int i = 1; i < a.length; i++) {
					a[i] = (byte) (((a[i - 1]) ^ a[i]) ^ b);
				}

				return new String(a, "");
			} catch (Exception e) {
				e.printStackTrace();
				return "";
			}
		}

		static {
			decryptString("", 116);
		}

		/**
		 * A null binder gives null. A binder whose local interface implements this type is
		 * returned as is, and any other binder is wrapped in a Proxy.
		 */
		public static IAppInfoService asInterface(IBinder obj) {
			if ((obj == null)) {
				return null;
			}
			android.os.IInterface iin = obj.queryLocalInterface(decryptString("", 104));
			if (((iin != null)
					&& (iin instanceof IAppInfoService))) {
				return ((IAppInfoService) iin);
			}
			return new IAppInfoService.Stub.Proxy(obj);
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply,
				int flags) throws RemoteException {
			// INTERFACE_TRANSACTION only replies with the descriptor. Every other known code
			// enforces the descriptor before reading arguments, and unknown codes go to Binder's
			// default handling.
			String descriptor = decryptString("", 30);
			switch (code) {
				case INTERFACE_TRANSACTION: {
					reply.writeString(descriptor);
					return true;
				}
				case TRANSACTION_queryAppName: {
					data.enforceInterface(descriptor);
					java.lang.String _arg0;
					_arg0 = data.readString();
					java.lang.String _result = this.queryAppName(_arg0);
					// writeNoException must come before the result so the proxy's readException
					// consumes that header before readString.
					reply.writeNoException();
					reply.writeString(_result);
					return true;
				}
				case TRANSACTION_queryAppVersion: {
					data.enforceInterface(descriptor);
					java.lang.String _arg0;
					_arg0 = data.readString();
					java.lang.String _result = this.queryAppVersion(_arg0);
					reply.writeNoException();
					reply.writeString(_result);
					return true;
				}
				case TRANSACTION_queryAppInfo: {
					data.enforceInterface(descriptor);
					java.lang.String _result = this.queryAppInfo();
					reply.writeNoException();
					reply.writeString(_result);
					return true;
				}
				default: {
					return super.onTransact(code, data, reply, flags);
				}
			}
		}

		/**
		 * This method returns null, so the proxies' fallback branches are never taken and results
		 * always come from the reply.
		 */
		public static IAppInfoService getDefaultImpl() {
			return null;
		}

		public static final class Proxy implements IAppInfoService {
			private android.os.IBinder mRemote;

			public Proxy(android.os.IBinder remote) {
				mRemote = remote;
			}

			/**
			 * This uses the same scheme as Stub's decryptString but with masks 0x26 and 0x11. Each
			 * token decoded here must equal the descriptor that Stub enforces.
			 */
			private static String decryptString(String str, int key) {
				try {
					key = key ^ 0x26;
					byte[] a = new byte[str.length() / 2];
					char[] c = str.toCharArray();

					for (int i = 0; i < a.length; i++) {
						a[i] = (byte) ((("".indexOf(c[i * 2]) << 4) | "".indexOf(c[i * 2 + 1])));
					}

					byte b = (byte) key;

					a[0] ^= 0x11;
					for (int i = 1; i < a.length; i++) {
						a[i] = (byte) (((a[i - 1]) ^ a[i]) ^ b);
					}

					return new String(a, "");
				} catch (Exception e) {
					e.printStackTrace();
					return "";
				}
			}

			@Override
			public final android.os.IBinder asBinder() {
				return mRemote;
			}

			@Override
			public final java.lang.String queryAppName(java.lang.String packageName) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				java.lang.String _result;
				try {
					_data.writeInterfaceToken(decryptString("", 54));
					_data.writeString(packageName);
					// A false status from transact would only redirect to the default
					// implementation, which is null.
					boolean _status = mRemote.transact(Stub.TRANSACTION_queryAppName, _data, _reply, 0);
					if (!_status && getDefaultImpl() != null) {
						return getDefaultImpl().queryAppName(packageName);
					}
					// readException rethrows an exception written by the remote side, and it must
					// run before readString to match the order the stub writes in.
					_reply.readException();
					_result = _reply.readString();
				} finally {
					// Both parcels are recycled in finally, so they go back to the pool even when
					// the transaction or readException throws.
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			@Override
			public final java.lang.String queryAppVersion(java.lang.String packageName) throws android.os.RemoteException {
				android.os.Parcel _data = Parcel.obtain();
				android.os.Parcel _reply = Parcel.obtain();
				java.lang.String _result;
				try {
					_data.writeInterfaceToken(decryptString("", 45));
					_data.writeString(packageName);
					boolean _status = mRemote.transact(Stub.TRANSACTION_queryAppVersion, _data, _reply, 0);
					if (!_status && getDefaultImpl() != null) {
						return getDefaultImpl().queryAppVersion(packageName);
					}
					_reply.readException();
					_result = _reply.readString();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			@Override
			public final java.lang.String queryAppInfo() throws android.os.RemoteException {
				android.os.Parcel _data = Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				java.lang.String _result;
				try {
					_data.writeInterfaceToken(decryptString("", 100));
					boolean _status = mRemote.transact(Stub.TRANSACTION_queryAppInfo, _data, _reply, 0);
					if (!_status && getDefaultImpl() != null) {
						return getDefaultImpl().queryAppInfo();
					}
					_reply.readException();
					_result = _reply.readString();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
		}
	}
}
