// Stand-in for XXPermissions (com.hjq.permissions, not served): the invisible fragment that makes the platform's
// runtime-permission request and hands the granted/denied result to the interceptor.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class PermissionFragment extends Fragment {
    private static final String REQUEST_PERMISSIONS = "request_permissions";
    private static final String REQUEST_CODE = "request_code";
    private static int nextRequestCode = 1;

    private boolean requestFlag;
    private boolean requested;
    private OnPermissionCallback callback;
    private IPermissionInterceptor interceptor;

    public static void beginRequest(Activity activity, ArrayList<String> permissions, IPermissionInterceptor interceptor,
                                    OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REQUEST_CODE, nextRequestCode);
        nextRequestCode = nextRequestCode % 255 + 1;
        bundle.putStringArrayList(REQUEST_PERMISSIONS, permissions);
        fragment.setArguments(bundle);
        fragment.setRetainInstance(true);
        fragment.requestFlag = true;
        fragment.callback = callback;
        fragment.interceptor = interceptor;
        activity.getFragmentManager().beginTransaction().add(fragment, fragment.toString()).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!requestFlag) {
            detach();
            return;
        }
        if (requested) {
            return;
        }
        requested = true;
        ArrayList<String> permissions = getArguments().getStringArrayList(REQUEST_PERMISSIONS);
        // This stub sends every permission, special ones included, straight to the platform's
        // requestPermissions. XXPermissions itself sends special permissions, such as all-files
        // access or drawing over other apps, to their own settings pages instead.
        requestPermissions(permissions.toArray(new String[0]), getArguments().getInt(REQUEST_CODE));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != getArguments().getInt(REQUEST_CODE)) {
            return;
        }
        Activity activity = getActivity();
        List<String> allPermissions = getArguments().getStringArrayList(REQUEST_PERMISSIONS);
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        }
        detach();
        if (denied.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, allPermissions, granted, true, callback);
        } else {
            // denied and no rationale to show: the user chose "don't ask again"
            boolean doNotAskAgain = false;
            for (String permission : denied) {
                doNotAskAgain |= !activity.shouldShowRequestPermissionRationale(permission);
            }
            interceptor.deniedPermissionRequest(activity, allPermissions, denied, doNotAskAgain, callback);
            if (!granted.isEmpty()) {
                interceptor.grantedPermissionRequest(activity, allPermissions, granted, false, callback);
            }
        }
        interceptor.finishPermissionRequest(activity, allPermissions, false, callback);
    }

    private void detach() {
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
