package unnamed;

/**
 * A reversible byte scramble: the first byte holds the rounds asked for, each other byte is the
 * input's byte XORed with its position and rotated left by the rounds. {@link #reverse} undoes it.
 */
public final class ByteTransformer {

    private ByteTransformer() {
    }

    public static byte[] transform(byte[] input, int rounds) {
        int shift = rounds & 7;
        byte[] out = new byte[input.length + 1];
        out[0] = (byte) shift;
        for (int i = 0; i < input.length; i++) {
            int b = (input[i] ^ i) & 0xff;
            out[i + 1] = (byte) ((b << shift) | (b >>> (8 - shift)));
        }
        return out;
    }

    public static byte[] reverse(byte[] input) {
        if (input.length == 0) {
            return input;
        }
        int shift = input[0] & 7;
        byte[] out = new byte[input.length - 1];
        for (int i = 0; i < out.length; i++) {
            int b = input[i + 1] & 0xff;
            out[i] = (byte) ((((b >>> shift) | (b << (8 - shift))) & 0xff) ^ i);
        }
        return out;
    }
}
