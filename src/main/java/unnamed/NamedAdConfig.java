package unnamed;

import android.content.Context;

/** The adapter placeholder of a platform whose adapter is missing: it names the platform and loads nothing. */
public class NamedAdConfig extends BaseLoader {
    private final String name;

    public NamedAdConfig(String name) {
        this.name = name;
    }

    @Override
    public String readSource() {
        return name;
    }

    @Override
    public void performLoad(Context context, AdConfig5 config) {
    }
}
