/*
 * Names Universal Image Loader disk cache files by the decimal String.hashCode of each source
 * text.
 */
package unnamed;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

/**
 * 使用 JAVA 自带的 HASH 算法
 */
public class HashCodeGenerator implements FileNameGenerator {
    @Override
    public String generate(String originText) {
        return String.valueOf(originText.hashCode());
    }
}
