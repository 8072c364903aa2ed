package unnamed;

/** The app's special channel ids, from its build settings: ValidityChecker compares the install channel with them. */
public class AdConfigProvider {

    public String getPrimaryToken() {
        return ConfigKeys4.keyToken;
    }

    public String getAlternateToken() {
        return ConfigKeys4.keyTokenAlt;
    }
}
