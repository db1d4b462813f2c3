/*
 * Copies the text SplitTextAdapter built for one row to the clipboard as plain text and shows a
 * short toast. It holds that row's own builder, so each copy icon copies its own row rather than
 * the last one bound.
 */
package app.ui.adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

public class SplitCopyListener implements View.OnClickListener {
    public final SplitTextAdapter adapter;
    public final StringBuilder builder;

    public SplitCopyListener(SplitTextAdapter adapter, StringBuilder builder) {
        this.adapter = adapter;
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {
        ((ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", builder));
        Toast.makeText(adapter.context, "Copy to Clipboard..", Toast.LENGTH_SHORT).show();
    }
}
