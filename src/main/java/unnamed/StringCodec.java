package unnamed;

/** A name under which the code calls {@link ByteStrings}. */
public final class StringCodec {
    public static String decode(byte[] name, byte[] key) {
        return ByteStrings.decode(name, key);
    }

    /** The string form of decode: hands the string's bytes on to {@link ByteStrings}. */
    public static String convert(String text) {
        return text == null ? null : ByteStrings.decode(text.getBytes(java.nio.charset.StandardCharsets.UTF_8), new byte[0]);
    }
}
