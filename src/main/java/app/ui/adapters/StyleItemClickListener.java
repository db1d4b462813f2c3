/*
 * Opens the caption screen for the tapped style card. It sends that style's English name as TYPE
 * and the adapter's language as LANGUAGE, after recording the index and counting the tap in the
 * shared click counter.
 */
package app.ui.adapters;

import android.content.Intent;
import android.view.View;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity.GVCaptionActivity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

public class StyleItemClickListener implements View.OnClickListener {
    public final StyleAdapter adapter;
    public final StyleAdapter.StyleViewHolder holder;

    public StyleItemClickListener(StyleAdapter adapter, StyleAdapter.StyleViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is read at tap time and stored before it is used as the index into
        // englishNames.
        adapter.selectedPosition = holder.getAdapterPosition();
        GVMinfo_constant.btn_click++;
        Intent intent = new Intent(adapter.activity, GVCaptionActivity.class);
        intent.putExtra("TYPE", adapter.englishNames[adapter.selectedPosition]);
        intent.putExtra("LANGUAGE", adapter.language);
        adapter.activity.startActivity(intent);
    }
}
