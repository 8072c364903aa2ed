/*
 * Combines RefreshComponentBase and ProgressCallback into a single type without adding any
 * members.
 */
package unnamed;

public interface HeaderFooterComponent extends RefreshComponentBase, ProgressCallback {

}
