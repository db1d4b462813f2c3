package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;

/**
 * Each row shows the text, the separator, then the text reversed. Copy and share act on the row.
 */
public class TextPreviewAdapter extends RecyclerView.Adapter {

    public Context context;
    public String[] texts;
    /**
     * Placed between a text and its reverse.
     */
    public String separator = "Preview";

    public TextPreviewAdapter(Context context, String[] texts) {
        this.context = context;
        this.texts = texts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PreviewViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_text, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        PreviewViewHolder viewHolder = (PreviewViewHolder) holder;
        String text = texts[position];
        StringBuilder builder = new StringBuilder(text);

        // text, the separator, then the text reversed (reverse() also changes builder itself)
        StringBuilder combined = new StringBuilder(text);
        combined.append(this.separator);
        combined.append(builder.reverse().toString());

        viewHolder.previewText.setText(combined.toString());
        // For "abc", the row shows "abcPreviewcba"; copy gives it, and share gives it plus the link.
        viewHolder.copyIcon.setOnClickListener(new PreviewCopyListener(this, combined));
        viewHolder.shareIcon.setOnClickListener(new PreviewShareListener(this, combined));
    }

    @Override
    public int getItemCount() {
        return this.texts.length;
    }

    public class PreviewViewHolder extends RecyclerView.ViewHolder {
        public TextView previewText;
        public ImageView copyIcon;
        public ImageView shareIcon;

        public PreviewViewHolder(View itemView) {
            super(itemView);
            LinearLayout container = itemView.findViewById(R.id.llItemClickId);
            this.previewText = itemView.findViewById(R.id.txtItemTextId);
            this.copyIcon = itemView.findViewById(R.id.img_copy);
            this.shareIcon = itemView.findViewById(R.id.img_share);
        }
    }
}
