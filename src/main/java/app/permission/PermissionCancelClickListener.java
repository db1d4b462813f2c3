package app.permission;

import android.content.DialogInterface;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * Dialog button handler that closes the dialog and reports the stored permissions to the listener
 * as denied, passing false as the flag.
 */
public final class PermissionCancelClickListener implements DialogInterface.OnClickListener {
    public final OnPermissionCallback listener;
    public final List<String> permissions;

    public PermissionCancelClickListener(OnPermissionCallback listener, List<String> permissions) {
        this.listener = listener;
        this.permissions = permissions;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // A null listener is allowed: the dialog still closes and nothing is reported.
        if (listener != null) {
            listener.onDenied(permissions, false);
        }
    }
}
