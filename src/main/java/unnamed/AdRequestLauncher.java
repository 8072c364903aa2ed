package unnamed;

import android.content.Context;

/**
 * Abstract hook that starts an ad request for an id and UpdateInfo.
 */
public abstract class AdRequestLauncher {

    public abstract void launch(Context context, String adId, UpdateInfo checkInfo);
}
