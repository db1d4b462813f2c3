/*
 * Builds each row's text by splitting its source string on "~~~" and then rebuilding it one
 * pattern character at a time. It shows the result with copy and share icons. The single builder
 * made per bind is passed to both listeners, so copy and share act on exactly the text displayed.
 */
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

import app.ui.text.CharIndexHelper;

public class SplitTextAdapter extends RecyclerView.Adapter {

    public Context context;
    public String[] texts;
    /**
     * The pattern has seven characters, so each row is built from seven pieces, one per character.
     */
    public String pattern = "Preview";

    public SplitTextAdapter(Context context, String[] texts) {
        this.context = context;
        this.texts = texts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SplitViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_text, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SplitViewHolder viewHolder = (SplitViewHolder) holder;

        StringBuilder builder = new StringBuilder();
        // Splitting "a~~~b~~~c" gives parts 0 to 2. An index from the helper must be below
        // parts.length, and nothing here catches an out-of-range index.
        String[] parts = texts[position].split("~~~");
        // each character of the pattern is replaced by the part at its index, or a space if it has none
        for (int i = 0; i < this.pattern.length(); i++) {
            int index = CharIndexHelper.indexOf(String.valueOf(pattern.charAt(i)));
            builder.append(index == -1 ? " " : parts[index]);
        }

        viewHolder.textView.setText(builder.toString());
        viewHolder.copyIcon.setOnClickListener(new SplitCopyListener(this, builder));
        viewHolder.shareIcon.setOnClickListener(new SplitShareListener(this, builder));
    }

    @Override
    public int getItemCount() {
        return this.texts.length;
    }

    /**
     * Looks up the text view and the two icons once per inflated row, so later binds reuse them.
     */
    public class SplitViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public ImageView copyIcon;
        public ImageView shareIcon;

        public SplitViewHolder(View itemView) {
            super(itemView);
            LinearLayout container = itemView.findViewById(R.id.llItemClickId);
            this.textView = itemView.findViewById(R.id.txtItemTextId);
            this.copyIcon = itemView.findViewById(R.id.img_copy);
            this.shareIcon = itemView.findViewById(R.id.img_share);
        }
    }
}
