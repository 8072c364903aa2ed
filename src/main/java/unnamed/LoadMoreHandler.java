/*
 * Extends RefreshHeaderWrapper with setNoMoreData, which RestrictTo limits to library and subclass
 * use.
 */
package unnamed;

import androidx.annotation.RestrictTo;

public interface LoadMoreHandler extends RefreshHeaderWrapper {
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean setNoMoreData(boolean noMoreData);
}
