/*
 * Abstract base for reacting to primary clipboard changes; concrete subclasses supply
 * onPrimaryClipChanged.
 */
package app.tools.clipboard;

import android.content.ClipboardManager;

public abstract class ClipboardChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {

}
