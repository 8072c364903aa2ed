package unnamed;

/** A name under which the code calls {@link ByteStrings}. */
public final class StringDecoder {
    public static String decode(byte[] name, byte[] key) {
        return ByteStrings.decode(name, key);
    }

    public static String getDecodeString(byte[] name, byte[] key) {
        return ByteStrings.decode(name, key);
    }
}
