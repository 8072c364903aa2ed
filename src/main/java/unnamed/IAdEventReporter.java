package unnamed;

/** The app's receiver of ad events, set on the ad SDK's configuration (AdConfig5) and kept there. */
public interface IAdEventReporter {
}
