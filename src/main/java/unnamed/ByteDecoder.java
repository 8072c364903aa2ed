package unnamed;

/**
 * Stands for the hidden-string decoder, which the first commit lacks. It does not decode: an empty
 * input gives an empty string, any other input its bytes in hex, never the plain text.
 */
public final class ByteDecoder {

    public String decode(byte[] name, byte[] key) {
        if (name == null || name.length == 0) {
            return "";
        }
        StringBuilder hex = new StringBuilder(name.length * 2);
        for (byte b : name) {
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }
}
