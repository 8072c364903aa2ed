/*
 * Holds a value and an int code, plus an expiry time in epoch milliseconds fixed when the object
 * is built.
 */
package unnamed;

public class ValueData {
    /**
     * 原始值
     */
    public String value;

    /**
     * 编码
     */
    public int code;

    /**
     * 过期时间，创建后 24 小时
     */
    public long expired;

    public ValueData(String value, int code) {
        this.value = value;
        this.code = code;
        // 24 * 60 * 60 * 1000 = 86,400,000 ms. That fits in an int and is widened when added to
        // the long clock, so expired is creation time plus one day.
        this.expired = System.currentTimeMillis() + 24 * 60 * 60 * 1000;
    }

    @Override
    public String toString() {
        return "ValueData{" +
                "value='" + value + '\'' +
                ", code=" + code +
                ", expired=" + expired +
                '}';
    }
}
