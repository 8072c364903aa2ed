/*
 * Finds, creates and deletes entries in the MediaStore Downloads and Images collections through
 * the application's ContentResolver from AppHelper. Each lookup runs a query on the collection,
 * reads column 0 of the first row as the row id, and appends it to the collection URI. The lookup
 * returns null when the cursor is null or has no rows. The getOrCreate methods repeat that lookup
 * and insert ContentValues only when it finds nothing. deleteDownload builds on findDownloadUri.
 * Every cursor is closed before the method returns or inserts.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;

/**
 * MediaStore.Downloads exists only from API 29, so callers must check the SDK level before using
 * this class.
 */
@RequiresApi(api = 29)
public class MediaStoreUtils {

    /**
     * Shared base URI for the queries, inserts and id-appended URIs of the download methods.
     */
    private static final Uri downloadsUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;

    // Returns the existing download entry if the query finds one, otherwise inserts a new one
    public static Uri getOrCreateDownload(String fileName, String mimeType, String relativePath, String description) {
        // The resolver comes from the application context, so AppHelper.getApplication() must
        // return a live Application before any call.
        ContentResolver resolver = AppHelper.getApplication().getContentResolver();
        Uri uri = null;

        String selection = ByteStrings.decodeObfuscated(new byte[]{}, new byte[]{});
        String[] selectionArgs = new String[]{};
        String[] projection = new String[]{};

        Cursor cursor = resolver.query(downloadsUri, projection, selection, selectionArgs, null);
        // Only the first matching row is used; any further matches are ignored.
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            uri = ContentUris.withAppendedId(downloadsUri, id);
            ByteStrings.decodeObfuscated(new byte[]{}, new byte[]{});
            String message = ByteStrings.decodeObfuscated(new byte[]{}, new byte[]{}) + uri;
        }

        if (cursor != null) {
            cursor.close();
        }

        if (uri != null) {
            return uri;
        }

        ContentValues values = new ContentValues();
        values.put(ByteStrings.decodeObfuscated(new byte[]{}, new byte[]{}), fileName);
        values.put(ByteStrings.decodeObfuscated(new byte[]{}, new byte[]{}), mimeType);
        values.put(ByteStrings.decodeObfuscated(new byte[]{}, new byte[]{}), relativePath);
        values.put(ByteStrings.decodeObfuscated(new byte[]{}, new byte[]{}), description);

        // insert may return null if the provider rejects the row, so callers can still receive
        // null.
        return resolver.insert(downloadsUri, values);
    }

    /**
     * Performs the same query as getOrCreateDownload but never inserts, returning null when
     * nothing matches.
     */
    public static Uri findDownloadUri(String fileName) {
        ContentResolver resolver = AppHelper.getApplication().getContentResolver();
        Uri uri = null;

        String selection = ByteStrings.decodeObfuscated(new byte[]{}, new byte[]{});
        String[] selectionArgs = new String[]{};
        String[] projection = new String[]{};

        Cursor cursor = resolver.query(downloadsUri, projection, selection, selectionArgs, null);
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            uri = ContentUris.withAppendedId(downloadsUri, id);
            ByteStrings.decodeObfuscated(new byte[]{}, new byte[]{});
            String message = ByteStrings.decodeObfuscated(new byte[]{}, new byte[]{}) + uri;
        }

        if (cursor != null) {
            cursor.close();
        }
        return uri;
    }

    public static void deleteDownload(String fileName) {
        ContentResolver resolver = AppHelper.getApplication().getContentResolver();
        // Deletion goes through the lookup, so only the first matching entry is removed, and
        // nothing is deleted when none is found.
        Uri uri = MediaStoreUtils.findDownloadUri(fileName);

        if (uri != null) {
            resolver.delete(uri, null, null);
        }
    }

    /**
     * Shared base URI for the image lookup and insert, which is the external images collection.
     */
    private static final Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

    // Returns the existing image entry if the query finds one, otherwise inserts a new one
    public static Uri getOrCreateImage(String fileName, String mimeType, String relativePath) {
        ContentResolver resolver = AppHelper.getApplication().getContentResolver();
        Uri uri = null;

        String selection = ByteStrings.decodeObfuscated(new byte[]{}, new byte[]{});
        String[] selectionArgs = new String[]{};
        String[] projection = new String[]{};

        Cursor cursor = resolver.query(imagesUri, projection, selection, selectionArgs, null);
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            uri = ContentUris.withAppendedId(imagesUri, id);
            ByteStrings.decodeObfuscated(new byte[]{}, new byte[]{});
            String message = ByteStrings.decodeObfuscated(new byte[]{}, new byte[]{}) + uri;
        }

        if (cursor != null) {
            cursor.close();
        }

        if (uri != null) {
            return uri;
        }

        ContentValues values = new ContentValues();
        values.put(ByteStrings.decodeObfuscated(new byte[]{}, new byte[]{}), fileName);
        values.put(ByteStrings.decodeObfuscated(new byte[]{}, new byte[]{}), mimeType);
        values.put(ByteStrings.decodeObfuscated(new byte[]{}, new byte[]{}), relativePath);
        // Unlike the download insert, the fourth value is a fixed string from ByteStrings rather
        // than a caller argument.
        values.put(ByteStrings.decodeObfuscated(new byte[]{}, new byte[]{}), ByteStrings.decodeObfuscated(new byte[]{}, new byte[]{}));

        return resolver.insert(imagesUri, values);
    }

    /**
     * Mirrors findDownloadUri against the images collection and returns null when the cursor is
     * null or empty.
     */
    public static Uri findImageUri(String fileName) {
        ContentResolver resolver = AppHelper.getApplication().getContentResolver();
        Uri uri = null;

        String selection = ByteStrings.decodeObfuscated(new byte[]{}, new byte[]{});
        String[] selectionArgs = new String[]{};
        String[] projection = new String[]{};

        Cursor cursor = resolver.query(imagesUri, projection, selection, selectionArgs, null);
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            uri = ContentUris.withAppendedId(imagesUri, id);
            ByteStrings.decodeObfuscated(new byte[]{}, new byte[]{});
            String message = ByteStrings.decodeObfuscated(new byte[]{}, new byte[]{}) + uri;
        }

        if (cursor != null) {
            cursor.close();
        }
        return uri;
    }
}
