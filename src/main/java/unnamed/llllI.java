package unnamed;

/** A name under which the code calls {@link ByteStrings}. */
public final class llllI {
    public static String iIll(byte[] name, byte[] key) {
        return ByteStrings.decode(name, key);
    }
}
