/*
 * Wraps an input stream and forwards every read, skip, mark, reset and close call to it unchanged,
 * while available() reports a fixed length given at construction instead of asking the wrapped
 * stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class LengthLimitedInputStream extends InputStream {

    private final InputStream wrapped;
    /**
     * Used only by available(); reads and skips go straight to the wrapped stream without being
     * counted against it.
     */
    private final int limit;

    public LengthLimitedInputStream(InputStream wrapped, int limit) {
        this.wrapped = wrapped;
        this.limit = limit;
    }

    @Override
    public int available() {
        // Returns the constructor value on every call; nothing here tracks consumed bytes, so the
        // figure stays the same as data is read.
        return limit;
    }

    @Override
    public void close() throws IOException {
        wrapped.close();
    }

    @Override
    public void mark(int readlimit) {
        wrapped.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return wrapped.markSupported();
    }

    @Override
    public int read() throws IOException {
        return wrapped.read();
    }

    @Override
    public void reset() throws IOException {
        wrapped.reset();
    }

    @Override
    public long skip(long n) throws IOException {
        return wrapped.skip(n);
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return wrapped.read(buffer);
    }

    @Override
    public int read(byte[] buffer, int off, int len) throws IOException {
        return wrapped.read(buffer, off, len);
    }
}
