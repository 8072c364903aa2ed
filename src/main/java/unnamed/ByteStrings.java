/*
 * Sends each of its three public methods to one shared static ByteDecoder, so all three return
 * what ByteDecoder.decode gives for the same name and key.
 */
package unnamed;

public final class ByteStrings {

  private static final ByteDecoder decoder = new ByteDecoder();

  public static String decode(byte[] name, byte[] key) {
    return decoder.decode(name, key);
  }

  public static String decodeObfuscated(byte[] name, byte[] key) {
    return decode(name, key);
  }

  public static String decrypt(byte[] name, byte[] key) {
    return decode(name, key);
  }
}
