package unnamed;

import android.content.Context;
import android.content.Intent;

import java.io.File;

/** The default install of a downloaded update: hands the APK file to the system installer. */
public class DefaultNetworkConfig extends AdRequestLauncher {

    @Override
    public void launch(Context context, String filePath, UpdateInfo updateInfo) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        FileUriUtils.setIntentDataAndType(context, intent, "application/vnd.android.package-archive",
                new File(filePath), false);
        context.startActivity(intent);
    }
}
