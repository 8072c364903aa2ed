/*
 * Forwards failure messages to an Android Handler, and supplies a Handler subclass that appends
 * each message's text to rotating CSV files. onFailure packs the text into Message.obj and the id
 * into msg.what. LogFileHandler.handleMessage then runs on the looper's thread, casts obj back to
 * String, picks a file and appends to it. The two halves share only that Message contract: obj
 * must be a String.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Handler-based logger: each message is posted to the given handler.
 */
public class HandlerLogger implements FailureCallback {
    @NonNull
    private final Handler handler;

    public HandlerLogger(@NonNull Handler handler) {
        this.handler = Checks.checkNotNull(handler);
    }

    @Override
    public void onFailure(int id, @Nullable String tag, @NonNull String message) {
        Checks.checkNotNull(message);

        // obtainMessage(what, obj) takes a pooled Message, so no new Message is allocated per
        // failure.
        Message msg = handler.obtainMessage(id, message);
        handler.sendMessage(msg);
    }

    /**
     * Writes log lines to CSV files in the given folder. Files are numbered
     * from 0; a new file is started once the last one reaches the maximum size.
     */
    public static class LogFileHandler extends Handler {
        @NonNull
        private final String fileName;
        private final int maxSize;

        public LogFileHandler(@NonNull Looper looper, @NonNull String fileName, int maxSize) {
            super(Checks.checkNotNull(looper));
            this.fileName = Checks.checkNotNull(fileName);
            this.maxSize = maxSize;
        }

        private void writeLine(@NonNull FileWriter os, @NonNull String line)
                throws IOException {
            Checks.checkNotNull(os);
            Checks.checkNotNull(line);

            os.append(line);
        }

        /**
         * Probes baseName_0.csv, baseName_1.csv and so on until a name is free. Example with
         * maxSize 1000: if _0 and _1 exist and _1 is 300 bytes, it returns _1; if _1 is 1000 bytes
         * or more, it returns _2. With no files present it returns _0.
         */
        private File resolveLogFile(@NonNull String fileFolder, @NonNull String baseName) {
            Checks.checkNotNull(fileFolder);
            Checks.checkNotNull(baseName);

            File folder = new File(fileFolder);
            if (!folder.exists()) {
                folder.mkdirs();
            }

            int logNum = 0;
            File logFile = new File(folder, String.format("%s_%s.csv", baseName, logNum));
            File oldLogFile = null;
            while (logFile.exists()) {
                oldLogFile = logFile;

                logNum += 1;
                logFile = new File(folder, String.format("%s_%s.csv", baseName, logNum));
            }

            // if at least one exists, use old one if less than max
            if (oldLogFile != null) {
                if (oldLogFile.length() < maxSize) {
                    return oldLogFile;
                }
            }

            return logFile;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Any obj other than a String throws ClassCastException here, on the looper thread.
            String formatted = (String) msg.obj;

            // The fileName field serves as the folder path, and the base name is fixed to "logs".
            File logFile = resolveLogFile(fileName, "logs");

            FileWriter fw = null;
            try {
                // The writer opens in append mode, and the file is resolved again for each
                // message. A file is chosen only while under maxSize, so it can end up past
                // maxSize by at most one line.
                fw = new FileWriter(logFile, true);
                writeLine(fw, formatted);
                fw.flush();
                fw.close();
            } catch (IOException e) {
                if (fw != null) {
                    try {
                        fw.flush();
                        fw.close();
                    } catch (IOException e2) {
                    }
                }
            }
        }
    }

}
