/*
 * A FileTask whose prepare step throws FileNotFoundException unless the task's file passes the APK
 * validity check; process does no work and returns false.
 */
package unnamed;

import java.io.FileNotFoundException;

public class FileCheckTask extends FileTask {
    @Override
    public void prepare() throws Exception {
        boolean validApk = AppUtils2.isValidApk(AppHelper.getApplication(), file.getAbsolutePath());
        if (!validApk) {
            throw new FileNotFoundException(ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public boolean process() throws Exception {
        return false;
    }
}
