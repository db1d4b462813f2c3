package app.permission;

import android.app.Activity;
import android.content.DialogInterface;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.PermissionInterceptor;

import d.i.a.f_2;
import d.i.a.t;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Positive button that closes the dialog and passes the missing permissions to t.a with the
 * interceptor and listener.
 */
public final class PermissionRequestClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final List<String> missingPermissions;
    public final f_2 listener;
    public final PermissionInterceptor interceptor;

    public PermissionRequestClickListener(PermissionInterceptor interceptor, Activity activity, List<String> missingPermissions, f_2 listener) {
        this.interceptor = interceptor;
        this.activity = activity;
        this.missingPermissions = missingPermissions;
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PermissionInterceptor interceptor = this.interceptor;
        Activity activity = this.activity;
        List<String> missingPermissions = this.missingPermissions;
        f_2 listener = this.listener;
        // Throws a NullPointerException before dismissing if the interceptor is null.
        Objects.requireNonNull(interceptor);
        dialog.dismiss();
        // The list is copied, so t.a gets its own ArrayList whatever list type was stored.
        t.a(activity, new ArrayList<>(missingPermissions), interceptor, listener);
    }
}
