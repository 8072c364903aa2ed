package unnamed;

/**
 * The pull-to-refresh layout that refresh listeners and controllers are handed.
 */
public interface RefreshLayout {
    /** Whether the layout takes part in nested scrolling (CoordinatorHelper turns it off in a CoordinatorLayout). */
    RefreshLayout setEnableNestedScroll(boolean enabled);
}
