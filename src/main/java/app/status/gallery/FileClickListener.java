/*
 * Click handler for one saved-file row: it keeps the row's position and File and, on click, passes
 * both to onFileDownloaded on the adapter's DownloadCallback.
 */
package app.status.gallery;

import android.view.View;

import java.io.File;

public class FileClickListener implements View.OnClickListener {
    public final FileListAdapter adapter;
    public final int position;
    public final File file;

    public FileClickListener(FileListAdapter fileListAdapter, int position , File file) {
        this.adapter = fileListAdapter;
        this.position = position;
        this.file = file;

    }

    @Override
    public void onClick(View v) {
        adapter.listener.onFileDownloaded(position,file);
    }
}
