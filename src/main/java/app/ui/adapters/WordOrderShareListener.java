/*
 * Click handler for a WordOrderAdapter row. It shares the builder taken from the adapter at
 * construction, plus an app line and a store link, through a plain-text chooser from the adapter's
 * context.
 */
package app.ui.adapters;

import android.content.Intent;
import android.view.View;

/**
 * Shares the builder the adapter held when this row was bound, followed by a store link, through
 * the system chooser.
 */
public class WordOrderShareListener implements View.OnClickListener {
    public final WordOrderAdapter adapter;
    public final StringBuilder builder;

    public WordOrderShareListener(WordOrderAdapter adapter) {
        this.adapter = adapter;
        // Copies the reference, not the text. If the adapter later points builder at another
        // object, this listener keeps the old one, but appends made to that old object still show
        // up.
        this.builder = adapter.builder;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, this.builder.toString()
                + "\n Stuts Saver \nhttps://play.google.com/store/apps/details?id=com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus\n\n");
        adapter.context.startActivity(Intent.createChooser(intent, "share via"));
    }
}
