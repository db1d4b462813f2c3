/*
 * Rebuilds each row's text by splitting it on single spaces and joining the words whose indexes
 * are the digits in order, then shows it with copy and share icons. The result goes into the
 * shared builder field. The copy and share listeners read that field when they are constructed, so
 * they must be made after the builder is filled in the same bind.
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

public class WordOrderAdapter extends RecyclerView.Adapter
{

    public StringBuilder builder;
    public Context context;
    /**
     * The digits 1 to 5 pick words 1 to 5, so index 0, the first word, is never used.
     */
    public String order = "12345";
    public String[] texts;

    public WordOrderAdapter(Context context, String[] texts)
    {
        this.context = context;
        this.texts = texts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new WordOrderViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_text, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {
        WordOrderViewHolder viewHolder = (WordOrderViewHolder) holder;
        try
        {
            // One field shared by all rows. Each bind replaces it; the copy and share listeners
            // made below keep this row's builder.
            builder = new StringBuilder();
            // For example, "a b c d e f" splits into six words and the loop gives "bcdef", with no
            // spaces because every character of order is a digit. With fewer than six words, a
            // words[] access throws and the catch prints it. setText is then skipped, so the row
            // keeps the text a recycled view last had.
            String[] words = texts[position].split(" ");
            // each digit of order picks the word at that index; any other character is a space
            for (int i = 0; i < order.length(); i++)
            {
                int digit = Character.digit(order.charAt(i), 10);
                builder.append(digit == -1 ? " " : words[digit]);
            }

            viewHolder.textView.setText(builder.toString());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        viewHolder.copyIcon.setOnClickListener(new WordOrderCopyListener(this));
        viewHolder.shareIcon.setOnClickListener(new WordOrderShareListener(this));
    }

    @Override
    public int getItemCount()
    {
        return this.texts.length;
    }

    public class WordOrderViewHolder extends RecyclerView.ViewHolder
    {
        public TextView textView;
        public ImageView copyIcon;
        public ImageView shareIcon;

        public WordOrderViewHolder(View itemView)
        {
            super(itemView);
            LinearLayout container = itemView.findViewById(R.id.llItemClickId);
            this.textView = itemView.findViewById(R.id.txtItemTextId);
            this.copyIcon = itemView.findViewById(R.id.img_copy);
            this.shareIcon = itemView.findViewById(R.id.img_share);
        }
    }
}
