/*
 * Creates the app's directories only after every requested permission is granted. A partial grant
 * does nothing, and the activity passed to the constructor is not kept.
 */
package app.tools.callback;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.GVDownload_MainActivity;

import app.tools.clipboard.StatusSaverUtils;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public class PermissionCallback implements OnPermissionCallback {
    public PermissionCallback(GVDownload_MainActivity downloadActivity) {
    }

    @Override
    public void onGranted(List<String> list, boolean all) {
        if (!all) {
            return;
        }
        StatusSaverUtils.createAppDirectories();
    }

}
