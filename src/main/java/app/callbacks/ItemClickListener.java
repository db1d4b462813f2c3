/*
 * Listener for two click events, each passing a position index with either a node model or a tray
 * model.
 */
package app.callbacks;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model.GVNodeModel;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model.GVTrayModel;

public interface ItemClickListener {
    void onNodeClick(int index, GVNodeModel node);

    void onTrayClick(int index, GVTrayModel tray);
}
