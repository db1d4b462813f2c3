package app.permission;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.PermissionInterceptor;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.PermissionInterceptor$1;

import d.i.a.f_2;
import d.i.a.w;
import d.i.a.x;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final List<String> missingPermissions;
    public final f_2 listener;
    public final List<String> allPermissions;
    public final PermissionInterceptor interceptor;
    public final Activity activity;

    public PermissionDialogClickListener(PermissionInterceptor interceptor, Activity activity, List<String> missingPermissions, f_2 listener, List<String> allPermissions) {
        this.interceptor = interceptor;
        this.activity = activity;
        this.missingPermissions = missingPermissions;
        this.listener = listener;
        this.allPermissions = allPermissions;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PermissionInterceptor interceptor = this.interceptor;
        Activity activity = this.activity;
        List<String> missingPermissions = this.missingPermissions;
        f_2 listener = this.listener;
        List<String> allPermissions = this.allPermissions;
        // Throws before the dialog closes if no interceptor was supplied.
        Objects.requireNonNull(interceptor);
        dialog.dismiss();
        // The callback is built before the branch, but only the fragment request uses it.
        PermissionInterceptor$1 callback = new PermissionInterceptor$1(interceptor, listener, allPermissions, activity);
        // With no missing permissions, nothing is requested. The activity from x.f(activity) is
        // started instead, and the listener is not called here.
        if (missingPermissions.isEmpty()) {
            activity.startActivity(x.f(activity));
            return;
        }

        w requestFragment = new w();
        Bundle bundle = new Bundle();
        // The cast needs missingPermissions to be an ArrayList, or a ClassCastException is thrown.
        bundle.putStringArrayList("request_permissions", (ArrayList<String>) missingPermissions);
        requestFragment.setArguments(bundle);
        // The fragment is retained so that it survives configuration changes while the request is
        // pending.
        requestFragment.setRetainInstance(true);
        requestFragment.g = true;
        requestFragment.f = callback;
        // The fragment has no UI and is tagged with its toString. commitAllowingStateLoss lets it
        // be added even after state is saved.
        activity.getFragmentManager().beginTransaction().add(requestFragment, requestFragment.toString()).commitAllowingStateLoss();
    }
}
