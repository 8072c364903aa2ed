/*
 * Defines a Binder IPC callback that carries one MessageSnapshot per call between processes. Stub
 * is the receiving side: onTransact checks the interface token, reads a presence flag and, when it
 * is nonzero, rebuilds the snapshot before passing it to onMessageSnapshot. asInterface returns
 * the local object when the binder lives in this process and otherwise wraps it in Proxy2. Proxy2
 * writes the token, flag and snapshot into a Parcel and sends a one-way transaction. Both sides
 * must agree on DESCRIPTOR and this flag-then-body layout.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.liulishuo.filedownloader.message.MessageSnapshot;

public interface FileDownloadCallback extends IInterface {

    void onMessageSnapshot(MessageSnapshot snapshot) throws RemoteException;

    abstract class Stub extends Binder implements FileDownloadCallback {
        private static final String DESCRIPTOR = "com.liulishuo.filedownloader.i.IFileDownloadIPCCallback";
        public static final int TRANSACTION_notify = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static FileDownloadCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface callback = binder.queryLocalInterface(DESCRIPTOR);
            // queryLocalInterface returns non-null only for a same-process Stub, which is then
            // called directly without marshalling.
            return ((callback != null) && (callback instanceof FileDownloadCallback)) ? (FileDownloadCallback) callback : new Proxy2(binder);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_notify) {
                // INTERFACE_TRANSACTION is the framework's descriptor query; any other unknown
                // code goes to Binder's default handling.
                if (code != INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString(DESCRIPTOR);
                return true;
            }
            data.enforceInterface(DESCRIPTOR);
            MessageSnapshot snapshot;
            if (data.readInt() != 0) {
                snapshot = MessageSnapshot.CREATOR.createFromParcel(data);
            } else {
                snapshot = null;
            }
            onMessageSnapshot(snapshot);
            return true;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class Proxy2 implements FileDownloadCallback {
            private IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onMessageSnapshot(MessageSnapshot snapshot) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (snapshot != null) {
                        // TRANSACTION_notify is 1, so it doubles as the nonzero presence flag that
                        // onTransact checks.
                        data.writeInt(TRANSACTION_notify);
                        snapshot.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // FLAG_ONEWAY returns without waiting for the receiver, so no reply parcel is
                    // passed.
                    remote.transact(TRANSACTION_notify, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws.
                    data.recycle();
                }
            }
        }
    }
}
