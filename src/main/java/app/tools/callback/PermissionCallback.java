package app.tools.callback;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.GVDownload_MainActivity;

import app.tools.clipboard.StatusSaverUtils;

import java.util.List;

/**
 * The activity argument is not kept.
 */
public class PermissionCallback implements d.i.a.f_2 {
    public PermissionCallback(GVDownload_MainActivity downloadActivity) {
    }

    // Falls back to the interface's default handling
    @Override
    public void a(List list, boolean flag) {
        d.i.a.e_2.a(this, list, flag);
    }

    @Override
    public void b(List<String> list, boolean all) {
        // App directories are created only when the flag is true; otherwise nothing happens.
        if (!all) {
            return;
        }
        StatusSaverUtils.createAppDirectories();
    }

}
