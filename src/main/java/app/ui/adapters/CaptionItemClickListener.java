/*
 * Opens the full caption screen for the tapped caption, passing the caption text, the whole
 * caption array and the index, and counts the tap in the shared click counter.
 */
package app.ui.adapters;

import android.content.Intent;
import android.view.View;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity.GVFullCaptionActivity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

public class CaptionItemClickListener implements View.OnClickListener {
    public final CaptionAdapter adapter;
    public final CaptionAdapter.CaptionViewHolder holder;

    public CaptionItemClickListener(CaptionAdapter adapter, CaptionAdapter.CaptionViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time, so the index matches the row's current place in the
        // adapter. It is stored on the adapter before being used as the array index.
        adapter.position = holder.getAdapterPosition();
        GVMinfo_constant.btn_click++;
        Intent intent = new Intent(adapter.activity, GVFullCaptionActivity.class);
        intent.putExtra("FULL_CAPTION", adapter.captions[adapter.position]);
        intent.putExtra("CAPTION_ARRAY", adapter.captions);
        intent.putExtra("POSITION", adapter.position);
        // setFlags replaces any earlier flags. CLEAR_TOP brings an existing instance of the target
        // in the task forward and closes the activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        adapter.activity.startActivity(intent);
    }
}
