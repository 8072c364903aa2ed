/*
 * Pairs an integer code with a value of any type, with getters and setters for both that time
 * themselves and print only when the elapsed milliseconds exceed a fixed threshold.
 */
package unnamed;

public class ValueHolder<T> {

    /**
     * Both fields are public, so callers can read and write them directly and bypass the
     * accessors.
     */
    public int code;
    public T data;

    /**
     * Leaves code at 0 and data at null until the setters or direct field writes fill them.
     */
    public ValueHolder() {
    }

    public int getCode() {
        long startTime = System.currentTimeMillis();
        try {
            return code;
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713164083468L)
                System.out.println(cost + ByteStrings.decode(new byte[]{
                }, new byte[]{
                }));
        }
    }

    public void setCode(int code) {
        long startTime = System.currentTimeMillis();
        try {
            this.code = code;
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713164083468L)
                System.out.println(cost + ByteStrings.decode(new byte[]{
                }, new byte[]{
                }));
        }
    }

    public T getData() {
        long startTime = System.currentTimeMillis();
        try {
            return data;
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713164083468L)
                System.out.println(cost + ByteStrings.decode(new byte[]{
                }, new byte[]{
                }));
        }
    }

    public void setData(T data) {
        long startTime = System.currentTimeMillis();
        try {
            this.data = data;
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713164083468L)
                System.out.println(cost + ByteStrings.decode(new byte[]{
                }, new byte[]{
                }));
        }
    }

    /**
     * Delegates with data set to null, so getData returns null until setData is called.
     */
    public ValueHolder(int code) {
        this(code, null);
    }

    /**
     * Assigns the fields directly, without the timing wrapper that the setters use.
     */
    public ValueHolder(int code, T data) {
        this.code = code;
        this.data = data;
    }

}
