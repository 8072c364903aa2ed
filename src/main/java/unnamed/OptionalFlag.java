/*
 * Holds a name and a three-state enabled flag, where null means unset; isEnabled reads unset as
 * false, and only hasEnabled tells unset apart.
 */
package unnamed;

import android.text.TextUtils;

public class OptionalFlag {
    public String name;
    public Boolean enabled;

    public boolean hasEnabled() {
        return enabled != null;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * An empty or null argument never matches, even when name is also empty.
     */
    public boolean matchesName(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        return TextUtils.equals(this.name, name);
    }

    public boolean isEnabled() {
        if (enabled != null) {
            return enabled;
        }
        return false;
    }
}
