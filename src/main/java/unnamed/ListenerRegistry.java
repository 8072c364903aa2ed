/*
 * Singleton front for registering ad listeners and finding ad candidates. addListener and
 * removeListener pass through to AdPoolManager's singleton, and findItems passes through to
 * AdLoaderSelector.collectCandidates. Each method times its own call with currentTimeMillis and
 * prints the elapsed milliseconds plus a suffix only when the time exceeds a fixed threshold.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ListenerRegistry {

	private final List<AdListener<AdCandidate>> listeners;

	public ListenerRegistry() {
		listeners = new ArrayList<>();
	}

	public static ListenerRegistry getInstance() {
		long start = System.currentTimeMillis();

		ListenerRegistry listenerRegistry = Holder.getInstance();

		long elapsed = System.currentTimeMillis() - start;

		// The elapsed time only reaches the console above this threshold, and the returned value
		// is never affected.
		if (elapsed > 1713164083268L) {
			System.out.println(elapsed + ByteStrings.decode(new byte[] {}, new byte[] {}));
		}

		return listenerRegistry;
	}

	public boolean removeListener(AdListener<AdCandidate> listener) {
		long start = System.currentTimeMillis();

		// The result is whatever AdPoolManager returns for this listener.
		boolean result = AdPoolManager.getInstance().removeListener(listener);

		long elapsed = System.currentTimeMillis() - start;

		if (elapsed > 1713164083268L) {
			System.out.println(elapsed + ByteStrings.decode(new byte[] {}, new byte[] {}));
		}

		return result;
	}

	public void addListener(AdListener<AdCandidate> listener) {
		long start = System.currentTimeMillis();

		AdPoolManager.getInstance().addListener(listener);

		long elapsed = System.currentTimeMillis() - start;

		if (elapsed > 1713164083268L) {
			System.out.println(elapsed + ByteStrings.decode(new byte[] {}, new byte[] {}));
		}
	}

	public List<AdCandidate> findItems(@NonNull String adPosition, int count) {
		long start = System.currentTimeMillis();

		// adPosition must be non-null, and count is passed on unchanged.
		List<AdCandidate> items = AdLoaderSelector.collectCandidates(adPosition, count);

		long elapsed = System.currentTimeMillis() - start;

		if (elapsed > 1713164083268L) {
			System.out.println(elapsed + ByteStrings.decode(new byte[] {}, new byte[] {}));
		}

		return items;
	}

	/**
	 * Holds the shared registry in a static final field. The JVM creates it once, thread-safely,
	 * when Holder is first initialized, and the outer getInstance reads it from here.
	 */
	public static final class Holder {

		private static final ListenerRegistry instance = new ListenerRegistry();

		public static ListenerRegistry getInstance() {
			long start = System.currentTimeMillis();

			ListenerRegistry registry = instance;

			long elapsed = System.currentTimeMillis() - start;

			if (elapsed > 1713164083267L) {
				System.out.println(elapsed + ByteStrings.decode(new byte[] {}, new byte[] {}));
			}

			return registry;
		}

		private Holder() {

		}

	}

}
