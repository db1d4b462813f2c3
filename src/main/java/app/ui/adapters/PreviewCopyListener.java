/*
 * Copies the row text built by TextPreviewAdapter to the system clipboard as plain text labelled
 * "text", then shows a short toast. The builder is the same object the row displays, so the copy
 * matches what is shown.
 */
package app.ui.adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

public class PreviewCopyListener implements View.OnClickListener {
    public final TextPreviewAdapter adapter;
    public final StringBuilder builder;

    public PreviewCopyListener(TextPreviewAdapter adapter, StringBuilder builder) {
        this.adapter = adapter;
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {
        ((ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", this.builder));
        Toast.makeText(adapter.context, "Copy to Clipboard..", Toast.LENGTH_SHORT).show();
    }
}
