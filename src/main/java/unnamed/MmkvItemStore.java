/*
 * Keeps a book's sections in an MMKV store, with a soft in-memory copy in front of it. Each
 * section is saved as JSON under its own title, and a separate entry holds the joined list of
 * current titles plus a timestamp. getCachedItems serves the in-memory book when the soft
 * reference still holds one; otherwise loadItems rebuilds it from the title list. putItems and
 * updateItem change the memory copy right away and hand the MMKV writes to
 * MainThreadHandler.removeAllCallbacks as runnables. saveItems also clears out entries whose
 * titles have dropped off the list.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class MmkvItemStore {

    public static final String storeName = ByteStrings.decode(new byte[]{},new byte[]{});
    private static final String keyListKey = ByteStrings.decode(new byte[]{},new byte[]{});
    public static final String cacheKey = ByteStrings.decode(new byte[]{},new byte[]{});
    public static final String timestampKey = ByteStrings.decode(new byte[]{},new byte[]{});
    private static final String itemKeysKey = ByteStrings.decode(new byte[]{},new byte[]{});

    /**
     * Holds at most one entry, under cacheKey. Because it is a SoftReference, the garbage
     * collector may clear it under memory pressure, and the next getCachedItems then reloads from
     * MMKV.
     */
    private static final Map<String, SoftReference<Object>> memoryCache = new ConcurrentHashMap<>();

    /**
     * Copies the chapters of the given section onto every cached section with the same title, then
     * queues a save of each updated one. The passed section needs a non-null title and non-null
     * chapters, because both are dereferenced. It does nothing when no book can be loaded.
     */
    public static void updateItem(final Book.Section section) {
        long enterTime = System.currentTimeMillis();
        Book book = getCachedItems();
        // A set, so a section object found in both appendices and sections is visited only once,
        // as far as Section's equals and hashCode allow.
        Set<Book.Section> set = new HashSet<>();
        if (book != null) {
            if (book.getAppendices() != null) set.addAll(book.getAppendices());
            if (book.getSections() != null) set.addAll(book.getSections());
        }
        if (set.size()>0){
            for (Book.Section s :set){
                if (section.getTitle().equals(s.getTitle())) {
                    // Changes the object inside the cached book, so later getCachedItems calls see
                    // the new chapters before the MMKV write has run.
                    s.setChapters(section.getChapters());
                    MainThreadHandler.removeAllCallbacks(() -> {
                        long enterTime2 = System.currentTimeMillis();
                        saveItem(MmkvProvider.getMmkv(storeName), s);
                        long allTime2 = System.currentTimeMillis() - enterTime2;
                        if (allTime2 > 1713164083224L) {
                            System.out.println(allTime2 + ByteStrings.decode(new byte[]{},new byte[]{}));
                        }
                    });
                    LogHelper.logDebug(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}) + s.getTitle() + ByteStrings.decode(new byte[]{},new byte[]{}) + section.getChapters().size());
                }
            }
        }
        long allTime = System.currentTimeMillis() - enterTime;
        if (allTime > 1713164083224L) {
            System.out.println(allTime + ByteStrings.decode(new byte[]{},new byte[]{}));
        }

    }

    @WorkerThread
    private static void saveItem(MMKV mmkv, Book.Section section) {
        long enterTime = System.currentTimeMillis();
        String value = JSON.toJSONString(section);
        mmkv.encode(section.getTitle(), value);
        long allTime = System.currentTimeMillis() - enterTime;
        if (allTime > 1713164083224L) {
            System.out.println(allTime + ByteStrings.decode(new byte[]{},new byte[]{}));
        }

    }

    @WorkerThread
    private static void saveItems(Book book) {
        long enterTime = System.currentTimeMillis();
        if (book == null) {
            long allTime = System.currentTimeMillis() - enterTime;
            if (allTime > 1713164083224L) {
                System.out.println(allTime + ByteStrings.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        MMKV mmkv = MmkvProvider.getMmkv(storeName);
        mmkv.remove(keyListKey);
        StringBuilder sb = new StringBuilder();
        List<Book.Section> list = new ArrayList<>();
        if (book.getAppendices() != null)  list.addAll(book.getAppendices());
        if (book.getSections() != null) list.addAll(book.getSections());
        try {
            for (int i = 0; i < list.size(); i++) {
                String title = list.get(i).getTitle();
                sb.append(title);
                if (i != list.size() - 1) {
                    sb.append(ByteStrings.decode(new byte[]{},new byte[]{}));
                }
            }
            String keys = sb.toString();
            // The old list must be read before the overwrite on the next line, or removeStaleKeys
            // would compare the new list with itself and delete nothing.
            String oldKeys = mmkv.decodeString(itemKeysKey);
            mmkv.encode(itemKeysKey, keys);
            mmkv.encode(timestampKey, System.currentTimeMillis());
            removeStaleKeys(mmkv,oldKeys,keys);
            LogHelper.logDebug(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}) + keys);
        } catch (Exception e) {
            e.printStackTrace();
            LogHelper.logWarn(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}) + e);
        }
        long allTime = System.currentTimeMillis() - enterTime;
        if (allTime > 1713164083224L) {
            System.out.println(allTime + ByteStrings.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Rebuilds a book from the stored title list. Every loaded entry goes into sections,
     * appendices included. Titles whose entry is missing or empty are skipped. It returns null
     * when the list is empty. If an exception is thrown partway through, the error is reported and
     * whatever was parsed before it is returned.
     */
    private static Book loadItems() {
        long enterTime = System.currentTimeMillis();
        MMKV mmkv = MmkvProvider.getMmkv(storeName);
        Book book = null;
        long enterTime2 = System.currentTimeMillis();
        try {
            String keyString = mmkv.decodeString(itemKeysKey);
            String[] keys = null;
            if (!TextUtils.isEmpty(keyString)) {
                keys = keyString.split(ByteStrings.decode(new byte[]{},new byte[]{}));
            }
            if (keys != null && keys.length != 0) {
                book = new Book();
                List<Book.Section> sections = new ArrayList<>();
                book.setSections(sections);

                int count = keys.length;
                for (int i = 0; i < count; i++) {
                    String value = mmkv.decodeString(keys[i]);
                    if (!TextUtils.isEmpty(value)) {
                        Book.Section section = JSON.parseObject(value, Book.Section.class);
                        sections.add(section);
                    }
                }
            } else return null;
        } catch (Exception e) {
            CacheErrorEvent cacheErrorEvent = new CacheErrorEvent();
            cacheErrorEvent.message = e.getMessage();
            cacheErrorEvent.detail = ByteStrings.decode(new byte[]{-38, -65, -121, -42, -68, -90, -48, -66, -109, -41, -72, -103, -43, -65, -91, -41, -107, -81, -34, -89, -105},new byte[]{});
            EventReporter2.reportObject(cacheErrorEvent);
        } finally {
            LogHelper.logDebug(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}) + (System.currentTimeMillis() - enterTime2));
            long allTime = System.currentTimeMillis() - enterTime;
            if (allTime > 1713164083224L) {
                System.out.println(allTime + ByteStrings.decode(new byte[]{},new byte[]{}));
            }
        }
        return book;
    }

    /**
     * Answers true only when the string stored under cacheKey is non-empty. If the exception comes
     * before the read completes, the report carries a null message.
     */
    public static boolean hasStoredItems() {
        long enterTime = System.currentTimeMillis();
        String cJson = null;
        try {
            MMKV mmkv = MmkvProvider.getMmkv(storeName);
            cJson = mmkv.decodeString(cacheKey, null);
            return !TextUtils.isEmpty(cJson);
        } catch (Exception e) {
            CacheErrorEvent cacheErrorEvent = new CacheErrorEvent();
            cacheErrorEvent.message = cJson;
            cacheErrorEvent.detail = ByteStrings.decode(new byte[]{},new byte[]{});
            EventReporter2.reportObject(cacheErrorEvent);
            return false;
        } finally {
            long allTime = System.currentTimeMillis() - enterTime;
            if (allTime > 1713164083224L) {
                System.out.println(allTime + ByteStrings.decode(new byte[]{},new byte[]{}));
            }
        }
    }

    /**
     * Queues a save of one section without touching the in-memory book. The log line needs
     * non-null chapters.
     */
    public static void saveItemAsync(final Book.Section section) {
        long allTime = System.currentTimeMillis();
        MainThreadHandler.removeAllCallbacks(() -> {
            long enterTime = System.currentTimeMillis();
            saveItem(MmkvProvider.getMmkv(storeName), section);
            long allTime2 = System.currentTimeMillis() - enterTime;
            if (allTime2 > 1713164083224L) {
                System.out.println(allTime2 + ByteStrings.decode(new byte[]{},new byte[]{}));
            }
        });
        LogHelper.logDebug(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}) + section.getTitle() + ByteStrings.decode(new byte[]{},new byte[]{}) + section.getChapters().size());
        allTime = System.currentTimeMillis() - allTime;
        if (allTime > 1713164083224L) {
            System.out.println(allTime + ByteStrings.decode(new byte[]{},new byte[]{}));
        }
    }


    /** 删除已经更新的key */
    private static void removeStaleKeys(MMKV mmkv, String oldKeys,String newKeys) throws Exception{
        long enterTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(oldKeys)) {
            long allTime = System.currentTimeMillis() - enterTime;
            if (allTime > 1713164083224L) {
                System.out.println(allTime + ByteStrings.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        String[] oldArray = oldKeys.split(ByteStrings.decode(new byte[]{},new byte[]{}));
        String[] newArray= newKeys.split(ByteStrings.decode(new byte[]{},new byte[]{}));
        for (String old : oldArray) {
            boolean needDelete = true;
            for (String key : newArray) {
                if (old.equals(key)) {
                    needDelete = false;
                    break;
                }
            }
            if (needDelete) {
                mmkv.remove(old);
                AdStrategyCache cache = AdStrategyCache.getInstance();
                cache.deleteFile(cache.getExistingFile(old));
            }
        }
        long allTime = System.currentTimeMillis() - enterTime;
        if (allTime > 1713164083224L) {
            System.out.println(allTime + ByteStrings.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Read path for the whole book. A loaded book is cached only when it is non-null, so an empty
     * store is looked up again on every call.
     */
    public static Book getCachedItems() {
        long enterTime = System.currentTimeMillis();
        SoftReference<Object> reference = memoryCache.get(cacheKey);
        Object extra = reference != null ? reference.get() : null;
        if (extra instanceof Book) {
            Book book = (Book) extra;
            long allTime = System.currentTimeMillis() - enterTime;
            if (allTime > 1713164083224L) {
                System.out.println(allTime + ByteStrings.decode(new byte[]{},new byte[]{}));
            }
            return book;
        }
        Book book = loadItems();
        if (book != null) {
            memoryCache.put(cacheKey, new SoftReference<>(book));
        }
        long allTime = System.currentTimeMillis() - enterTime;
        if (allTime > 1713164083224L) {
            System.out.println(allTime + ByteStrings.decode(new byte[]{},new byte[]{}));
        }
        return book;
    }

    /**
     * Books whose sections are null or empty are ignored, even if they have appendices. The memory
     * copy is replaced before the write is queued, so readers see the new book immediately.
     */
    public static void putItems(final Book book) {
        long enterTime = System.currentTimeMillis();
        if (book == null || book.getSections() == null || book.getSections().isEmpty()) {
            long allTime = System.currentTimeMillis() - enterTime;
            if (allTime > 1713164083224L) {
                System.out.println(allTime + ByteStrings.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        memoryCache.put(cacheKey, new SoftReference<>(book));
        MainThreadHandler.removeAllCallbacks(() -> {
            long enterTime2 = System.currentTimeMillis();
            saveItems(book);
            long allTime2 = System.currentTimeMillis() - enterTime2;
            if (allTime2 > 1713164083224L) {
                System.out.println(allTime2 + ByteStrings.decode(new byte[]{},new byte[]{}));
            }
        });
        long allTime = System.currentTimeMillis() - enterTime;
        if (allTime > 1713164083224L) {
            System.out.println(allTime + ByteStrings.decode(new byte[]{},new byte[]{}));
        }
    }
}
