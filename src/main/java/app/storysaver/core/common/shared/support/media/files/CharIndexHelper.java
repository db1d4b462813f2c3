/*
 * Resolves a Uri to a filesystem path string with one static method. It tries the external storage
 * document form first, then the provider's data column, then the Uri's own path.
 */
package app.storysaver.core.common.shared.support.media.files;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * Turns a status Uri into a file path.
 */
public class CharIndexHelper {

    /**
     * A file Uri (or a plain path) gives its path; a document of the external storage provider
     * gives the file it names ("primary:Android/media/x.jpg"); another content Uri gives the file
     * path the provider keeps in its data column, or null when it keeps none.
     */
    public static String getPath(Context context, Uri uri) {
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            if (DocumentsContract.isDocumentUri(context, uri) && "com.android.externalstorage.documents".equals(uri.getAuthority())) {
                // The limit of 2 keeps any further colons in the path: "primary:a:b.jpg" gives
                // "primary" and "a:b.jpg".
                String[] split = DocumentsContract.getDocumentId(uri).split(":", 2);
                // Document ids on other volumes fall through to the query below.
                if (split.length == 2 && "primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            }
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    // Only the first row is read, and the finally block closes the cursor even on
                    // this return.
                    return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return null;
        }
        // Non-content schemes, such as file or a Uri without a scheme, return the path part as it
        // is.
        return uri.getPath();
    }
}
