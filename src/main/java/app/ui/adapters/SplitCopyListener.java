package app.ui.adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

/**
 * Copies the builder handed over at bind. SplitTextAdapter gives the same instance to share.
 */
public class SplitCopyListener implements View.OnClickListener {
    public final SplitTextAdapter adapter;
    public final StringBuilder builder;

    public SplitCopyListener(SplitTextAdapter adapter, StringBuilder builder) {
        this.adapter = adapter;
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {
        ((ClipboardManager) adapter.context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("text", builder));
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(adapter.context, "Copy to Clipboard..", 0).show();
    }
}
