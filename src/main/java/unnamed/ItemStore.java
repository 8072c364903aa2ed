/*
 * Contract for checking items by key and filter and removing them by request.
 */
package unnamed;

public interface ItemStore {
    boolean canRemove(AdRequest adRequest);

    boolean checkItem(String key, AdFilter adFilter);

    boolean checkItemKey(String key, AdFilter adFilter);

    void removeItem(AdRequest adRequest);
}
