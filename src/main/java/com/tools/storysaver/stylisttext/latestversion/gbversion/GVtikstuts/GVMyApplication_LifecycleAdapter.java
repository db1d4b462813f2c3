package com.tools.storysaver.stylisttext.latestversion.gbversion.GVtikstuts;

import c.r.h_2;
import c.r.l_2;
import c.r.p;
import c.r.u;

/**
 * Routes lifecycle events to GVMyApplication. Only ON_START is handled, and it calls
 * onMoveToForeground.
 */
public class GVMyApplication_LifecycleAdapter implements h_2 {
    public final GVMyApplication app;

    public GVMyApplication_LifecycleAdapter(GVMyApplication app) {
        this.app = app;
    }

    @Override
    public void a(p source, l_2.a event, boolean onAny, u logger) {
        boolean flag;
        if (logger != null) {
            flag = true;
        } else {
            flag = false;
        }
        // Nothing is bound to the any-event callback.
        if (onAny) {
            return;
        }
        if (event == l_2.a.ON_START) {
            if (flag) {
                // Calls onMoveToForeground only once per logged dispatch.
                Integer calledMask = logger.a.get("onMoveToForeground");
                int i;
                if (calledMask != null) {
                    i = calledMask;
                } else {
                    i = 0;
                }
                // Bit 0x1 marks the call as already made. Without a logger, the call always
                // happens.
                if ((i & 0x1) != 0) {
                    flag = true;
                } else {
                    flag = false;
                }
                logger.a.put("onMoveToForeground", Integer.valueOf(i | 0x1));
                if (flag) {
                    return;
                }
            }
            this.app.onMoveToForeground();
        }
    }
}
