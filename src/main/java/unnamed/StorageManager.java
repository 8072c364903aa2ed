package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * The app's MMKV stores: a {@link MmkvProvider} (its static {@code getMmkv}) with the other names its
 * callers use, set up once at the start.
 */
public class StorageManager extends MmkvProvider {

    private static final StorageManager instance = new StorageManager();

    public static StorageManager getInstance() {
        return instance;
    }

    public static StorageManager getStore() {
        return instance;
    }

    public void init() {
        MMKV.initialize(AppFacade.getAppContext());
    }

    public MMKV getMMKV(String id) {
        return getMmkv(id);
    }

    public MMKV getStore(String id) {
        return getMmkv(id);
    }

    public MMKV open(String id) {
        return getMmkv(id);
    }

    public void clear() {
        for (String id : MMKV.allIds()) {
            MMKV.mmkvWithID(id).clearAll();
        }
    }
}
