package unnamed;

/**
 * The pull-to-refresh layout that refresh listeners and controllers are handed.
 */
public interface RefreshLayout {
}
