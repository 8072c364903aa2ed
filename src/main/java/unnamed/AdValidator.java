package unnamed;

/**
 * 广告验证器
 */
public abstract class AdValidator {

    /**
     * Implementations decide whether an UpdateInfo passes and may throw any Exception.
     */
    public abstract boolean check(UpdateInfo info) throws Exception;

}
