/*
 * Persistence contract for download tasks keyed by an integer task id, holding FileDownloadModel
 * records for whole tasks and ConnectionModel records for per-connection segments. Callers insert
 * or replace a model, then update bytes, status, retry count and errors by id, and remove entries
 * singly or clear them all.
 */
package unnamed;

import com.liulishuo.filedownloader.model.ConnectionModel;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.List;

public interface DownloadDatabase {
    /**
     * Iterable so callers can walk every stored model with for-each while also inserting, adding
     * or removing entries.
     */
    public interface DownloadModelCollection extends Iterable<FileDownloadModel> {
        void clearAll();
        void insertAt(int index, FileDownloadModel model);
        void add(FileDownloadModel model);
        void remove2(FileDownloadModel model);
    }

    void updateFileInfo(int taskId, long totalBytes, String fileName, String fileUrl);
    List<ConnectionModel> getTasksByStatus(int status);
    void updateStatus(int taskId, long totalBytes);
    DownloadModelCollection getModelIterable();
    void markPaused(int taskId);
    void markError(int taskId, Throwable e);
    void insert(FileDownloadModel model);
    void updateTotalBytes(int taskId, long totalBytes);
    void updateSoFarBytes(int taskId, long soFarBytes);
    void updateTaskInfo(int taskId, String fileName, long totalBytes, long soFarBytes, int status);
    void markCompleted(int taskId);
    void updateRetryCount(int taskId, int retryCount);
    void updateError(int taskId, Throwable e, long totalBytes);
    void replace(FileDownloadModel model);
    FileDownloadModel findByTaskId(int taskId);
    void removeById(int taskId);
    void saveTask(ConnectionModel segment);
    void updateProgress(int taskId, int eTag, long totalBytes);
    boolean remove(int taskId);
    void clear();

}
