/*
 * Opens the system share chooser with a plain-text intent that carries the row text from
 * TextPreviewAdapter.
 */
package app.ui.adapters;

import android.content.Intent;
import android.view.View;

public class PreviewShareListener implements View.OnClickListener {
    public final TextPreviewAdapter adapter;
    public final StringBuilder builder;

    public PreviewShareListener(TextPreviewAdapter adapter, StringBuilder builder) {
        this.adapter = adapter;
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, this.builder.toString());
        // Putting the same extra key again replaces the value set just above. The shared text is
        // therefore the row text followed by a line with the app's store link.
        intent.putExtra(Intent.EXTRA_TEXT, this.builder.toString()
                + "\n Stuts Saver \nhttps://play.google.com/store/apps/details?id=com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus\n\n");
        adapter.context.startActivity(Intent.createChooser(intent, "share via"));
    }
}
