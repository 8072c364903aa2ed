/*
 * Converts strings to and from compressed bytes using the charset constant. zipString and
 * unzipString store the text as the single entry of an in-memory ZIP archive. deflate and inflate
 * use raw Deflater and Inflater, where nowrap chooses whether the zlib header and checksum are
 * left out. Every method logs exceptions with printStackTrace and returns null instead of
 * throwing. Empty or null input also yields null, so callers must check the result.
 */
package unnamed;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.zip.Deflater;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipUtil {
    /**
     * Charset name used for every encode and decode in this class, so each pair of methods agrees
     * on it.
     */
    public static final String charset = ByteStrings.decode(new byte[]{}, new byte[]{});

    public static byte[] zipString(String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        ZipOutputStream zout = null;
        ByteArrayOutputStream bos = null;
        try {
            bos = new ByteArrayOutputStream();
            zout = new ZipOutputStream(bos);
            // The archive holds one entry with a fixed name. unzipString reads only the first
            // entry and ignores its name.
            zout.putNextEntry(new ZipEntry(ByteStrings.decode(new byte[]{}, new byte[]{})));
            zout.write(data.getBytes(charset));
            zout.closeEntry();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (zout != null) {
                try {
                    // Closing the ZipOutputStream writes the archive's central directory, which is
                    // why bos is read only after this finally block.
                    zout.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bos.toByteArray();
    }

    public static String unzipString(byte[] zip) {
        if (zip == null) {
            return null;
        }
        ByteArrayInputStream in = null;
        ZipInputStream zin = null;
        ByteArrayOutputStream out = null;
        int n;
        String fromZip = null;
        try {
            out = new ByteArrayOutputStream();
            in = new ByteArrayInputStream(zip);
            zin = new ZipInputStream(in);
            // Moves the stream to the first entry's data. The read loop below then ends at that
            // entry's end, when read returns -1.
            zin.getNextEntry();
            byte[] buffer = new byte[1024];
            // Copies the entry in 1024-byte chunks until it is exhausted.
            while ((n = zin.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            fromZip = out.toString(charset);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zin != null) {
                try {
                    zin.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return fromZip;
    }

    public static byte[] deflate(String data, int compressionLevel, boolean nowrap) {
        try {
            if (TextUtils.isEmpty(data)) {
                return null;
            }
            // Encode a String into bytes
            byte[] input = data.getBytes(charset);
            // The output buffer is the input length plus 10 plus a quarter of it, rounded up; 100
            // input bytes give 100 + 10 + 25 = 135.
            int length = input.length + 10;
            length = length + (new Double(Math.ceil(input.length * 0.25f))).intValue();
            byte[] output = new byte[length];
            // Compress the bytes
            Deflater compresser = new Deflater(compressionLevel, nowrap);
            compresser.setInput(input);
            compresser.finish();
            // A single deflate call fills output and returns the number of bytes written, which
            // the copy below trims to.
            int compressedDataLength = compresser.deflate(output);
            compresser.end();
            byte[] result = Arrays.copyOf(output, compressedDataLength);
            return result;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * length is the output buffer size the caller allows, so the decoded bytes are limited to
     * length. Only the bytes actually produced are turned into the string.
     */
    public static String inflate(byte[] data, int length, boolean nowrap){
        try {
            if (data == null) {
                return null;
            }
            // nowrap must match the value used when the data was deflated.
            Inflater decompresser = new Inflater(nowrap);
            decompresser.setInput(data);
            byte[] result = new byte[length];
            int resultLength = decompresser.inflate(result);
            decompresser.end();
            byte[] output = Arrays.copyOf(result, resultLength);
            // Decode the bytes into a String
            String outputString = new String(output, charset);
            return outputString;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
