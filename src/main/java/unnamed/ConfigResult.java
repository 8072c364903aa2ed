package unnamed;

/** The outcome of ConsentManager.requestConfig: whether the device's id (the consent token) was found. */
public class ConfigResult {
    private final boolean success;
    private final String token;

    public ConfigResult(boolean success, String token) {
        this.success = success;
        this.token = token;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getToken() {
        return token;
    }
}
