/*
 * findSigningBlock first finds the zip End of Central Directory record to learn where the central
 * directory starts. It then checks the 24-byte footer just before that point and reads the whole
 * block. parseIdValues then walks the pairs that lie between the leading size field and that
 * footer. The returned value buffers share content with the block buffer.
 */
package unnamed;

import com.meituan.android.walle.SignatureNotFoundException;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the APK Signing Block, which stands just before the zip's central directory: its size (uint64),
 * the id-value pairs (each a uint64 length, a uint32 id and the value), the size again and the magic
 * "APK Sig Block 42". All numbers are little-endian.
 */
public final class ApkSigningBlockParser {

    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_MIN_SIZE = 22;
    private static final long MAGIC_LO = 0x20676953204b5041L; // "APK Sig "
    private static final long MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"

    private ApkSigningBlockParser() {
    }

    /** The whole signing block and its offset in the file. */
    public static Pair2<ByteBuffer, Long> findSigningBlock(FileChannel channel)
            throws IOException, SignatureNotFoundException {
        long centralDirOffset = findCentralDirOffset(channel);
        // 32 bytes is the smallest possible block: an 8-byte leading size plus the 24-byte footer.
        if (centralDirOffset < 32) {
            throw new SignatureNotFoundException("APK too small for an APK Signing Block");
        }
        // Footer layout: the repeated size at offset 0, then the two halves of the magic at
        // offsets 8 and 16.
        ByteBuffer footer = read(channel, centralDirOffset - 24, 24);
        if (footer.getLong(8) != MAGIC_LO || footer.getLong(16) != MAGIC_HI) {
            throw new SignatureNotFoundException("No APK Signing Block before the central directory");
        }
        long size = footer.getLong(0);
        // The size field counts every byte after the leading size field, so the block's full
        // length adds those 8 bytes. For example, size 24 gives total 32 and start =
        // centralDirOffset - 32, a block with no pairs.
        long total = size + 8;
        long start = centralDirOffset - total;
        // A size below 24 cannot even hold the footer. A total above Integer.MAX_VALUE cannot be
        // allocated as one ByteBuffer.
        if (size < 24 || start < 0 || total > Integer.MAX_VALUE) {
            throw new SignatureNotFoundException("APK Signing Block size out of range: " + size);
        }
        ByteBuffer block = read(channel, start, (int) total);
        // The leading size must equal the footer's copy; otherwise the bytes at start are not the
        // block's beginning.
        if (block.getLong(0) != size) {
            throw new SignatureNotFoundException("APK Signing Block sizes differ");
        }
        return Pair2.of(block, start);
    }

    /** The id-value pairs of a signing block that {@link #findSigningBlock} found. */
    public static Map<Integer, ByteBuffer> parseIdValues(ByteBuffer block) throws SignatureNotFoundException {
        ByteBuffer pairs = block.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        pairs.position(8);
        // The position skips the leading size field and the limit stops before the footer, so the
        // loop only ever sees pairs.
        pairs.limit(block.capacity() - 24);
        Map<Integer, ByteBuffer> values = new LinkedHashMap<>();
        while (pairs.hasRemaining()) {
            if (pairs.remaining() < 8) {
                throw new SignatureNotFoundException("Truncated id-value pair");
            }
            long length = pairs.getLong();
            // The length covers the 4-byte id plus the value, so it must be at least 4 and must
            // fit in what remains.
            if (length < 4 || length > pairs.remaining()) {
                throw new SignatureNotFoundException("Id-value pair length out of range: " + length);
            }
            int id = pairs.getInt();
            // For example, a length of 12 leaves 8 value bytes after the id, so next is the id's
            // end plus 8.
            int next = pairs.position() + (int) length - 4;
            ByteBuffer value = pairs.duplicate();
            value.limit(next);
            // The map keeps the pairs in file order; if an id occurs twice, the later value
            // replaces the earlier one.
            values.put(id, value.slice());
            pairs.position(next);
        }
        return values;
    }

    private static long findCentralDirOffset(FileChannel channel) throws IOException, SignatureNotFoundException {
        long fileSize = channel.size();
        // The EOCD record is at least 22 bytes and may be followed by a comment of up to 65535
        // bytes. A file shorter than 22 bytes gives a negative count here.
        int maxComment = (int) Math.min(0xffff, fileSize - EOCD_MIN_SIZE);
        if (maxComment < 0) {
            throw new SignatureNotFoundException("Not a zip file");
        }
        ByteBuffer tail = read(channel, fileSize - EOCD_MIN_SIZE - maxComment, EOCD_MIN_SIZE + maxComment);
        // Tries candidates from the file's end backward. A candidate is accepted only when the
        // signature matches and the comment-length field at offset 20 equals the actual distance
        // to the end of the file.
        for (int comment = 0; comment <= maxComment; comment++) {
            int eocd = tail.capacity() - EOCD_MIN_SIZE - comment;
            if (tail.getInt(eocd) == EOCD_SIGNATURE && (tail.getShort(eocd + 20) & 0xffff) == comment) {
                // Offset 16 holds the central directory's start as an unsigned 32-bit value, so it
                // is masked into a long.
                return tail.getInt(eocd + 16) & 0xffffffffL;
            }
        }
        throw new SignatureNotFoundException("No zip End of Central Directory record");
    }

    private static ByteBuffer read(FileChannel channel, long position, int size) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
        // A positional read may return fewer bytes than requested and does not move the channel's
        // position, so the loop advances by the bytes already read.
        while (buffer.hasRemaining()) {
            if (channel.read(buffer, position + buffer.position()) < 0) {
                throw new IOException("Unexpected end of file");
            }
        }
        // After flip, the buffer reads from index 0 to the number of bytes filled, which callers
        // rely on for absolute gets and capacity.
        buffer.flip();
        return buffer;
    }
}
