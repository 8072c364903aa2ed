package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** IO utilities. */
public final class StreamUtils {

    private StreamUtils() {
    }

    /**
     * Content length assumed when the stream reports no available bytes.
     */
    public static final int DEFAULT_LIMIT = 500 * 1024; // 500KB

    /**
     * Returns false if the listener stopped the copy before enough data was copied, true otherwise.
     */
    public static boolean copy(InputStream in, OutputStream out, CopyListener listener) throws IOException {
        return copyBounded(in, out, listener, 32 * 1024 /* 32KB */);
    }

    /**
     * Drain data from an {@link InputStream}.
     */
    public static void drain(InputStream in) {
        final int bufferSize = 32 * 1024; // 32KB
        final byte[] buffer = new byte[bufferSize];
        int bytesRead;
        try {
            while ((bytesRead = in.read(buffer, 0, bufferSize)) != -1) {
                // Do nothing. Read until we're done.
            }
        } catch (IOException e) {
            // Do nothing.
        } finally {
            closeQuietly(in);
        }
    }

    /**
     * Closes a closeable (stream) ignoring potential errors that may occur in the process.
     *
     * @param closeable the closeable (stream) to close.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception e) {
            // Ignore
        }
    }

    /** Copy data from an {@link InputStream} to an {@link OutputStream}. */
    public static boolean copyBounded(InputStream in, OutputStream out, CopyListener listener, int bufferSize)
            throws IOException {
        int bytesRemaining = in.available();
        if (bytesRemaining <= 0) {
            bytesRemaining = DEFAULT_LIMIT;
        }
        byte[] buffer = new byte[bufferSize];
        int totalBytesCopied = 0;
        // Keep reading from the input stream until either EOF or until we're told to stop.
        if (shouldStop(listener, 0, bytesRemaining)) {
            return false;
        }
        int bytesRead;
        while ((bytesRead = in.read(buffer, 0, bufferSize)) != -1) {
            out.write(buffer, 0, bytesRead);
            totalBytesCopied += bytesRead;
            if (shouldStop(listener, totalBytesCopied, bytesRemaining)) {
                return false;
            }
        }
        out.flush();
        return true;
    }

    private static boolean shouldStop(CopyListener listener, int totalBytesCopied, int contentLength) {
        return listener != null && !listener.onBytesCopied(totalBytesCopied, contentLength) &&
                totalBytesCopied * 100 / contentLength < PERCENT_THRESHOLD;
    }
    // Percentage below which a stop requested by the listener makes the copy fail.
    public static final int PERCENT_THRESHOLD = 75;
    /**
     * Buffer size to read into.
     */
    public static final int BUFFER_SIZE = 32 * 1024; // 32KB

    /**
     * A listener to be notified of copy events.
     */
    public interface CopyListener {
        /**
         * Called after some number of bytes have been copied to the output stream.
         *
         * @return true to continue copying, false to stop copying
         */
        boolean onBytesCopied(int totalNumBytesCopied, int contentLength);
    }
}
