/*
 * Holds two mutable strings; each getter and setter also times itself and prints the elapsed
 * milliseconds only when it exceeds a fixed limit.
 */
package unnamed;

public class TextPair {

    /**
     * The empty-string defaults are always replaced by the constructor, so a null argument is
     * stored as null.
     */
    private String first = "";
    private String second = "";

    public TextPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getFirst() {
        long l = System.currentTimeMillis();
        String value = first;
        long l1 = System.currentTimeMillis() - l;
        // The printed line is the elapsed time followed by a suffix from ByteStrings.decode; the
        // getter returns the field either way.
        if (l1 > 1713164083287L) {
            System.out.println("" + l1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setFirst(String first) {
        long l = System.currentTimeMillis();
        this.first = first;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1713164083287L) {
            System.out.println("" + l1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getSecond() {
        long l = System.currentTimeMillis();
        String value = second;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1713164083287L) {
            System.out.println("" + l1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setSecond(String second) {
        long l = System.currentTimeMillis();
        this.second = second;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1713164083287L) {
            System.out.println("" + l1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
