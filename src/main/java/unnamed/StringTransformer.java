/*
 * Passes the input to StringCodec.convert and returns its result, printing elapsed milliseconds
 * only beyond a fixed threshold.
 */
package unnamed;

public class StringTransformer {
    
    public static String transform(String input) {
        long start = System.currentTimeMillis();
        String transformed = StringCodec.convert(input);
        long end = System.currentTimeMillis();
        if (end - start > 1713164083597L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return transformed;
    }
    
}
