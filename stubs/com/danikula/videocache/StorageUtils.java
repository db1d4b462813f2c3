// Stand-in for AndroidVideoCache (com.danikula:videocache, not served): where the video cache lives.
package com.danikula.videocache;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;

final class StorageUtils {
    /** "video-cache" in Android/data/<package>/cache when external storage is mounted, else in getCacheDir(). */
    static File getIndividualCacheDirectory(Context context) {
        File cacheDir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File dataDir = new File(new File(Environment.getExternalStorageDirectory(), "Android"), "data");
            cacheDir = new File(new File(dataDir, context.getPackageName()), "cache");
            if (!cacheDir.exists() && !cacheDir.mkdirs()) {
                Log.w("StorageUtils", "Unable to create external cache directory");
                cacheDir = null;
            }
        }
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        if (cacheDir == null) {
            cacheDir = new File("/data/data/" + context.getPackageName() + "/cache/");
        }
        return new File(cacheDir, "video-cache");
    }
}
