/*
 * Displays the tool menu as a RecyclerView list. Each row is inflated from list_adapter, shows the
 * tool's name, and picks an icon by matching that name against fixed strings. Clicks are delegated
 * to a ToolClickListener built with the adapter and the row position. That listener reads the same
 * tools list and listener fields, so its name strings must stay in step with the ones used here.
 */
package app.tools.menu;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVSettingModel;

import java.util.ArrayList;
import java.util.List;

public class ToolAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public ToolClickCallback listener;
    /**
     * The constructor assigns the caller's list directly, and the item count, binding and clicks
     * all read it by position.
     */
    public List<GVSettingModel.MainList> tools = new ArrayList();

    /**
     * Has no methods; ToolClickListener casts it to GVGB_Version_Activity.ToolClickHandler to
     * reach the activity, so any other implementation fails that cast.
     */
    public interface ToolClickCallback {
    }

    public ToolAdapter(Activity activity, List<GVSettingModel.MainList> list, ToolClickCallback toolClickCallback) {
        this.activity = activity;
        this.tools = list;
        this.listener = toolClickCallback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ToolViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.list_adapter, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ToolViewHolder toolViewHolder = (ToolViewHolder) holder;
        toolViewHolder.title.setText(this.tools.get(i).getToolName());
        // Names are matched exactly and case-sensitively. A name matching none of the branches
        // keeps whatever icon the recycled view already showed.
        if (this.tools.get(i).getToolName().equals("GB Status")) {
            toolViewHolder.icon.setImageResource(R.drawable.stus_saver);
        } else if (this.tools.get(i).getToolName().equals("Chat Style")) {
            toolViewHolder.icon.setImageResource(R.drawable.chat_style);
        } else if (this.tools.get(i).getToolName().equals("Caption")) {
            toolViewHolder.icon.setImageResource(R.drawable.caption);
        } else if (this.tools.get(i).getToolName().equals("Direct Chat")) {
            toolViewHolder.icon.setImageResource(R.drawable.direct_chat);
        } else if (this.tools.get(i).getToolName().equals("Gallery")) {
            toolViewHolder.icon.setImageResource(R.drawable.gallery);
        } else if (this.tools.get(i).getToolName().equals("Story Saver")) {
            toolViewHolder.icon.setImageResource(R.drawable.storysaver);
        } else if (this.tools.get(i).getToolName().equals("View Profile")) {
            toolViewHolder.icon.setImageResource(R.drawable.view_pro);
        } else if (this.tools.get(i).getToolName().equals("Trending")) {
            toolViewHolder.icon.setImageResource(R.drawable.trending);
        } else if (this.tools.get(i).getToolName().equals("Privacy")) {
            toolViewHolder.icon.setImageResource(R.drawable.privacy);
        }

        // The position is captured at bind time, so a fresh listener is attached on every bind to
        // match the row's current position.
        toolViewHolder.itemView.setOnClickListener(new ToolClickListener(this, i));
    }

    @Override
    public int getItemCount() {
        return this.tools.size();
    }

    public class ToolViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;

        public ToolViewHolder(View view) {
            super(view);
            this.icon = view.findViewById(R.id.imgView);
            this.title = view.findViewById(R.id.txtView);
        }
    }
}
