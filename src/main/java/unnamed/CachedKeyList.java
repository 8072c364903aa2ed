/*
 * Keeps a list of string keys, saved as one joined string in a PrefsStore, and reports the first
 * key for which AppUtils3.isPackageInstalled returns true. One lazily built instance is shared
 * through getInstance. Its constructor loads and splits the saved string, findActive walks the
 * in-memory list in order, and updateKeys replaces that list and rewrites the stored string only
 * when the contents differ.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

public class CachedKeyList {
    /**
     * Volatile so a thread that skips the lock in getInstance sees a fully constructed object.
     */
    private static volatile CachedKeyList instance;

    private PrefsStore storage;

    /**
     * Null until a non-empty string is loaded or updateKeys runs. After loading it is a fixed-size
     * Arrays.asList view, while updateKeys stores the caller's own list.
     */
    private List<String> keys;

    public CachedKeyList() {
        storage = new PrefsStore(AppFacade.getAppContext(), ByteStrings.decode(new byte[]{}, new byte[]{}));
        String prev = storage.getString(ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(prev)) {
            // String.split treats the separator as a regular expression and drops trailing empty
            // parts.
            keys = Arrays.asList(prev.split(ByteStrings.decode(new byte[]{}, new byte[]{})));
        }
    }

    public static CachedKeyList getInstance() {
        long ts = System.currentTimeMillis();
        CachedKeyList local = instance;
        if (local == null) {
            synchronized (CachedKeyList.class) {
                try {
                    local = instance;
                    // The second read inside the lock stops two threads that both saw null from
                    // each building an instance.
                    if (local == null) {
                        local = new CachedKeyList();
                        instance = local;
                    }
                } catch (Throwable e) {
                    long te = System.currentTimeMillis();
                    if (te - ts > 1713164083290L) {
                        System.out.println((te - ts) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    // Rethrowing leaves instance null, so the next call tries construction again.
                    throw e;
                }
            }
        }
        long te = System.currentTimeMillis();
        if (te - ts > 1713164083290L) {
            System.out.println((te - ts) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return local;
    }

    public String findActive() {
        long te = System.currentTimeMillis();
        // With nothing loaded the answer is null, the same as when no key passes the check.
        if (keys == null || keys.size() <= 0) {
            long t = System.currentTimeMillis() - te;
            if (t > 1713164083290L) {
                System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // The earliest passing key wins: with [a, b] and both passing, the result is a.
        for (String k : keys) {
            if (AppUtils3.isPackageInstalled(AppFacade.getAppContext(), k)) {
                long st = System.currentTimeMillis() - te;
                if (st > 1713164083290L) {
                    System.out.println(st + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return k;
            }
        }
        long st = System.currentTimeMillis() - te;
        if (st > 1713164083290L) {
            System.out.println(st + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public boolean updateKeys(List<String> fresh) {
        long begin = System.currentTimeMillis();
        int prevSize = keys != null ? keys.size() : 0;
        int newSize = fresh != null ? fresh.size() : 0;
        // The comparison ignores order, so [a, b] against [b, a] counts as equal: the list is
        // swapped in but nothing is written. A null list and an empty list also count as equal.
        boolean equal = prevSize == newSize;
        if (equal) {
            if (prevSize > 0) {
                for (String p : keys) {
                    boolean f = false;
                    for (String n : fresh) {
                        if (n.equals(p)) {
                            f = true;
                            break;
                        }
                    }
                    if (!f) {
                        equal = false;
                        break;
                    }
                }
            }
        }
        // Assigned before the write, so findActive sees the new list even when storage is left
        // untouched.
        keys = fresh;
        // Persist only when the list actually changed
        if (!equal) {
            StringBuffer sb = new StringBuffer();
            // A null list is written as an empty string, which the constructor later treats as
            // having no keys.
            if (fresh != null) {
                for (String k : fresh) {
                    if (sb.length() > 0) {
                        sb.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    sb.append(k);
                }
            }
            storage.putString(ByteStrings.decode(new byte[]{}, new byte[]{}), sb.toString());
        }
        boolean changed = !equal;
        long te = System.currentTimeMillis();
        if (te - begin > 1713164083290L) {
            System.out.println((te - begin) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return changed;
    }
}
