package unnamed;

/**
 * What the app hands the ad SDK at start (AppStarter, SdkInitializer): whether it runs in debug mode, the
 * ad SDK's configuration, the task that requests its ads and the page the SDK returns to.
 */
public class LaunchConfig {
    public boolean debugMode;
    public AdConfig5 appConfig;
    public AdRequestTask task;
    public Class<?> mainPageClass;
}
