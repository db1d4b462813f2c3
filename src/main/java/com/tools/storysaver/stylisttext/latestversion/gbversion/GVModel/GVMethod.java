/*
 * Wraps one activity and adjusts its window: the layout direction follows Locale.getDefault, and
 * the status bar takes colorPrimaryDark. Both methods act on the activity's window, which is
 * available from onCreate on.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;

import java.util.Locale;

/**
 * Window helpers for a screen: layout direction from the current language, status bar colour.
 */
public class GVMethod {
    public final Activity activity;

    public GVMethod(Activity activity) {
        this.activity = activity;
    }

    /** Lays the screen out right-to-left when the current language is written that way. */
    public void forceRTLIfSupported() {
        // getLayoutDirectionFromLocale gives RTL for right-to-left scripts and LTR otherwise.
        // Setting it on the decor view lets child views that inherit their direction follow it.
        activity.getWindow().getDecorView().setLayoutDirection(TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()));
    }

    public void changeStatusBarColor() {
        Window window = activity.getWindow();
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds, so
        // that flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
    }
}
