/*
 * Routes process lifecycle events to GVMyApplication: ON_START calls onMoveToForeground, and every
 * other event is ignored.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVtikstuts;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class GVMyApplication_LifecycleAdapter implements GeneratedAdapter {
    public final GVMyApplication app;

    public GVMyApplication_LifecycleAdapter(GVMyApplication app) {
        this.app = app;
    }

    @Override
    public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The ON_ANY pass is dropped, since the application has no handler for any-event
        // callbacks.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // Calls onMoveToForeground only once per logged dispatch. Without a logger, the call
            // always happens.
            if (hasLogger && !logger.approveCall("onMoveToForeground", 1)) {
                return;
            }
            this.app.onMoveToForeground();
        }
    }
}
