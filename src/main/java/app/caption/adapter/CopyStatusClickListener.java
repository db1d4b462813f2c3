/*
 * Click handler that copies one status string to the clipboard under the label "Status" and shows
 * a long toast.
 */
package app.caption.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

public class CopyStatusClickListener implements View.OnClickListener {

    public final StatusCaptionAdapter adapter;
    /**
     * Index into adapter.statuses, fixed when the row was bound.
     */
    public final int position;

    public CopyStatusClickListener(StatusCaptionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The text is read from the adapter's array at click time, so it reflects any later change
        // to that array entry.
        Toast.makeText(adapter.activity, "Status Copy to Clipboard", Toast.LENGTH_LONG).show();
        ((ClipboardManager) adapter.activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Status", adapter.statuses[position]));
    }
}
