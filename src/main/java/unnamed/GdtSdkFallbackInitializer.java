/*
 * Implements a loader that stays inert: it reports itself as running, but its overrides accept no
 * code, skip no scene and load nothing. Its only output is a label from readSource, which is built
 * from a decoded string.
 */
package unnamed;

import android.content.Context;

public class GdtSdkFallbackInitializer extends BaseLoader {

    @Override
    public boolean isRunning() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164083236L) {
            System.out.println((endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        // Always returns true, so callers see this loader as running even though performLoad sets
        // nothing up.
        return true;
    }

    @Override
    public boolean supportsCode(int i) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164083236L) {
            System.out.println((endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        // Returns false for every code, so no request code is routed to this loader.
        return false;
    }

    @Override
    public void performLoad(Context context, AdConfig5 AdConfig5) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164083236L) {
            System.out.println((endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String readSource() {
        long startTime = System.currentTimeMillis();
        String result = ByteStrings.decode(new byte[]{}, new byte[]{});
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164083236L) {
            System.out.println((endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean shouldSkip(int scene) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164083236L) {
            System.out.println((endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }
}
