package unnamed;

/** A name under which the code calls {@link ByteStrings}. */
public final class Config2 {
    public static String getString(byte[] name, byte[] key) {
        return ByteStrings.decode(name, key);
    }
}
