package unnamed;

/** Takes a load controller's config key (AdLoadController.dispatchConfigKey). */
public interface AdDispatcher {
    void dispatch(String key);
}
