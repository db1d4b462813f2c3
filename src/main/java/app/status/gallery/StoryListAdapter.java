/*
 * RecyclerView adapter for a list of GVNodeModel stories drawn with the items_whatsapp_view
 * layout. Each row depends on the first attachment's media data. A __typename of "Video", in any
 * case, shows the play icon, which opens VideoOpenClickListener. Any other type makes the
 * thumbnail open ImageOpenClickListener instead. The preview image "uri" becomes the thumbnail,
 * and the download button gets a DownloadClickListener for the same node. Every listener is given
 * this adapter so it can use its context.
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
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model.GVNodeModel;

import java.util.ArrayList;

public class StoryListAdapter extends RecyclerView.Adapter {

    public ArrayList<GVNodeModel> items;
    public Context context;


    public StoryListAdapter(Context context, ArrayList<GVNodeModel> items) {
        this.context = context;
        this.items = items;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_whatsapp_view, parent, false);
        return new StoryListAdapter.StoryViewHolder(view);
    }


    @Override
    public int getItemCount() {
        if (items==null){
            return 0;
        }
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        StoryListAdapter.StoryViewHolder storyViewHolder = (StoryListAdapter.StoryViewHolder) holder;
        GVNodeModel node = items.get(position);

        try {
            if (node.getNodeDataModel().getAttachmentsList().get(0).getMediaDataModel().get__typename().equalsIgnoreCase("Video")) {
                storyViewHolder.playIcon.setVisibility(View.VISIBLE);
                // Holders are reused, so a video row clears any image listener left on the
                // thumbnail from an earlier bind.
                storyViewHolder.thumbnail.setOnClickListener(null);

            } else {
                storyViewHolder.playIcon.setVisibility(View.GONE);
                storyViewHolder.thumbnail.setOnClickListener(new ImageOpenClickListener(this, node));

            }
            storyViewHolder.itemView.findViewById(R.id.play_word).setVisibility(storyViewHolder.playIcon.getVisibility());
            // Set on every row; for non-video rows the icon is GONE and receives no clicks.
            storyViewHolder.playIcon.setOnClickListener(new VideoOpenClickListener(this, node));
            // load the preview image into the thumbnail
            Glide.with(this.context).
                    load(node.getNodeDataModel()
                            .getAttachmentsList().get(0).getMediaDataModel().
                                    getPreviewImage().
                                    get("uri").getAsString()).thumbnail(0.2F).into(storyViewHolder.thumbnail);

        } catch (Exception e) {
            // A failed lookup of the first attachment is only printed. Visibility and listener
            // changes made before the failure stay in place.
            e.printStackTrace();
        }

        // Attached outside the try, so the button works even when thumbnail setup threw; the
        // listener repeats the same lookups on click.
        storyViewHolder.downloadButton.setOnClickListener(new DownloadClickListener(this, node));
    }

    public class StoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail, playIcon;
        public TextView downloadButton;

        public StoryViewHolder(View view) {
            super(view);
            RelativeLayout whatsappView = (RelativeLayout) view.findViewById(R.id.rl_main);
            playIcon = (ImageView) view.findViewById(R.id.iv_play);
            CardView cardView = (CardView) view.findViewById(R.id.main_bg);
            thumbnail = (ImageView) view.findViewById(R.id.pcw);
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_main);
            downloadButton = view.findViewById(R.id.tv_download);

        }

    }

}
