package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Replacement for Tencent MMKV, whose native library loads only on Android: a key-value store per id,
 * kept in memory and written through to a file under the root dir (files/mmkv), so that the values
 * come back after a restart of the app. Only the members that the app calls.
 */
public class MMKV {

    private static final String SUFFIX = ".kv";
    private static File rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /** Sets the root dir; a new start of the app reads every store again from its file. */
    public static synchronized String initialize(Context context) {
        rootDir = new File(context.getFilesDir(), "mmkv");
        rootDir.mkdirs();
        instances.clear();
        return rootDir.getAbsolutePath();
    }

    public static synchronized String getRootDir() {
        return rootDir == null ? null : rootDir.getAbsolutePath();
    }

    /** The ids of the stores that the root dir holds (this replacement's own, for StorageManager.clear). */
    public static synchronized String[] allIds() {
        checkInitialized();
        String[] names = rootDir.list((dir, name) -> name.endsWith(SUFFIX));
        String[] ids = names == null ? new String[0] : names;
        for (int i = 0; i < ids.length; i++) {
            ids[i] = URLDecoder.decode(ids[i].substring(0, ids[i].length() - SUFFIX.length()), StandardCharsets.UTF_8);
        }
        return ids;
    }

    public static synchronized MMKV mmkvWithID(String mmapID) {
        checkInitialized();
        MMKV kv = instances.get(mmapID);
        if (kv == null) {
            // Each store is a Properties text file named by its URL-encoded id plus .kv, a format
            // unlike MMKV's own binary files, so neither can read the other's stores.
            kv = new MMKV(new File(rootDir, URLEncoder.encode(mmapID, StandardCharsets.UTF_8) + SUFFIX));
            instances.put(mmapID, kv);
        }
        return kv;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    private static void checkInitialized() {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
    }

    private synchronized boolean put(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.setProperty(key, value);
        }
        return save();
    }

    private synchronized boolean save() {
        // Every write here rewrites the store's whole file, whereas MMKV appends each change to a
        // memory-mapped file.
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private synchronized String get(String key) {
        return values.getProperty(key);
    }

    private long number(String key, long defaultValue) {
        String value = get(key);
        try {
            return value == null ? defaultValue : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean encode(String key, long value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, int value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, boolean value) {
        return put(key, String.valueOf(value));
    }

    public String decodeString(String key) {
        return get(key);
    }

    public String decodeString(String key, String defaultValue) {
        String value = get(key);
        return value == null ? defaultValue : value;
    }

    public long decodeLong(String key) {
        return number(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        return number(key, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        return (int) number(key, defaultValue);
    }

    public boolean decodeBool(String key) {
        return getBoolean(key, false);
    }

    public String getString(String key, String defaultValue) {
        return decodeString(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return number(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return (int) number(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        String value = get(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public MMKV putString(String key, String value) {
        put(key, value);
        return this;
    }

    public MMKV remove(String key) {
        put(key, null);
        return this;
    }

    public synchronized void clearAll() {
        values.clear();
        save();
    }
}
