/*
 * Shows style categories as cards, each with an icon, a style name and a matching English name
 * taken from two parallel arrays. Tapping a card goes through StyleItemClickListener. That
 * listener stores the tapped index in selectedPosition and opens the caption screen with the row's
 * English name and this adapter's language.
 */
package app.ui.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;

public class StyleAdapter extends RecyclerView.Adapter {
    /**
     * Written by StyleItemClickListener on each tap; nothing in this class reads it.
     */
    public int selectedPosition;
    public Activity activity;
    public String[] englishNames;
    public String language;
    public String[] styleNames;

    /**
     * The row count comes from styleNames, so englishNames must be at least as long, or binding a
     * later row throws.
     */
    public StyleAdapter(Activity activity, String[] styleNames, String[] englishNames, String language) {
        this.activity = activity;
        this.styleNames = styleNames;
        this.englishNames = englishNames;
        this.language = language;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StyleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rowlayout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        StyleViewHolder styleViewHolder = (StyleViewHolder) holder;
        // Only positions 0 to 6 get an icon here. For position 7 or higher nothing is set, so a
        // recycled holder keeps the icon from the row it showed before.
        if (position == 0) {
            styleViewHolder.iconView.setImageDrawable(ResourcesCompat.getDrawable(this.activity.getResources(), R.drawable.love_icon, null));
        }
        if (position == 1) {
            styleViewHolder.iconView.setImageDrawable(ResourcesCompat.getDrawable(this.activity.getResources(), R.drawable.sadicon, null));
        }
        if (position == 2) {
            styleViewHolder.iconView.setImageDrawable(ResourcesCompat.getDrawable(this.activity.getResources(), R.drawable.attitudeicon, null));
        }
        if (position == 3) {
            styleViewHolder.iconView.setImageDrawable(ResourcesCompat.getDrawable(this.activity.getResources(), R.drawable.romanticicon, null));
        }
        if (position == 4) {
            styleViewHolder.iconView.setImageDrawable(ResourcesCompat.getDrawable(this.activity.getResources(), R.drawable.aloneicon, null));
        }
        if (position == 5) {
            styleViewHolder.iconView.setImageDrawable(ResourcesCompat.getDrawable(this.activity.getResources(), R.drawable.andryicon, null));
        }
        if (position == 6) {
            styleViewHolder.iconView.setImageDrawable(ResourcesCompat.getDrawable(this.activity.getResources(), R.drawable.funnyicon, null));
        }
        styleViewHolder.styleText.setText(this.styleNames[position]);
        styleViewHolder.englishText.setText(this.englishNames[position]);
        // The listener keeps the holder and reads its adapter position at tap time, so it stays
        // correct if rows shift after this bind.
        styleViewHolder.cardView.setOnClickListener(new StyleItemClickListener(this, styleViewHolder));
    }

    @Override
    public int getItemCount() {
        return this.styleNames.length;
    }

    /**
     * The holder is static, so it keeps no reference to the adapter; the listener carries the
     * adapter instead.
     */
    public static class StyleViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public TextView englishText;
        public ImageView iconView;
        public TextView styleText;

        public StyleViewHolder(View view) {
            super(view);
            this.styleText = view.findViewById(R.id.textView);
            this.englishText = view.findViewById(R.id.txtenglish);
            this.iconView = view.findViewById(R.id.img);
            this.cardView = view.findViewById(R.id.cv);
        }
    }
}
