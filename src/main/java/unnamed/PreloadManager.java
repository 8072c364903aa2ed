/*
 * Skips an ad preload when an MMKV store already flags its key as done or a request for that key
 * is still in flight; otherwise it marks the key pending and requests a splash ad. Success
 * persists the done flag, and success, error and a thrown exception each clear the pending mark,
 * so a failed key can be tried again.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class PreloadManager {
    /**
     * Store id shared by the read in load and the write in onLoadSuccess.
     */
    private static final String CACHE_KEY = ByteStrings.decode(new byte[]{}, new byte[]{});
    /**
     * Volatile so the double-checked lock in getInstance publishes a fully constructed instance to
     * other threads.
     */
    private static volatile PreloadManager instance;
    /**
     * Keys with a request in flight, held in a copy-on-write list so concurrent adds, removes and
     * contains calls need no extra lock.
     */
    private final List<String> pendingKeys = new CopyOnWriteArrayList<>();

    private PreloadManager() {
    }

    public static PreloadManager getInstance() {
        if (instance == null) {
            synchronized (PreloadManager.class) {
                if (instance == null) {
                    instance = new PreloadManager();
                }
            }
        }
        return instance;
    }

    public void load(MatchInfo matchInfo) {
        // Plain concatenation with no separator, e.g. owner "a" and test name "b1" give the key
        // "ab1".
        String key = matchInfo.owner + matchInfo.testName;
        try {
            MMKV mmkv = StorageManager.getInstance().getMmkv(CACHE_KEY);
            // A missing store skips this check, so the request still goes ahead.
            if (mmkv != null && mmkv.decodeBool(key)) {
                ByteStrings.decode(new byte[]{}, new byte[]{});
                String message = ByteStrings.decode(new byte[]{}, new byte[]{}) + matchInfo.toString() + ByteStrings.decode(new byte[]{}, new byte[]{});
                return;
            }
            if (pendingKeys.contains(key)) {
                ByteStrings.decode(new byte[]{}, new byte[]{});
                String message = ByteStrings.decode(new byte[]{}, new byte[]{}) + matchInfo.toString() + ByteStrings.decode(new byte[]{}, new byte[]{});
                return;
            }
            pendingKeys.add(key);
            ByteStrings.decode(new byte[]{}, new byte[]{});
            String message = ByteStrings.decode(new byte[]{}, new byte[]{}) + matchInfo.toString() + ByteStrings.decode(new byte[]{}, new byte[]{});

            SplashAdRequester.getInstance().requestAd(
                matchInfo,
                r -> onLoadSuccess(key, matchInfo, r),
                e -> onLoadError(matchInfo, key, e)
            );
        } catch (Exception e) {
            ByteStrings.decode(new byte[]{}, new byte[]{});
            String message = ByteStrings.decode(new byte[]{}, new byte[]{}) + matchInfo.toString() + ByteStrings.decode(new byte[]{}, new byte[]{}) + e.getMessage();
            // Clears the pending mark when requestAd throws, so a later load for the same key is
            // not blocked.
            pendingKeys.remove(key);
        }
    }

    private void onLoadSuccess(String key, MatchInfo matchInfo, JSONObject result) {
        // 成功后写入 MMKV，防止未来重复预加载
        MMKV mmkv = StorageManager.getInstance().getMmkv(CACHE_KEY);
        // Without a store the flag is not written, so a later load may request this key again.
        if (mmkv != null) {
            mmkv.encode(key, true);
        }
        ByteStrings.decode(new byte[]{}, new byte[]{});
        String message = ByteStrings.decode(new byte[]{}, new byte[]{}) + matchInfo.toString() + ByteStrings.decode(new byte[]{}, new byte[]{});
        pendingKeys.remove(key);
    }

    private void onLoadError(MatchInfo info, String key, VolleyError error) {
        ByteStrings.decode(new byte[]{}, new byte[]{});
        String message = ByteStrings.decode(new byte[]{}, new byte[]{}) + info.toString() + ByteStrings.decode(new byte[]{}, new byte[]{}) + error.getMessage();
        pendingKeys.remove(key);
    }

}
