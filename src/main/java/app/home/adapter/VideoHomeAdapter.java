/*
 * Binds a list of GVHome_Get_Set entries to full-size item_home_layout rows in a RecyclerView,
 * using one view type for every position. onBindViewHolder fills the username, sound label,
 * description, like count and verified badge, loads the profile and sound images with Glide, and
 * then bindClickListeners routes every tappable area to the single VideoClickListener. The
 * listener receives the row position, the model and the tapped view, so it must tell the actions
 * apart by the view. Any exception thrown while binding ends that row's binding without a report,
 * which leaves the later fields unset.
 */
package app.home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVHome_Get_Set;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class VideoHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This field holds the caller's list itself rather than a copy. The caller must notify the
     * adapter after changing the list, since getItemCount reads its size directly.
     */
    public ArrayList<GVHome_Get_Set> videos;
    public VideoClickListener listener;
    public Activity activity;

    /**
     * Every clickable area of a row shares this one callback.
     */
    public interface VideoClickListener {


        void onButtonClick(int position, GVHome_Get_Set video, View ref);
    }

    public VideoHomeAdapter(Activity activity, ArrayList<GVHome_Get_Set> videos,
                            VideoClickListener listener) {
        this.activity = activity;
        this.videos = videos;
        this.listener = listener;
    }


    @Override
    public int getItemViewType(int position) {
       // Every row uses the same layout, so the single view type 0 is enough.
       return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the root's XML layout params, so explicit params are
        // set here. MATCH_PARENT in both directions makes each row fill the list.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_layout, null);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(layoutParams);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
        // Each bind hides the ad container and shows the main content, whatever state the views
        // had before.
        videoViewHolder.adLayout.setVisibility(View.GONE);
        videoViewHolder.mainLayout.setVisibility(View.VISIBLE);
            GVHome_Get_Set model = videos.get(position);
            // This is set on each bind so RecyclerView keeps the holder out of its recycle pool
            // and does not reuse it for another position.
            videoViewHolder.setIsRecyclable(false);
            try {
                videoViewHolder.bindClickListeners(position, model, listener);
                videoViewHolder.usernameView.setText(model.username);

                // A null, empty or literal "null" sound name counts as missing, and the label then
                // becomes the uploader's name. For example, first_name A and last_name B give
                // "original sound - A B".
                if (model.sound_name == null || model.sound_name.equals("") || model.sound_name.equals("null")) {
                    videoViewHolder.soundNameView.setText("original sound - " + model.first_name + " " + model.last_name);
                    // Selecting the TextView is what lets it scroll as a marquee when its layout
                    // uses that ellipsize mode.
                    videoViewHolder.soundNameView.setSelected(true);
                    videoViewHolder.descriptionView.setText(model.video_description);
                    // The placeholder shows until Glide finishes loading the center-cropped
                    // profile picture.
                    Glide.with(activity).load(model.profile_pic).centerCrop().placeholder(activity.getResources().getDrawable(R.drawable.profile_image_placeholder)).into(videoViewHolder.userPicView);
                    model.sound_name.equals("null");
                } else {
                    // When a real sound name is present, the name itself is the label.
                    videoViewHolder.soundNameView.setText(model.sound_name);
                    videoViewHolder.soundNameView.setSelected(true);
                    videoViewHolder.descriptionView.setText(model.video_description);
                    Glide.with(activity).load(model.profile_pic).centerCrop().placeholder(activity.getResources().getDrawable(R.drawable.profile_image_placeholder)).into(videoViewHolder.userPicView);

                    if (model.sound_name == null || model.sound_name.equals("") || model.sound_name.equals("null")) {
                        model.sound_pic = model.profile_pic;
                        Glide.with(activity).load(model.sound_pic).centerCrop().placeholder(activity.getResources().getDrawable(R.drawable.ic_round_music)).into(videoViewHolder.soundImageView);
                        if (model.liked.equals("1")) {
                            videoViewHolder.likeImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_128));
                        } else {
                            videoViewHolder.likeImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_128));
                        }

                        videoViewHolder.likeCountView.setText(model.like_count);

                        videoViewHolder.verifiedBadge.setVisibility(View.GONE);
                    } else {
                        // An empty sound_pic is rewritten to the text "Null" on the model itself,
                        // so the change carries over to later binds of the same entry.
                        if (model.sound_pic.equals("")) {
                            model.sound_pic = "Null";
                        }
                        // The sound image uses a music icon as its placeholder while it loads.
                        Glide.with(activity).load(model.sound_pic).centerCrop().placeholder(activity.getResources().getDrawable(R.drawable.ic_round_music)).into(videoViewHolder.soundImageView);
                        if (model.liked.equals("1")) {

                            videoViewHolder.likeImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_128));
                        } else {
                            videoViewHolder.likeImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_128));
                        }

                        videoViewHolder.likeCountView.setText(model.like_count);

                        // The badge shows only when verified equals "1", ignoring case, and null
                        // or any other value hides it. Both branches set the visibility so that no
                        // earlier state remains.
                        if (model.verified != null && model.verified.equalsIgnoreCase("1")) {
                            videoViewHolder.verifiedBadge.setVisibility(View.VISIBLE);
                        } else {
                            videoViewHolder.verifiedBadge.setVisibility(View.GONE);
                        }
                    }
                }
            } catch (Exception e) {

            }
    }



    @Override
    public int getItemCount() {
        return videos.size();
    }


    /**
     * Looks up each child view once per inflated row, so binding never searches the view tree
     * again.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {

        public TextView usernameView;
        public ImageView userPicView;
        public TextView soundNameView;
        public ImageView soundImageView;
        public ImageView verifiedBadge;
        public LinearLayout likeLayout;
        public ImageView likeImage;
        public TextView likeCountView;
        public TextView descriptionView;
        public LinearLayout commentLayout;
        public LinearLayout soundImageLayout;
        public LinearLayout shareLayout;
        public RelativeLayout mainLayout;
        public final RelativeLayout adLayout;
        public final FrameLayout nativeAdLayout;

        public VideoViewHolder(View itemView) {
            super(itemView);

            usernameView = itemView.findViewById(R.id.username);
            userPicView = itemView.findViewById(R.id.user_pic);
            soundNameView = itemView.findViewById(R.id.sound_name);
            soundImageView = itemView.findViewById(R.id.sound_image);
            verifiedBadge = itemView.findViewById(R.id.varified_btn);

            likeLayout = itemView.findViewById(R.id.like_layout);
            likeImage = itemView.findViewById(R.id.like_image);
            likeCountView = itemView.findViewById(R.id.like_txt);
            descriptionView = itemView.findViewById(R.id.desc_txt);

            commentLayout = itemView.findViewById(R.id.comment_layout);
            ImageView commentImage = itemView.findViewById(R.id.comment_image);
            TextView commentCountView = itemView.findViewById(R.id.comment_txt);

            soundImageLayout = itemView.findViewById(R.id.sound_image_layout);

            shareLayout = itemView.findViewById(R.id.shared_layout);
            mainLayout = itemView.findViewById(R.id.mainlayout);
            // These are the ad containers, and binding keeps adLayout hidden.
            adLayout = itemView.findViewById(R.id.ad_lyt);
            nativeAdLayout = itemView.findViewById(R.id.nativelay);
        }

        /**
         * Replaces all seven click listeners on each bind. The position and model are captured at
         * bind time rather than looked up when the click happens.
         */
        public void bindClickListeners(int position, final GVHome_Get_Set video, final VideoClickListener listener) {

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap on the row background passes itemView as the view.
                    listener.onButtonClick(position, video, view );
                }
            });

            userPicView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onButtonClick(position, video,  view);
                }
            });


            usernameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onButtonClick(position, video,  view);
                }
            });

            likeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onButtonClick(position, video,  view);
                }
            });

            commentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onButtonClick(position, video,  view);
                }
            });

            shareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    listener.onButtonClick(position, video,  view);
                }
            });

            soundImageLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onButtonClick(position, video,  view);
                }
            });
        }
    }

}
