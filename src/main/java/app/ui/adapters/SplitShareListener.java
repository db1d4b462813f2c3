/*
 * Click handler for a SplitTextAdapter row. When clicked, it turns the row's StringBuilder into
 * text, adds an app line and a store link, and opens a plain-text chooser from the adapter's
 * context.
 */
package app.ui.adapters;

import android.content.Intent;
import android.view.View;

/**
 * Shares the row's builder text, followed by a store link, through the system chooser.
 */
public class SplitShareListener implements View.OnClickListener {
    public final SplitTextAdapter adapter;
    public final StringBuilder builder;

    public SplitShareListener(SplitTextAdapter adapter, StringBuilder builder) {
        this.adapter = adapter;
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // toString runs on each click, so any later change made to the same builder after binding
        // is included.
        intent.putExtra(Intent.EXTRA_TEXT, this.builder.toString()
                + "\n Stuts Saver \nhttps://play.google.com/store/apps/details?id=com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus\n\n");
        adapter.context.startActivity(Intent.createChooser(intent, "share via"));
    }
}
