/*
 * RecyclerView adapter that lists local files. Each row shows a Glide thumbnail loaded from the
 * file path, and the play icon and play label appear only for names ending in .mp4. Each row gets
 * a FileClickListener that reports its position and File to the DownloadCallback held in listener.
 * A null file list counts as empty.
 */
package app.status.gallery;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;

import app.callbacks.DownloadCallback;

import java.io.File;
import java.util.ArrayList;

public class FileListAdapter extends RecyclerView.Adapter {

    public ArrayList<File> files;
    public Context context;
    /**
     * Read by FileClickListener on each click; the adapter does not call it itself.
     */
    public DownloadCallback listener;

    public FileListAdapter(Context context, ArrayList<File> files, DownloadCallback callback) {
        this.context = context;
        this.files = files;
        this.listener = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_file_view, parent, false);
        return new FileListAdapter.FileViewHolder(view);
    }


    @Override
    public int getItemCount() {
        if (files==null){
            return 0;
        }
        return files.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        FileListAdapter.FileViewHolder fileViewHolder = (FileListAdapter.FileViewHolder) holder;
        File file = files.get(position);

        try {
            // substring from the last dot keeps the dot, so "a.b.mp4" gives ".mp4". A name with no
            // dot makes lastIndexOf return -1 and substring throw; the catch below logs this, and
            // that row's icon and thumbnail setup is skipped.
            String extension = file.getName().substring(file.getName().lastIndexOf("."));
            if (extension.equals(".mp4")) {
                fileViewHolder.playIcon.setVisibility(View.VISIBLE);

            } else {
                fileViewHolder.playIcon.setVisibility(View.GONE);
            }
            // play_word copies the icon's visibility, so both show or hide together.
            fileViewHolder.itemView.findViewById(R.id.play_word).setVisibility(fileViewHolder.playIcon.getVisibility());
            Glide.with(this.context).
                    load(file.getPath()).into(fileViewHolder.thumbnail);

        } catch (Exception e) {
          String TAG = "DEVTAG";
            Log.d(TAG, "onBindViewHolder: "+e.getMessage());
        }

        // Set outside the try, so the row stays clickable even when thumbnail setup threw.
        fileViewHolder.layout.setOnClickListener(new FileClickListener(this,position,file));
    }

    public class FileViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail, playIcon;
        public RelativeLayout layout;

        public FileViewHolder(View view) {
            super(view);
            playIcon = view.findViewById(R.id.iv_play);
            thumbnail = view.findViewById(R.id.pc);
            layout = view.findViewById(R.id.rl_main);
        }

    }

}
