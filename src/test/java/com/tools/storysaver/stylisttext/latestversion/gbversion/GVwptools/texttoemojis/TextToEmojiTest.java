/*
 * Checks that the text-to-emoji screen reaches RESUMED after setup and that its emojiEditText
 * field holds the very view whose id is etEmoji, so the field is bound to the inflated layout.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVwptools.texttoemojis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.lifecycle.Lifecycle;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextToEmojiTest {

    @Test
    public void screenOpensWithItsEmojiField() {
        GVTexttoEmojish_Activity activity = Robolectric.buildActivity(GVTexttoEmojish_Activity.class).setup().get();
        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        assertSame(activity.findViewById(R.id.etEmoji), activity.emojiEditText);
    }
}
