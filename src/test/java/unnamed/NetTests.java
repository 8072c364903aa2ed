package unnamed;

import backend.LocalBackend;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/** The net tests' backend and their wait for an answer that Volley delivers on the main looper. */
final class NetTests {

    private NetTests() {
    }

    static LocalBackend backend() {
        try {
            return LocalBackend.start(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }
}
