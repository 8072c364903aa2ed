/*
 * Static helpers that list, fetch or remove every BitmapCache entry whose key starts with a given
 * string. buildKey composes a key from a prefix and a PixelSize. keyPrefixComparator orders keys
 * by their text before the last separator.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class BitmapCacheUtils
{
    private static final String SEPARATOR = "_";
    private static final String EMPTY = "";

    private BitmapCacheUtils() {
    }

    public static List<String> keysWithPrefix(final String s, final BitmapCache bitmapCache) {
        final List<String> list = new ArrayList<>();
        for (final String s2 : bitmapCache.keys()) {
            // startsWith is a plain text match, so prefix ad also matches keys built from ads.
            if (s2.startsWith(s)) {
                list.add(s2);
            }
        }
        return list;
    }

    public static String buildKey(final String s, final PixelSize pixelSize) {
        return new StringBuilder(s).append(BitmapCacheUtils.SEPARATOR).append(pixelSize.getWidth()).append(BitmapCacheUtils.EMPTY).append(pixelSize.getHeight()).toString();
    }

    public static Comparator<String> keyPrefixComparator() {
        return new Comparator<String>() {
            @Override
            public int compare(final String s, final String s2) {
                // Each key must contain the separator; with none, lastIndexOf returns -1 and
                // substring throws StringIndexOutOfBoundsException. Keys that share the text
                // before their last separator compare as 0.
                return s.substring(0, s.lastIndexOf(BitmapCacheUtils.SEPARATOR)).compareTo(s2.substring(0, s2.lastIndexOf(BitmapCacheUtils.SEPARATOR)));
            }
        };
    }

    public static List<Bitmap> bitmapsWithPrefix(final String s, final BitmapCache bitmapCache) {
        final List<Bitmap> list = new ArrayList<>();
        for (final String s2 : bitmapCache.keys()) {
            if (s2.startsWith(s)) {
                list.add(bitmapCache.get(s2));
            }
        }
        return list;
    }

    public static void removeWithPrefix(final String s, final BitmapCache bitmapCache) {
        final List<String> list = new ArrayList<>();
        for (final String s2 : bitmapCache.keys()) {
            if (s2.startsWith(s)) {
                list.add(s2);
            }
        }
        // Removal runs only after the scan, so the cache is never changed while its keys are still
        // being iterated.
        for (final String s3 : list) {
            bitmapCache.remove(s3);
        }
    }
}
