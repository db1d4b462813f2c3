/*
 * The condition is checked before every round; a condition already true returns without idling.
 * Each round idles the main looper and then sleeps 20 ms, up to 500 rounds. If the condition still
 * fails after the last round, the final assertTrue fails the calling test.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs posted work until the condition holds, giving the stand-ins' network threads time to answer (at most 10 s). */
public final class LooperWait {
    public static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
