/*
 * Writes file data through a buffered stream that shares the file descriptor of a
 * RandomAccessFile, so seek and setLength act on the same file position and length the buffered
 * writes go to. Because the buffer sits in front of the descriptor, pending bytes must be flushed
 * before a seek; otherwise they land at the new position. The nested factory gives each file its
 * own sink and always reports ready.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Buffered writer over a {@link RandomAccessFile}.
 */
public class RandomAccessSink implements RandomWriter {
    private final RandomAccessFile file;
    private final FileDescriptor fd;
    private final BufferedOutputStream out;

    public RandomAccessSink(File file) throws IOException {
        this.file = new RandomAccessFile(file, "");
        this.fd = this.file.getFD();
        this.out = new BufferedOutputStream(new FileOutputStream(this.file.getFD()));
    }

    public static class RandomAccessSinkFactory implements DownloadHelper.FileStream {
        @Override
        public RandomWriter openStream(File file) throws IOException {
            return new RandomAccessSink(file);
        }

        @Override
        public boolean isReady() {
            return true;
        }
    }

    @Override
    public void close() throws IOException {
        // The buffered stream is closed first so its pending bytes reach the descriptor before the
        // file closes.
        out.close();
        file.close();
    }

    @Override
    public void flush() throws IOException {
        out.flush();
        // out.flush hands the bytes to the OS, then sync forces them onto the storage device.
        fd.sync();
    }

    @Override
    public void seek(long position) throws IOException {
        file.seek(position);
    }

    @Override
    public void setLength(long totalLength) throws IOException {
        file.setLength(totalLength);
    }

    @Override
    public void write(byte[] data, int start, int length) throws IOException {
        out.write(data, start, length);
    }
}
