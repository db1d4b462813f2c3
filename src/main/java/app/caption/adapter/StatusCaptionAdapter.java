/*
 * RecyclerView adapter that shows an array of status strings, one row each, with share and copy
 * buttons per row. Binding sets the text and attaches a ShareStatusClickListener and a
 * CopyStatusClickListener that read the string back from this adapter by position.
 */
package app.caption.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;

public class StatusCaptionAdapter extends RecyclerView.Adapter {
    /**
     * Row count and row text both come from this array, so it must be non-null before the list
     * lays out.
     */
    public String[] statuses;
    public Activity activity;


    public StatusCaptionAdapter(Activity activity, String[] statuses) {
        this.activity = activity;
        this.statuses = statuses;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_caption_view, parent, false);
        return new StatusViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates StatusViewHolder.
        StatusViewHolder viewHolder = (StatusViewHolder) holder;
        viewHolder.statusName.setText(statuses[position]);


        // New listeners are made on every bind, so a recycled row always carries its current
        // position.
        viewHolder.shareButton.setOnClickListener(new ShareStatusClickListener(this,position));
        viewHolder.copyButton.setOnClickListener(new CopyStatusClickListener(this,position));
    }




    @Override
    public int getItemCount() {
        return statuses.length;
    }

    public class StatusViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout copyButton;
        public LinearLayout shareButton;

        public TextView statusName;

        public StatusViewHolder(@NonNull View itemView) {
            super(itemView);
            statusName = itemView.findViewById(R.id.statusname);

            copyButton = itemView.findViewById(R.id.copy);

            shareButton = itemView.findViewById(R.id.share);
        }
    }
}
