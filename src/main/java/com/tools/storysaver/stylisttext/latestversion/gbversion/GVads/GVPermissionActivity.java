/*
 * Permission gate screen. The button asks for media read permissions on API 31+ through
 * XXPermissions, and for the external-storage permissions below that. Once the needed permissions
 * are granted, openNextScreen picks the following activity from string flags stored in
 * GVAds_constant, and this screen finishes. onResume skips the screen entirely whenever the
 * storage permissions are already held.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVads;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVGB_Version_Activity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVGuide.GVSlider_Guide_mainActivity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVMain_Activity.GVStatusMain_Activity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVAds_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.PermissionInterceptor;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;
import java.util.Objects;

public class GVPermissionActivity extends AppCompatActivity {
    public static final String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Returns true as soon as either storage permission is not granted. It returns false only when
     * both are held.
     */
    public final boolean hasMissingStoragePermissions() {
        for (String permission : storagePermissions) {
            if (ContextCompat.checkSelfPermission(getApplicationContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.green));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_permission);
        RelativeLayout btn_done = (RelativeLayout) findViewById(R.id.btn_done);
        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On API 31+ the request goes through XXPermissions, with PermissionInterceptor
                // attached. On lower levels it uses the platform request with request code 1234,
                // which onRequestPermissionsResult matches.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    XXPermissions permissionBuilder = XXPermissions.with(GVPermissionActivity.this);
                    permissionBuilder.permission(Manifest.permission.READ_MEDIA_IMAGES);
                    permissionBuilder.permission(Manifest.permission.READ_MEDIA_VIDEO);
                    permissionBuilder.interceptor(new PermissionInterceptor());
                    permissionBuilder.request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> list, boolean allGranted) {
                            // A partial grant does nothing. The user stays here and can press the
                            // button again.
                            if (!allGranted) {
                                return;
                            }
                            openNextScreen();
                        }
                        @Override
                        public void onDenied(List<String> list, boolean neverAskAgain) {
                            OnPermissionCallback.super.onDenied(list, neverAskAgain);
                        }
                    });
                } else {
                    // If both storage permissions are already held, it moves on right away without
                    // asking.
                    if (!hasMissingStoragePermissions()) {
                        openNextScreen();
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && hasMissingStoragePermissions()) {
                        requestPermissions(storagePermissions, 1234);
                    }
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, as when the request is cancelled, is ignored.
        if (requestCode == 1234 && grantResults.length > 0) {
            if (hasMissingStoragePermissions()) {
                ((ActivityManager) Objects.requireNonNull(getSystemService(Context.ACTIVITY_SERVICE))).clearApplicationUserData();
                recreate();
            } else {
                openNextScreen();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This check always uses the storage permissions, whatever the API level. A user who comes
        // back after granting them elsewhere is forwarded without pressing the button.
        if (!hasMissingStoragePermissions()) {
            openNextScreen();
        }
    }

    /**
     * Each flag is a string compared to "true" ignoring case. For example, with guide done "true",
     * guide-continue "true", is_guide "false" and Startscreen "true", the target is
     * GVStatusMain_Activity. With guide done "false", is_guide "false" and startads "false", the
     * target is GVGB_Version_Activity.
     */
    public final void openNextScreen() {
        Intent nextScreen;

        if (GVAds_constant.getis_guildeDone(this).equalsIgnoreCase("true")) {
            if (GVAds_constant.get_aa_is_guide_continue(this).equalsIgnoreCase("true")) {
                nextScreen = GVAds_constant.get_aa_is_guide(this).equalsIgnoreCase("true") ? new Intent(this, GVSlider_Guide_mainActivity.class) : GVAds_constant.getis_Startscreen(this).equalsIgnoreCase("true") ? new Intent(GVPermissionActivity.this, GVStatusMain_Activity.class) : new Intent(GVPermissionActivity.this, GVGB_Version_Activity.class);
            } else {
                nextScreen = GVAds_constant.getis_Startscreen(this).equalsIgnoreCase("true") ? new Intent(this, GVStatusMain_Activity.class) : new Intent(this, GVGB_Version_Activity.class);
            }
        } else {
            // Before the guide is done, the status screen is chosen by the startads flag instead
            // of the start-screen flag.
            nextScreen = GVAds_constant.get_aa_is_guide(this).equalsIgnoreCase("true") ? new Intent(this, GVSlider_Guide_mainActivity.class) : GVAds_constant.get_aa_is_startads(this).equalsIgnoreCase("true") ? new Intent(this, GVStatusMain_Activity.class) : new Intent(this, GVGB_Version_Activity.class);
        }
        startActivity(nextScreen);
        // Finishing removes this screen from the back stack, so pressing back from the next
        // activity doesn't return here.
        finish();
    }
}
