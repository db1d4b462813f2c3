/*
 * Builds and shows a snackbar in one call: the message and duration are applied first, an action
 * button is added only when both its text and its listener are given, and the callback is attached
 * before the snackbar is shown.
 */
package com.karumi.dexter.listener;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

public class SnackbarUtils {


    public static void show(View view, String message, int duration, String actionText, View.OnClickListener onClickListener, BaseTransientBottomBar.BaseCallback<Snackbar> callback) {
        // Throws IllegalArgumentException when no CoordinatorLayout or FrameLayout is found
        // from view upwards.
        Snackbar snackbar = Snackbar.make(view, message, duration);
        if (actionText != null && onClickListener != null) {
            snackbar.setAction(actionText, onClickListener);
        }
        snackbar.addCallback(callback).show();
    }
}
