/*
 * Plugs into XXPermissions as its interceptor, so each request is preceded by an explanation
 * dialog and each permanent denial is followed by an offer to open the settings page.
 * launchPermissionRequest works out which permissions are still missing and shows the explanation,
 * whose buttons pass control to PermissionRequestClickListener or PermissionCancelClickListener.
 * deniedPermissionRequest reports to the caller's callback and, on a do-not-ask-again denial,
 * opens showPermissionSettingDialog, whose button goes to PermissionDialogClickListener. The
 * dialog texts name the permissions through PermissionNameConvert.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import app.permission.PermissionCancelClickListener;
import app.permission.PermissionDialogClickListener;
import app.permission.PermissionRequestClickListener;

/**
 * Explains a permission request before it is made, and offers the settings page once the user has
 * refused for good.
 */
public final class PermissionInterceptor implements IPermissionInterceptor {
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Used after a trip to the settings page: all granted reports success, otherwise the settings
     * dialog comes back for what is still missing.
     */
    public OnPermissionPageCallback pageCallback(OnPermissionCallback callback, List<String> allPermissions, Activity activity) {
        return new OnPermissionPageCallback() {
            @Override
            public void onGranted() {
                // The callback may be null. true is passed as the all-granted flag.
                if (callback != null) {
                    callback.onGranted(allPermissions, true);
                }
            }

            @Override
            public void onDenied() {
                // The denied list is recomputed because the user may have granted some permissions
                // on the settings page, so the dialog names only those still missing. The cycle
                // can repeat for as long as the user comes back from settings without granting
                // everything.
                showPermissionSettingDialog(activity, allPermissions, XXPermissions.getDenied(activity, allPermissions), callback);
            }
        };
    }

    /**
     * Shows why the missing permissions are needed; "allow" requests them, "not now" reports them
     * denied.
     */
    @Override
    public void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        // Only permissions not yet granted are named and requested; granted ones in allPermissions
        // are left out. Example: a request for camera and storage with camera already granted
        // names storage only.
        List<String> deniedPermissions = XXPermissions.getDenied(activity, allPermissions);
        String message = activity.getString(R.string.common_permission_message,
                PermissionNameConvert.getPermissionString(activity, deniedPermissions));
        // The dialog cannot be cancelled, so one of its two buttons always decides the outcome.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.common_permission_description)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.common_permission_granted,
                        new PermissionRequestClickListener(this, activity, deniedPermissions, callback))
                .setNegativeButton(R.string.common_permission_denied,
                        new PermissionCancelClickListener(callback, deniedPermissions))
                .show();
    }

    /**
     * Reports the denial; when the user chose not to be asked again, offers the settings page.
     */
    @Override
    public void deniedPermissionRequest(Activity activity, List<String> allPermissions, List<String> deniedPermissions,
                                        boolean doNotAskAgain, OnPermissionCallback callback) {
        // The denial is reported before any settings dialog, so the caller learns of it even if
        // the user later grants the permissions on the settings page.
        if (callback != null) {
            callback.onDenied(deniedPermissions, doNotAskAgain);
        }
        // Without do-not-ask-again the system can still ask next time, so the settings page is not
        // offered.
        if (doNotAskAgain) {
            showPermissionSettingDialog(activity, allPermissions, deniedPermissions, callback);
        }
    }

    /**
     * Shared by deniedPermissionRequest and pageCallback. deniedPermissions drives the message,
     * and allPermissions is passed on for the check after the settings trip.
     */
    public void showPermissionSettingDialog(Activity activity, List<String> allPermissions, List<String> deniedPermissions,
                                            OnPermissionCallback callback) {
        // Unlike the explanation dialog, this one has no negative button and stays cancellable, so
        // dismissing it ends the flow with only the denial already reported.
        String message = activity.getString(R.string.common_permission_manual_assign_fail_hint,
                PermissionNameConvert.getPermissionString(activity, deniedPermissions));
        new AlertDialog.Builder(activity)
                .setTitle(R.string.common_permission_alert)
                .setMessage(message)
                .setPositiveButton(R.string.common_permission_goto_setting_page,
                        new PermissionDialogClickListener(this, activity, deniedPermissions, callback, allPermissions))
                .show();
    }
}
