// Stand-in for XXPermissions (com.hjq.permissions, not served): the invisible fragment that opens the app's settings
// page and, on return, tells the callback whether the permissions are now held.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class PermissionPageFragment extends Fragment {
    private static final String REQUEST_PERMISSIONS = "request_permissions";
    private static final int REQUEST_CODE = 1025;

    private boolean requestFlag;
    private boolean started;
    private OnPermissionPageCallback callback;

    public static void beginRequest(Activity activity, ArrayList<String> permissions, OnPermissionPageCallback callback) {
        PermissionPageFragment fragment = new PermissionPageFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(REQUEST_PERMISSIONS, permissions);
        fragment.setArguments(bundle);
        fragment.setRetainInstance(true);
        fragment.requestFlag = true;
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, fragment.toString()).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!requestFlag) {
            detach();
            return;
        }
        if (started) {
            return;
        }
        started = true;
        // This stub always opens the app's details page. XXPermissions picks a settings page that
        // matches the requested permissions, such as the overlay or all-files-access page, and
        // uses the details page only as a fallback.
        startActivityForResult(PermissionIntentManager.getApplicationDetailsIntent(getActivity()), REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        Activity activity = getActivity();
        List<String> permissions = getArguments().getStringArrayList(REQUEST_PERMISSIONS);
        detach();
        if (callback == null) {
            return;
        }
        if (XXPermissions.isGranted(activity, permissions)) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
    }

    private void detach() {
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
