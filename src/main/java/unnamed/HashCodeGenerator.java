package unnamed;

/**
 * 使用 JAVA 自带的 HASH 算法
 */
public class HashCodeGenerator implements StringGenerator {
    @Override
    public String generate(String originText) {
        return String.valueOf(originText.hashCode());
    }
}
