package unnamed;

/** A pull-to-refresh header (the refresh layout's header, as AdFactory makes it and VideoPlaybackListener hears it). */
public interface Refreshable extends RefreshHeaderWrapper {
}
