/*
 * Click handler bound to one caption row. When clicked, it reads the adapter's statuses array at
 * the stored position, appends a fixed app line and a store link, and opens a plain-text chooser
 * from the adapter's activity.
 */
package app.caption.adapter;

import android.content.Intent;
import android.view.View;

/**
 * Shares the status at a fixed adapter position, followed by a store link, through the system
 * chooser.
 */
public class ShareStatusClickListener implements View.OnClickListener {

    public final StatusCaptionAdapter adapter;
    public final int position;

    public ShareStatusClickListener(StatusCaptionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The array is read at click time, so the text is whatever the array holds at this index
        // at that moment.
        intent.putExtra(Intent.EXTRA_TEXT, adapter.statuses[position]
                + "\n Stuts Saver \nhttps://play.google.com/store/apps/details?id=com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus\n\n");
        adapter.activity.startActivity(Intent.createChooser(intent, "share via"));
    }
}
