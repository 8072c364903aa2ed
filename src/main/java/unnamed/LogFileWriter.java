/*
 * Appends text lines to a named file under the application's external files directory, doing each
 * write on a background I/O thread. The constructor fixes the file name, falling back to a decoded
 * default when none is given. appendLine queues a task that looks up the Application through
 * ServiceRegistry and deletes the file once it grows past the size limit, so it starts again
 * empty. The task then appends the line with a trailing newline. The task's success, cancel and
 * failure callbacks do nothing beyond the elapsed-time printing that every method here performs.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;

public class LogFileWriter {
    /**
     * Fixed at construction and read by the background task through getFileName, so every line
     * from one writer goes to the same file.
     */
    private final String fileName;
    private static final String LOG_DIR = ByteStrings.decode(new byte[]{
    }, new byte[]{
    });
    // 超过256MB时删除原文件重新创建
    private static final long MAX_SIZE_BYTES = 256L * 1024 * 1024;

    public LogFileWriter(@Nullable String fileName) {
        // TextUtils.isEmpty treats both null and an empty string as missing, so either one selects
        // the default name.
        if (TextUtils.isEmpty(fileName)) {
            this.fileName = ByteStrings.decode(new byte[]{
            }, new byte[]{
            });
        } else {
            this.fileName = fileName;
        }
    }

    /**
     * Static accessor that takes the writer explicitly; the anonymous task calls it with
     * LogFileWriter.this to reach the final field.
     */
    public static String getFileName(LogFileWriter writer) {
        long startTime = System.currentTimeMillis();
        try {
            return writer.fileName;
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713164083508L)
                System.out.println(cost + ByteStrings.decode(new byte[]{
                }, new byte[]{
                }));
        }
    }

    /**
     * Returns as soon as the task is queued; the line is written later on an I/O pool thread, so
     * the caller cannot tell from this call whether the write happened.
     */
    public void appendLine(final String line) {
        long startTime = System.currentTimeMillis();
        try {
            ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {
                @Override
                public Object doInBackground() throws Throwable {
                    long startTime = System.currentTimeMillis();
                    try {
                        Context context = ServiceRegistry.getService(SdkConfig2.class)
                                .getApplication();
                        // Without an Application the line is dropped, with no write and no report.
                        if (context == null) {
                            return null;
                        }
                        File file =
                                new File(
                                        context.getExternalFilesDir(ByteStrings.decode(new byte[]{
                                        }, new byte[]{
                                        })),
                                        LogFileWriter.getFileName(LogFileWriter.this)
                                );
                        long bytes = FileUtils2.getFileSize(file);
                        // A file over MAX_SIZE_BYTES is deleted whole rather than trimmed, so all
                        // earlier lines are lost and the append below creates a fresh file.
                        if (file.exists() && bytes > MAX_SIZE_BYTES) {
                            FileUtils2.deleteFile(file.getPath());
                        }

                        // The final true selects append mode, so lines accumulate across calls and
                        // across process runs until the size limit is passed.
                        FileIOUtils.writeFileFromString(file, line + "\n", true);
                        return null;
                    } finally {
                        long cost = System.currentTimeMillis() - startTime;
                        if (cost > 1713164083507L)
                            System.out.println(cost + ByteStrings.decode(new byte[]{
                            }, new byte[]{
                            }));
                    }
                }

                // onSuccess, onCancel and onFail are required by ThreadUtils.Task; their bodies
                // are empty, so a failed write is not reported anywhere.
                @Override
                public void onSuccess(Object result) {
                    long startTime = System.currentTimeMillis();
                    try {

                    } finally {
                        long cost = System.currentTimeMillis() - startTime;
                        if (cost > 1713164083507L)
                            System.out.println(cost + ByteStrings.decode(new byte[]{
                            }, new byte[]{
                            }));
                    }
                }

                @Override
                public void onCancel() {
                    long startTime = System.currentTimeMillis();
                    try {

                    } finally {
                        long cost = System.currentTimeMillis() - startTime;
                        if (cost > 1713164083507L)
                            System.out.println(cost + ByteStrings.decode(new byte[]{
                            }, new byte[]{
                            }));
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    long startTime = System.currentTimeMillis();
                    try {

                    } finally {
                        long cost = System.currentTimeMillis() - startTime;
                        if (cost > 1713164083507L)
                            System.out.println(cost + ByteStrings.decode(new byte[]{
                            }, new byte[]{
                            }));
                    }
                }
            });
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713164083508L)
                System.out.println(cost + ByteStrings.decode(new byte[]{
                }, new byte[]{
                }));
        }
    }

}
