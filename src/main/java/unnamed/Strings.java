package unnamed;

/** A name under which the code calls {@link ByteStrings}. */
public final class Strings {
    public static String decode(byte[] name, byte[] key) {
        return ByteStrings.decode(name, key);
    }
}
