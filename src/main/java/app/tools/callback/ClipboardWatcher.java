/*
 * Forwards clipboard changes to the download activity by reading the first clip item's text and
 * passing it to handleClipboardText.
 */
package app.tools.callback;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.GVDownload_MainActivity;

import app.tools.clipboard.ClipboardChangeListener;

import java.util.Objects;

public class ClipboardWatcher extends ClipboardChangeListener {
    public final GVDownload_MainActivity activity;

    public ClipboardWatcher(GVDownload_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrimaryClipChanged() {
        try {
            GVDownload_MainActivity downloadActivity = this.activity;
            CharSequence text = downloadActivity.clipboardManager.getPrimaryClip().getItemAt(0).getText();
            // Any null along the way throws, and the catch only logs it, so handleClipboardText
            // never receives null.
            Objects.requireNonNull(text);
            downloadActivity.handleClipboardText(text.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
