/*
 * RecyclerView adapter that lists story owners from GVNodeModel items, using the item_user_list
 * layout. Each row shows the name from getStory_bucket_owner() and a circular profile picture that
 * Glide loads from the owner's profile_picture uri. A click on the row layout goes through
 * PositionClickListener to the ItemClickListener held in listener, which receives the position and
 * its node. A null users list counts as empty.
 */
package app.status.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.google.gson.JsonElement;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model.GVNodeModel;

import app.callbacks.ItemClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class UserListAdapter extends RecyclerView.Adapter {

    public ArrayList<GVNodeModel> users;
    public Context context;
    public ItemClickListener listener;

    public UserListAdapter(Context context, ArrayList<GVNodeModel> users, ItemClickListener listener) {
        this.context = context;
        this.users = users;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_list, parent, false);
        return new UserListAdapter.UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        UserListAdapter.UserViewHolder userViewHolder = (UserListAdapter.UserViewHolder) holder;
        GVNodeModel node = users.get(position);

        // No try/catch guards this binding, so any failure in these lookups escapes
        // onBindViewHolder.
        userViewHolder.realName.setText(node.getNodeDataModel().getStory_bucket_owner().get("name").getAsString());
        RequestManager loader = Glide.with(this.context);
        // the owner's "profile_picture" entry, if present
        JsonElement pictureNode = node.getNodeDataModel().getOwner().get("profile_picture");
        // The element is read as a JSON object whose "uri" string is the image address.
        // thumbnail(0.2F) first shows the same image at 20% size while the full one loads.
        loader.load(pictureNode.getAsJsonObject().get("uri").getAsString()).thumbnail(0.2F).into(userViewHolder.profileImage);

        // The listener stores the bound position, and PositionClickListener reads users at that
        // index only when clicked.
        userViewHolder.storyLayout.setOnClickListener(new PositionClickListener(this, position));

    }

    @Override
    public int getItemCount() {
        if (users == null) {
            return 0;
        }
        return users.size();
    }


    public class UserViewHolder extends RecyclerView.ViewHolder {
         public TextView realName;
         public CircleImageView profileImage;
         public RelativeLayout storyLayout;

        public UserViewHolder(@NonNull View itemView) {
            super(itemView);
            storyLayout = itemView.findViewById(R.id.RLStoryLayout);
            realName = itemView.findViewById(R.id.real_name);
            TextView userName = itemView.findViewById(R.id.user_name);
            profileImage = itemView.findViewById(R.id.story_pc);
        }
    }
}
