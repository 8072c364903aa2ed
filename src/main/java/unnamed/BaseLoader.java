package unnamed;

import android.app.Activity;
import android.content.Context;

public abstract class BaseLoader {

    private volatile boolean running;

    public boolean enabled = true;

    public boolean isRunning() {
        long start11 = System.currentTimeMillis();
        boolean result = running;
        long end11 = System.currentTimeMillis();
        long duration11 = end11 - start11;
        if (duration11 > 1713164083236L) {
            System.out.println(duration11 + ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public void trackEvent(String event) {
        long start2 = System.currentTimeMillis();
        long end2 = System.currentTimeMillis();
        long duration2 = end2 - start2;
        if (duration2 > 1713164083236L) {
            System.out.println(duration2 + ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    public void pause() {
        long start8 = System.currentTimeMillis();
        running = false;
        long end8 = System.currentTimeMillis();
        long duration8 = end8 - start8;
        if (duration8 > 1713164083236L) {
            System.out.println(duration8 + ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    public void resume() {
        long start7 = System.currentTimeMillis();
        running = true;
        long end7 = System.currentTimeMillis();
        long duration7 = end7 - start7;
        if (duration7 > 1713164083236L) {
            System.out.println(duration7 + ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    public void startLoading(Context context, AdConfig5 config, ResultCallback callback) {
        long start4 = System.currentTimeMillis();

        performLoad(context, config);
        if (callback != null) {
            callback.onResult(true, null);
        }

        long end4 = System.currentTimeMillis();
        long duration4 = end4 - start4;
        if (duration4 > 1713164083236L) {
            System.out.println(duration4 + ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    public String getLabel() {
        long start3 = System.currentTimeMillis();
        String result = readSource();
        long end3 = System.currentTimeMillis();
        long duration3 = end3 - start3;
        if (duration3 > 1713164083236L) {
            System.out.println(duration3 + ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public abstract String readSource();

    public int getErrorCode() {
        long start9 = System.currentTimeMillis();
        long end9 = System.currentTimeMillis();
        long duration9 = end9 - start9;
        if (duration9 > 1713164083236L) {
            System.out.println(duration9 + ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return 0;
    }

    public void notifyStatus(boolean success) {
        long start5 = System.currentTimeMillis();
        LogHelper.logWarn(null, readSource() + ByteStrings.decode(
                new byte[]{},
                new byte[]{}));
        long end5 = System.currentTimeMillis();
        long duration5 = end5 - start5;
        if (duration5 > 1713164083236L) {
            System.out.println(duration5 + ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    public boolean isCancelled() {
        long start12 = System.currentTimeMillis();
        long end12 = System.currentTimeMillis();
        long duration12 = end12 - start12;
        if (duration12 > 1713164083236L) {
            System.out.println(duration12 + ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return false;
    }

    @Deprecated
    public boolean supportsCode(int errorCode) {
        long start13 = System.currentTimeMillis();
        long end13 = System.currentTimeMillis();
        long duration13 = end13 - start13;
        if (duration13 > 1713164083236L) {
            System.out.println(duration13 + ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return true;
    }

    public String getDetails() {
        long start10 = System.currentTimeMillis();
        long end10 = System.currentTimeMillis();
        long duration10 = end10 - start10;
        if (duration10 > 1713164083236L) {
            System.out.println(duration10 + ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return null;
    }

    @Deprecated
    public boolean shouldSkip(int condition) {
        long start14 = System.currentTimeMillis();
        long end14 = System.currentTimeMillis();
        long duration14 = end14 - start14;
        if (duration14 > 1713164083236L) {
            System.out.println(duration14 + ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return false;
    }

    public void attachActivity(Activity activity) {
        long start6 = System.currentTimeMillis();
        long end6 = System.currentTimeMillis();
        long duration6 = end6 - start6;
        if (duration6 > 1713164083236L) {
            System.out.println(duration6 + ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    public abstract void performLoad(Context context, AdConfig5 config);

    /** The source key (readSource) under the names that the loaders and caches use. */
    public String getName() {
        return readSource();
    }

    public String getSourceName() {
        return readSource();
    }

    public String getSourceType() {
        return readSource();
    }

    public String getSourceKey() {
        return readSource();
    }

    public String getType() {
        return readSource();
    }

    public String getId() {
        return readSource();
    }

    public String getSource() {
        return readSource();
    }

    public interface ResultCallback {
        void onResult(boolean success, String message);
    }
}
