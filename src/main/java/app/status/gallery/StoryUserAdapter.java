/*
 * Feeds a RecyclerView with one row per tray in the users list. Each row inflates item_user_list,
 * shows the tray user's full name and a circular profile picture, and wires the story layout to a
 * click listener. The context, list and listener are public fields set by the constructor. The
 * adapter reads the list directly on every count and bind.
 */
package app.status.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model.GVTrayModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import app.callbacks.ItemClickListener;

/**
 * One row per tray in users. Tapping a row's story layout goes to a TrayClickListener made with
 * this adapter and the row's position.
 */
public class StoryUserAdapter extends RecyclerView.Adapter{
    public Context context;
    public ArrayList<GVTrayModel> users;
    public ItemClickListener listener;

    public StoryUserAdapter(Context context, ArrayList<GVTrayModel> users, ItemClickListener listener){
        this.context = context;
        this.users = users;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        if (users == null) {
            return 0;
        }
        return users.size();
    }

    /**
     * Holds the views of one row; the lookups run once per inflated row and are reused when the
     * row is recycled.
     */
    public class UserViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView profileImage;
        public TextView realName;
        public RelativeLayout storyLayout;

        public UserViewHolder(View v) {
            super(v);
            storyLayout = itemView.findViewById(R.id.RLStoryLayout);
            realName = itemView.findViewById(R.id.real_name);
            profileImage = itemView.findViewById(R.id.story_pc);
            TextView name = itemView.findViewById(R.id.user_name);
        }
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_list, parent, false);
        return new UserViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always returns a UserViewHolder.
        UserViewHolder userViewHolder = (UserViewHolder) holder;
        userViewHolder.realName.setText(this.users.get(position).getUser().getFull_name());

        // Glide first shows a copy at 20 percent of full size (thumbnail 0.2f), then the full
        // picture. It loads into the row's CircleImageView, and the request lives as long as this
        // context.
        Glide.with(this.context).load(this.users.get(position).getUser().getProfile_pic_url()).thumbnail(0.2f).into(userViewHolder.profileImage);
        // A new listener is set on every bind with the position at bind time, so a recycled row
        // never keeps the previous row's position.
        userViewHolder.storyLayout.setOnClickListener(new TrayClickListener(this, position));
    }
}
