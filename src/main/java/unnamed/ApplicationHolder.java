/*
 * Contract for holding an Application, with a setter for it and getters for it and for a Context.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public interface ApplicationHolder {

	Context getContext();

	Application getApplication();

	void setApplication(Application application);

}
