/*
 * Lists caption strings in cards, one row per array entry, and wires each card to
 * CaptionItemClickListener. That listener writes the tapped row into the public position field and
 * opens the full caption screen. The listener reads this adapter's array and activity, so both
 * must stay set while it is in use.
 */
package app.ui.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;

public class CaptionAdapter extends RecyclerView.Adapter {
    public int position;
    public Activity activity;
    public String[] captions;

    public CaptionAdapter(Activity activity, String[] captions) {
        this.activity = activity;
        this.captions = captions;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CaptionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.caption_items, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CaptionViewHolder captionViewHolder = (CaptionViewHolder) holder;
        captionViewHolder.captionText.setText(this.captions[position]);
        // A new listener is made on every bind. It keeps the holder rather than this position, so
        // the row index is read at tap time.
        captionViewHolder.cardView.setOnClickListener(new CaptionItemClickListener(this, captionViewHolder));
    }

    @Override
    public int getItemCount() {
        return this.captions.length;
    }

    public static class CaptionViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public TextView captionText;

        public CaptionViewHolder(View view) {
            super(view);
            this.captionText = view.findViewById(R.id.txtshayri);
            this.cardView = view.findViewById(R.id.cv);
        }
    }
}
