package unnamed;

/** Gives the app's SDK settings service (SdkConfig2) that ServiceRegistry holds. */
public interface SdkConfigProvider {
    SdkConfig2 getService();
}
