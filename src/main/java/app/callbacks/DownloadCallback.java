/*
 * Callback that receives a downloaded File together with its integer index.
 */
package app.callbacks;

import java.io.File;

public interface DownloadCallback {
    void onFileDownloaded(int index, File file);
}
