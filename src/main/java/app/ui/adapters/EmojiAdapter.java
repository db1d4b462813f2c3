/*
 * Feeds a RecyclerView with one row per string entry, splitting each entry into a title and a
 * sample shown in two TextViews. No click handling is set in this adapter.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;

/**
 * One row per emoji category. An entry is "title~~sample": the title, then a piece of its art.
 * Row taps are forwarded by RecyclerViewClickHelper.
 */
public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.CategoryViewHolder> {

    public Context context;
    public String[] names;

    public EmojiAdapter(Context context, String[] names) {
        this.context = context;
        this.names = names;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the adapter's own context; the parent is passed only for layout params.
        return new CategoryViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_emoji, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        // Splits on "~~": "Hearts~~<3" shows "Hearts" and "<3". Without "~~" the sample is blank.
        // In "a~~b~~c", the "c" is dropped. "x~~~y" gives the sample "~y".
        String[] parts = names[position].split("~~");
        holder.titleText.setText(parts[0]);
        holder.sampleText.setText(parts.length > 1 ? parts[1] : "");
    }

    @Override
    public int getItemCount() {
        return this.names.length;
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView sampleText;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            this.titleText = itemView.findViewById(R.id.tv_emoji_title);
            this.sampleText = itemView.findViewById(R.id.tv_emoji_sample);
        }
    }
}
