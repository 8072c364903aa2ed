/*
 * Lets callers decide, for each View, whether to accept or skip it.
 */
package unnamed;

import android.view.View;

public interface ViewFilter {
	boolean acceptView(View view);
	boolean skipView(View view);
}
