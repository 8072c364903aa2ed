package unnamed;

import java.io.File;

/** Where an update's APK is saved: the file of a download the user asked for, or of one that a restart runs. */
public abstract class AdState {

    public abstract File getFilePath(UpdateInfo updateInfo);

    public abstract File getTempFilePath(UpdateInfo updateInfo);

    public final File resolveFile(UpdateInfo updateInfo, AdSession session) {
        return session.isShown() ? getTempFilePath(updateInfo) : getFilePath(updateInfo);
    }
}
