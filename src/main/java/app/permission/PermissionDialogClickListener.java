/*
 * Dialog button handler that opens the permission settings screen through XXPermissions. It keeps
 * two lists. missingPermissions selects what the settings screen is opened for. allPermissions,
 * the listener and the activity go to PermissionInterceptor.pageCallback to build the callback
 * that receives the outcome.
 */
package app.permission;

import android.app.Activity;
import android.content.DialogInterface;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.PermissionInterceptor;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;
import java.util.Objects;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * The list passed to the settings page. It may be empty, in which case only the details page
     * opens.
     */
    public final List<String> missingPermissions;
    public final OnPermissionCallback listener;
    public final List<String> allPermissions;
    public final PermissionInterceptor interceptor;
    public final Activity activity;

    public PermissionDialogClickListener(PermissionInterceptor interceptor, Activity activity, List<String> missingPermissions, OnPermissionCallback listener, List<String> allPermissions) {
        this.interceptor = interceptor;
        this.activity = activity;
        this.missingPermissions = missingPermissions;
        this.listener = listener;
        this.allPermissions = allPermissions;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // A null interceptor throws NullPointerException here, before the dialog is closed or any
        // page is opened.
        Objects.requireNonNull(interceptor);
        dialog.dismiss();
        OnPermissionPageCallback callback = interceptor.pageCallback(listener, allPermissions, activity);
        // With no missing permissions, only the app's details page is opened and the callback is
        // not used; otherwise the settings page is opened and the callback hears the outcome.
        XXPermissions.startPermissionActivity(activity, missingPermissions, callback);
    }
}
