package com.karumi.dexter.listener;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.karumi.dexter.R;

import d.h.b.c.y.m_2;
import d.h.b.c.y.n_2;

import java.util.ArrayList;

public class SnackbarUtils {


    /**
     * Shows a snackbar under the nearest suitable parent of view. A null actionText or listener
     * leaves the action untouched. An empty actionText hides it. A null callback is ignored.
     */
    public static void show(View view, String message, int duration, String actionText, View.OnClickListener onClickListener, BaseTransientBottomBar.f_2<Snackbar> callback) {
        ViewGroup parentGroup = findSuitableParent(view);
        // Thrown when view is null or no CoordinatorLayout or FrameLayout is found among it and
        // its ancestors.
        if (parentGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = parentGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        TypedArray attributes = context.obtainStyledAttributes(Snackbar.r);
        int resourceId = attributes.getResourceId(0, -1);
        int resourceId2 = attributes.getResourceId(1, -1);
        attributes.recycle();
        // If either styled attribute is unresolved (-1), the design layout is used; only when both
        // resolve is the mtrl layout inflated.
        SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate((resourceId == -1 || resourceId2 == -1) ? R.layout.design_layout_snackbar_include : R.layout.mtrl_layout_snackbar_include, parentGroup, false);
        Snackbar snackbar = new Snackbar(context, parentGroup, contentLayout, contentLayout);
        ((SnackbarContentLayout) snackbar.f.getChildAt(0)).getMessageView().setText(message);
        snackbar.h = duration;
        if (actionText != null && onClickListener != null) {
            TextView actionView = ((SnackbarContentLayout) snackbar.f.getChildAt(0)).getActionView();
            boolean actionTextEmpty = TextUtils.isEmpty(actionText);
            // Empty text hides the action and clears its listener instead of showing a blank
            // button.
            if (actionTextEmpty) {
                actionView.setVisibility(8);
                actionView.setOnClickListener(null);
                snackbar.t = false;
            } else {
                snackbar.t = true;
                actionView.setVisibility(0);
                actionView.setText(actionText);
                actionView.setOnClickListener(new m_2(snackbar, onClickListener));
            }
        }
        if (callback != null) {
            // The callback list is created on first use, so an unused snackbar keeps it null.
            if (snackbar.o == null) {
                snackbar.o = new ArrayList<>();
            }
            snackbar.o.add(callback);
        }
        // Queue the snackbar with its manager
        n_2 manager = n_2.b();
        int snackbarDuration = snackbar.i();
        n_2.b_2 managerCallback = snackbar.q;
        // The checks and updates of manager.d and manager.e all happen under this one lock, so
        // another thread cannot interleave between them.
        synchronized (manager.b) {
            // When this callback already matches, only the duration and pending messages are
            // refreshed and nothing new is queued.
            if (manager.c(managerCallback)) {
                n_2.c_2 currentRecord = manager.d;
                currentRecord.b = snackbarDuration;
                manager.c.removeCallbacksAndMessages(currentRecord);
                manager.g(manager.d);
                return;
            }
            if (manager.d(managerCallback)) {
                manager.e.b = snackbarDuration;
            } else {
                manager.e = new n_2.c_2(snackbarDuration, managerCallback);
            }
            n_2.c_2 shownRecord = manager.d;
            if (shownRecord == null || !manager.a(shownRecord, 4)) {
                manager.d = null;
                manager.h();
            }
        }
    }
    /**
     * Walks from view up through its parents. A CoordinatorLayout, or a FrameLayout with id
     * 16908290, ends the walk at once. Otherwise the last FrameLayout seen, which is the outermost
     * one, is returned. If there is none, or view is null, the result is null.
     */
    private static ViewGroup findSuitableParent(View view) {
        ViewGroup viewGroup = null;
        do {
            if (view instanceof CoordinatorLayout) {
                return (ViewGroup) view;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == 16908290) {
                    return (ViewGroup) view;
                }
                viewGroup = (ViewGroup) view;
            }
            if (view != null) {
                ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
        } while (view != null);
        return viewGroup;
    }
}
