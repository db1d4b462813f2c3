/*
 * Puts a word-order row's text on the clipboard as a plain string and shows a short toast.
 */
package app.ui.adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * Copies the builder the adapter held when this row was bound.
 */
public class WordOrderCopyListener implements View.OnClickListener {
    public final WordOrderAdapter adapter;
    public final StringBuilder builder;

    public WordOrderCopyListener(WordOrderAdapter adapter) {
        this.adapter = adapter;
        // The builder is read once here, so a later bind that replaces the adapter's builder does
        // not change what this row copies. If the bind threw midway, this holds the partial text.
        this.builder = adapter.builder;
    }

    @Override
    public void onClick(View v) {
        ((ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", builder.toString()));
        Toast.makeText(adapter.context, "Copy to Clipboard..", Toast.LENGTH_SHORT).show();
    }
}
