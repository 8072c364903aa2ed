/*
 * Reads a value stored under an integer id in an APK's signing block and returns it either as
 * bytes or as a UTF-8 string. getStringById and getBytesById both go through readIdValuePairs,
 * which opens the file read-only and asks ApkSigningBlockParser for the signing block and its
 * id-to-value map. It closes the channel and file however the parse ends. A missing file, missing
 * signing block, I/O error or absent id all end in null rather than an exception.
 */
package unnamed;

import com.meituan.android.walle.SignatureNotFoundException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Map;

public final class ChannelIdReader {

    private ChannelIdReader() {
    }

    private static Map<Integer, ByteBuffer> readIdValuePairs(File apk) {
        RandomAccessFile f = null;
        FileChannel fc = null;
        try {
            f = new RandomAccessFile(apk, "r");
            fc = f.getChannel();
            return ApkSigningBlockParser.parseIdValues(ApkSigningBlockParser.findSigningBlock(fc).getFirst());
        } catch (SignatureNotFoundException ignored) {
        } catch (IOException ignored) {
        } finally {
            // The channel is closed before its file, and close failures are swallowed so the map
            // or null result still reaches the caller.
            if (fc != null) {
                try {
                    fc.close();
                } catch (IOException ignored) {
                }
            }
            if (f != null) {
                try {
                    f.close();
                } catch (IOException ignored) {
                }
            }
        }
        return null;
    }

    public static String getStringById(File apk, int id) {
        byte[] channelId = getBytesById(apk, id);
        if (null == channelId) {
            return null;
        }
        try {
            return new String(channelId, "UTF-8");
        } catch (UnsupportedEncodingException ignored) {
            ignored.printStackTrace();
        }
        return null;
    }

    public static byte[] getBytesById(File apk, int id) {
        Map<Integer, ByteBuffer> ret = readIdValuePairs(apk);
        if (ret != null) {
            ByteBuffer idValue = ret.get(id);
            if (idValue != null) {
                return toByteArray(idValue);
            }
        }
        return null;
    }

    private static byte[] toByteArray(ByteBuffer n) {
        // Copies only the bytes between position and limit, shifted by arrayOffset, so a buffer
        // that slices a larger array yields just its own value; for example arrayOffset 10,
        // position 2 and limit 6 copy indices 12 to 15, four bytes. array() throws for a buffer
        // without an accessible backing array.
        byte[] b = n.array();
        int offset = n.arrayOffset();
        return Arrays.copyOfRange(b, offset + n.position(), offset + n.limit());
    }

}
