package unnamed;

/** A name under which the code calls {@link ByteStrings}. */
public final class BASE64Decoder {
    public static String decodeFast(byte[] name, byte[] key) {
        return ByteStrings.decode(name, key);
    }
}
