package unnamed;

import java.io.File;

public abstract class FileTask {
    /**
     * The file is used as a criterion to determine whether the task can be executed.
     * The task can be executed only when the file exists.
     * Specifically, the file is checked in {@link #executeIfFileExists()}.
     */
    public File file;

    public UpdateInfo callback;

    public final boolean executeIfFileExists() {
        if (file != null && file.exists()) {
            try {
                return process();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            return false;
        }
        return false;
    }

    public final void init(UpdateInfo callback, File file) {
        this.callback = callback;
        this.file = file;
    }

    public abstract void prepare() throws Exception;

    /**
     * Perform the task specifically.
     * @return true if the task was processed successfully, false otherwise.
     */
    public abstract boolean process() throws Exception;
}
