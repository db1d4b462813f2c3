/*
 * Follows two hub tiles. Art opens a pager over the text_art array, and mirror reverses typed text
 * as it changes and can copy the result. Setup reuses EmojiArtTest's, and pages are read with its
 * currentPage helper, whose first element is the "n / total" label and whose second is the page
 * body.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextArtMirrorTest {

    @Before
    public void setUp() {
        new EmojiArtTest().setUp();
    }

    @Test
    public void artTileOpensArtPages() {
        GVChatStyleActivity hub = Robolectric.buildActivity(GVChatStyleActivity.class).setup().get();
        hub.findViewById(R.id.ll_art).performClick();
        Intent toArt = shadowOf(hub).getNextStartedActivity();
        assertEquals(GVArtDetailsActivity.class.getName(), toArt.getComponent().getClassName());

        GVArtDetailsActivity art = Robolectric.buildActivity(GVArtDetailsActivity.class, toArt).setup().get();
        String[] pieces = art.getResources().getStringArray(R.array.text_art);
        // Unlike the name details, every art piece gets a page, and item 0 shows pieces[0].
        assertEquals(pieces.length, art.viewPager.getAdapter().getCount());
        assertEquals(pieces[0], EmojiArtTest.currentPage(art, R.id.vp_art)[1]);
        art.findViewById(R.id.img_next).performClick();
        String[] page = EmojiArtTest.currentPage(art, R.id.vp_art);
        // After one next, the label reads "2 / length", which is the item index plus one.
        assertEquals("2 / " + pieces.length, page[0]);
        assertEquals(pieces[1], page[1]);
        art.findViewById(R.id.img_previous).performClick();
        assertEquals(0, art.viewPager.getCurrentItem());
    }

    @Test
    public void mirrorTileMirrorsTypedTextAndCopiesIt() {
        GVChatStyleActivity hub = Robolectric.buildActivity(GVChatStyleActivity.class).setup().get();
        hub.findViewById(R.id.ll_mirror).performClick();
        Intent toMirror = shadowOf(hub).getNextStartedActivity();
        assertEquals(GVMirrorTextActivity.class.getName(), toMirror.getComponent().getClassName());

        GVMirrorTextActivity mirror = Robolectric.buildActivity(GVMirrorTextActivity.class, toMirror).setup().get();
        ((EditText) mirror.findViewById(R.id.et_mirror)).setText("(ab/c] ok");
        assertEquals("ko [c\\ba)", ((TextView) mirror.findViewById(R.id.tv_mirror)).getText().toString());

        // Copy puts the mirrored text, not the typed text, on the clipboard.
        mirror.findViewById(R.id.img_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) mirror.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ko [c\\ba)", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
