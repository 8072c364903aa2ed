/*
 * Builds random identifiers. createUniqueId MD5-hashes the Android ID with a random UUID,
 * wall-clock time and elapsed-realtime nanoseconds, and randomInt returns a nine-digit random
 * number.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Random;
import java.util.UUID;

public final class IdGenerator {


    public static String createUniqueId() {
        long startTime = System.currentTimeMillis();
        String androidId = "";
        // If the service lookup or the Android ID read throws, the empty ID is kept, and the hash
        // still varies through the UUID and both clocks.
        try {
            SdkConfig2 configService = ServiceRegistry.getService(SdkConfig2.class);
            androidId = DeviceInfo.getAndroidId(configService.getApplication());
        } catch (Exception e) {
        }
        String uniqueId = Md5Utils.md5(androidId + UUID.randomUUID().toString() + System.currentTimeMillis()
                + SystemClock.elapsedRealtimeNanos());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083503L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{},
                    new byte[]{}));
        }
        return uniqueId;
    }

    public static int randomInt() {
        long startTime = System.currentTimeMillis();
        // nextInt(899999999) yields 0..899999998, so the result lies in 100000000..999999998 and
        // always has nine digits.
        int random = new Random(System.nanoTime()).nextInt(899999999) + 100000000;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083503L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{},
                    new byte[]{}));
        }
        return random;
    }

}
