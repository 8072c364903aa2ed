/*
 * Keeps a newest-first list of AdInfo2 records as one JSON string in an MMKV store obtained from
 * StorageManager. addItemAsync is the only public entry point: on TaskExecutor2 it loads the list,
 * inserts the new item at the front and writes the whole list back. The store is looked up by name
 * on every load and save.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class HistoryStore {

    private static final String KEY_STORE_NAME = ByteStrings.decode(new byte[]{}, new byte[]{});
    private static final String KEY_ITEMS = ByteStrings.decode(new byte[]{}, new byte[]{});

    public static HistoryStore getInstance() {
        return HistoryStore.SingletonHolder.getInstance();
    }

    private HistoryStore() {
        // The MMKV returned here is not kept; loadItems and saveItems each look up the store by
        // KEY_STORE_NAME.
        StorageManager.getInstance().getMMKV(ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    private static void addItem(AdInfo2 info){
        List<AdInfo2> history = loadItems();
        // A missing store, an empty string or unparsable JSON all yield null here, so the history
        // restarts as a new list, and unreadable old data is overwritten on save.
        if(history == null){
            history = new ArrayList<>();
        }
        // Inserting at index 0 keeps the newest item first, and the list is saved without any size
        // limit.
        history.add(0, info);
        saveItems(history);
    }

    private static void saveItems(List<AdInfo2> infoList){
        MMKV mmkv = StorageManager.getInstance().getMMKV(KEY_STORE_NAME);
        if(mmkv == null){
            return;
        }
        // The whole list is serialized on every add, so write cost grows with the length of the
        // history.
        String json = JSON.toJSONString(infoList);
        mmkv.encode(KEY_ITEMS, json);
    }

    private static List<AdInfo2> loadItems(){
        List<AdInfo2> result = null;
        MMKV mmkv = StorageManager.getInstance().getMMKV(KEY_STORE_NAME);
        if(mmkv == null){
            return result;
        }
        try{
            String json = mmkv.decodeString(KEY_ITEMS, "");
            if(!TextUtils.isEmpty(json)){
                result = JSON.parseArray(json, AdInfo2.class);
            }
        } catch (Exception e){
            //do nothing
        }

        return result;
    }

    public void addItemAsync(final AdInfo2 info){
        TaskExecutor2.getInstance().execute(() -> {
            addItem(info);
        });
    }

    /**
     * INSTANCE is created when SingletonHolder is first initialized, which happens on the first
     * getInstance call, and class initialization guards against creating it twice.
     */
    public static class SingletonHolder {

        private static final HistoryStore INSTANCE = new HistoryStore();

        private SingletonHolder() {
        }

        public static HistoryStore getInstance() {
            return SingletonHolder.INSTANCE;
        }
    }
}
