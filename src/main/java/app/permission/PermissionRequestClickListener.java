package app.permission;

import android.app.Activity;
import android.content.DialogInterface;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.PermissionInterceptor;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.PermissionFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Positive button that closes the dialog and passes the missing permissions to
 * PermissionFragment.beginRequest with the interceptor and listener.
 */
public final class PermissionRequestClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final List<String> missingPermissions;
    public final OnPermissionCallback listener;
    public final PermissionInterceptor interceptor;

    public PermissionRequestClickListener(PermissionInterceptor interceptor, Activity activity, List<String> missingPermissions, OnPermissionCallback listener) {
        this.interceptor = interceptor;
        this.activity = activity;
        this.missingPermissions = missingPermissions;
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Throws a NullPointerException before dismissing if the interceptor is null.
        Objects.requireNonNull(interceptor);
        dialog.dismiss();
        // The list is copied, so beginRequest gets its own ArrayList whatever list type was stored.
        PermissionFragment.beginRequest(activity, new ArrayList<>(missingPermissions), interceptor, listener);
    }
}
