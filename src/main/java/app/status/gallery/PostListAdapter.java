/*
 * RecyclerView adapter for a list of GV items drawn with the items_whatsapp_view layout. Binding
 * loads the first image candidate with Glide and shows the play icon and play label for media type
 * 2. It then wires three click targets. For non-video items only, the thumbnail opens the image
 * through ImageShareClickListener. The play icon runs VideoShareClickListener, and the download
 * button runs PostDownloadClickListener. A null list counts as empty.
 */
package app.status.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model.GV;

import java.util.ArrayList;

public class PostListAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<GV> posts;

    public PostListAdapter(Context context, ArrayList<GV> posts) {
        this.context = context;
        this.posts = posts;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new PostViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.items_whatsapp_view, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        if (this.posts == null) {
            return 0;
        }
        return this.posts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        PostViewHolder postViewHolder = (PostViewHolder) viewHolder;
        GV post = this.posts.get(i);
        try {
            if (post.getMedia_type() == 2) {
                postViewHolder.playIcon.setVisibility(View.VISIBLE);
                // View holders are recycled, so clearing the listener stops a video row from still
                // opening the image of the item it showed before.
                postViewHolder.thumbnail.setOnClickListener(null);
            } else {
                postViewHolder.playIcon.setVisibility(View.GONE);
                postViewHolder.thumbnail.setOnClickListener(new ImageShareClickListener(this, post));
            }
            // play_word copies the icon's visibility, so both show or hide together.
            postViewHolder.itemView.findViewById(R.id.play_word).setVisibility(postViewHolder.playIcon.getVisibility());
            Glide.with(this.context).load(post.getImage_versions2().getCandidates().get(0).getUrl()).into(postViewHolder.thumbnail);
        } catch (Exception e) {
            // A failure, such as an empty candidates list, is only printed; the click listeners
            // below are still attached.
            e.printStackTrace();
        }
        // Attached on every row, but for non-video items the icon is GONE and receives no clicks.
        postViewHolder.playIcon.setOnClickListener(new VideoShareClickListener(this, post));
        postViewHolder.downloadButton.setOnClickListener(new PostDownloadClickListener(this, post));
    }

    public class PostViewHolder extends RecyclerView.ViewHolder {
        public TextView downloadButton;
        public ImageView playIcon;
        public ImageView thumbnail;

        /**
         * Child views are looked up once per holder, so binding reuses them; play_word is still
         * found on each bind.
         */
        public PostViewHolder(View view) {
            super(view);
            RelativeLayout relativeLayout = view.findViewById(R.id.rl_main);
            this.playIcon = view.findViewById(R.id.iv_play);
            CardView cardView = view.findViewById(R.id.main_bg);
            this.thumbnail = view.findViewById(R.id.pcw);
            RelativeLayout relativeLayout2 = view.findViewById(R.id.rl_main);
            this.downloadButton = view.findViewById(R.id.tv_download);
        }
    }
}
