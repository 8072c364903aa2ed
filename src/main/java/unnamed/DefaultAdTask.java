package unnamed;

/**
 * The default restart of a background update check: the check runs again after the interval when it
 * failed, found no update, or when the user cancelled or ignored the update, or its download failed.
 */
public class DefaultAdTask extends UpdateRestarter {

    @Override
    public void onError2(Throwable throwable) {
        scheduleRestart();
    }

    @Override
    public void onComplete() {
        scheduleRestart();
    }

    @Override
    public void onPause() {
        scheduleRestart();
    }

    @Override
    public void onDownloadSuccess(UpdateInfo info) {
        scheduleRestart();
    }

    @Override
    public void onError(Throwable throwable) {
        scheduleRestart();
    }
}
