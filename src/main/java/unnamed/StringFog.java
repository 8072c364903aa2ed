package unnamed;

/** A name under which the code calls {@link ByteStrings}. */
public final class StringFog {
    public static String decrypt(byte[] name, byte[] key) {
        return ByteStrings.decode(name, key);
    }
}
