package unnamed;

import android.content.Context;

/** A check whose boolean answer is fetched from the server and kept for the day (CachedBooleanChecker). */
public interface AdHandle {

    /** Forgets the kept answer. */
    void reset(Context context);

    /** Hands the kept answer of today, or fetches it, to the callback. */
    void fetchCachedResult(SuccessListener<Boolean> callback);
}
