/*
 * Lets the service side implement FileDownloader's binder under this code's names. The Stub
 * receives each IFileDownloadIPCService call and forwards it to the renamed method. Callback
 * objects are rewrapped from their binders into FileDownloadCallback, so the implementation never
 * handles the library's callback type.
 */
package unnamed;

import com.liulishuo.filedownloader.i.IFileDownloadIPCCallback;
import com.liulishuo.filedownloader.i.IFileDownloadIPCService;

/**
 * The download service's binder as the service side answers it: FileDownloader's IFileDownloadIPCService,
 * with the callbacks, byte counts and thread count under the names the code uses.
 */
public interface DownloadIpcService extends IFileDownloadIPCService {

    void registerCallback(FileDownloadCallback callback);

    void unregisterCallback(FileDownloadCallback callback);

    long getSoFarBytes(int id);

    long getTotalBytes(int id);

    boolean setMaxThreadCount(int count);

    abstract class Stub extends IFileDownloadIPCService.Stub implements DownloadIpcService {

        @Override
        public void registerCallback(IFileDownloadIPCCallback callback) {
            // The library callback and FileDownloadCallback sit on one binder, so asInterface over
            // asBinder gives the same remote object under the other interface. unregisterCallback
            // converts the same way.
            registerCallback(FileDownloadCallback.Stub.asInterface(callback.asBinder()));
        }

        @Override
        public void unregisterCallback(IFileDownloadIPCCallback callback) {
            unregisterCallback(FileDownloadCallback.Stub.asInterface(callback.asBinder()));
        }

        @Override
        public long getSofar(int id) {
            return getSoFarBytes(id);
        }

        @Override
        public long getTotal(int id) {
            return getTotalBytes(id);
        }

        @Override
        public boolean setMaxNetworkThreadCount(int count) {
            return setMaxThreadCount(count);
        }
    }
}
