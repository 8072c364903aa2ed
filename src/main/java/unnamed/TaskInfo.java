/*
 * A mutable holder pairing a number with a name. The no-argument constructor leaves name null and
 * number 0. Every accessor and toString also reads the clock around its single step and prints the
 * elapsed milliseconds with a decoded suffix, but only when the gap exceeds a fixed constant.
 */
package unnamed;

public class TaskInfo {
    private String name;
    private int number;

    public TaskInfo() {
    }

    public TaskInfo(int number, String name) {
        this.number = number;
        this.name = name;
    }

    public String getName() {
        // Same timing wrapper as the other methods: two currentTimeMillis reads around one field
        // access, with the print skipped unless the difference passes the constant.
        long startStamp = System.currentTimeMillis();
        String result = name;
        long endStamp = System.currentTimeMillis();
        long l = 1713164083263L;
        if (endStamp - startStamp > l) {
            long costTime = endStamp - startStamp;
            String tip = StringCodec.decode(new byte[]{}, new byte[]{});
            System.out.println(costTime + tip);
        }
        return result;
    }

    public void setName(String name) {
        long startStamp = System.currentTimeMillis();
        this.name = name;
        long endStamp = System.currentTimeMillis();
        long l = 1713164083263L;
        if (endStamp - startStamp > l) {
            long costTime = endStamp - startStamp;
            String tip = StringCodec.decode(new byte[]{}, new byte[]{});
            System.out.println(costTime + tip);
        }
    }

    public int getNumber() {
        long startStamp = System.currentTimeMillis();
        int result = number;
        long endStamp = System.currentTimeMillis();
        long l = 1713164083263L;
        if (endStamp - startStamp > l) {
            long costTime = endStamp - startStamp;
            String tip = StringCodec.decode(new byte[]{}, new byte[]{});
            System.out.println(costTime + tip);
        }
        return result;
    }

    public void setNumber(int number) {
        long startStamp = System.currentTimeMillis();
        this.number = number;
        long endStamp = System.currentTimeMillis();
        long l = 1713164083263L;
        if (endStamp - startStamp > l) {
            long costTime = endStamp - startStamp;
            String tip = StringCodec.decode(new byte[]{}, new byte[]{});
            System.out.println(costTime + tip);
        }
    }

    @Override
    public String toString() {
        long startStamp = System.currentTimeMillis();
        // Decoded fragments are joined with number and name, ending in "'}". A null name appears
        // as the text "null".
        String result = StringCodec.decode(new byte[]{}, new byte[]{}) + number
                + StringCodec.decode(new byte[]{}, new byte[]{}) + name + "'}";
        long endStamp = System.currentTimeMillis();
        long l = 1713164083263L;
        if (endStamp - startStamp > l) {
            long costTime = endStamp - startStamp;
            String tip = StringCodec.decode(new byte[]{}, new byte[]{});
            System.out.println(costTime + tip);
        }
        return result;
    }
}
