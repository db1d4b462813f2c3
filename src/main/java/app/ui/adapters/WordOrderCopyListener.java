package app.ui.adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

/**
 * Copies the adapter's builder field as it is at click time. Each bind puts a new builder in that
 * field.
 */
public class WordOrderCopyListener implements View.OnClickListener {
    public final WordOrderAdapter adapter;

    public WordOrderCopyListener(WordOrderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ((ClipboardManager) adapter.context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("text", adapter.builder.toString()));
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(adapter.context, "Copy to Clipboard..", 0).show();
    }
}
