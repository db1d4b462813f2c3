/*
 * Drives the name-decoration screens under Robolectric: the hub tile, the list of decorated names,
 * the copy and share icons, and the paged details screen. Screens are chained by taking the Intent
 * captured on one activity's shadow and building the next activity from it with
 * buildActivity(...).setup(). The decorated helper rebuilds each expected row from the name_style
 * array, so the assertions follow the resource instead of fixed strings. Per-test state comes from
 * EmojiArtTest's setUp, so these tests share whatever config and executor settings it leaves.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NameStyleTest {

    @Before
    public void setUp() {
        // Reuses EmojiArtTest's setup instead of repeating it, so any change there changes the
        // starting state here too.
        new EmojiArtTest().setUp();
    }

    /**
     * Expected row text is the decoration, the name, then the decoration reversed; for example,
     * decoration "ab" and name "Ann" give "abAnnba". StringBuilder.reverse keeps surrogate pairs
     * together, so decorations built from symbols outside the BMP still reverse glyph by glyph.
     */
    static String decorated(String decoration, String name) {
        return decoration + name + new StringBuilder(decoration).reverse();
    }

    @Test
    public void typedNameIsDecoratedCopiedAndOpensDetails() {
        GVChatStyleActivity hub = Robolectric.buildActivity(GVChatStyleActivity.class).setup().get();
        hub.findViewById(R.id.ll_name).performClick();
        Intent toNames = shadowOf(hub).getNextStartedActivity();
        assertEquals(GVNameActivity.class.getName(), toNames.getComponent().getClassName());

        GVNameActivity names = Robolectric.buildActivity(GVNameActivity.class, toNames).setup().get();
        String[] decorations = names.getResources().getStringArray(R.array.name_style);
        // The query is set without submitting, and the looper is idled so the list rebinds before
        // the row is read.
        names.searchView.setQuery("Ann", false);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = names.findViewById(R.id.rv_name);
        // Row 1 has to equal decorations[1], which shows that the adapter position maps directly
        // to the array index.
        RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(1);
        assertEquals(decorated(decorations[1], "Ann"),
                ((TextView) row.itemView.findViewById(R.id.txtItemTextId)).getText().toString());

        row.itemView.findViewById(R.id.img_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) names.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(decorated(decorations[1], "Ann"), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // A tap on the row body, not on an icon, starts the details screen; its "text" extra
        // carries the plain name, not the decorated one.
        row.itemView.performClick();
        Intent toDetails = shadowOf(names).getNextStartedActivity();
        assertEquals(GVNameDetailsActivity.class.getName(), toDetails.getComponent().getClassName());
        assertEquals("Ann", toDetails.getStringExtra("text"));

        GVNameDetailsActivity details = Robolectric.buildActivity(GVNameDetailsActivity.class, toDetails).setup().get();
        // The pager holds length - 1 pages. Item 0 shows decorations[1] labelled "2 / length", so
        // item i shows decoration i + 1 and decoration 0 never gets a page.
        assertEquals(decorations.length - 1, details.viewPager.getAdapter().getCount());
        String[] page = EmojiArtTest.currentPage(details, R.id.vp_art);
        assertEquals("2 / " + decorations.length, page[0]);
        assertEquals(decorated(decorations[1], "Ann"), page[1]);
        details.findViewById(R.id.img_next).performClick();
        assertEquals(decorated(decorations[2], "Ann"), EmojiArtTest.currentPage(details, R.id.vp_art)[1]);
        details.findViewById(R.id.img_previous).performClick();
        // One next and one previous bring the pager back to item 0.
        assertEquals(0, details.viewPager.getCurrentItem());
    }

    /** Ads on, the third tap: both interstitial loads answer "no fill", then the details open. */
    @Test
    public void rowTapOpensDetailsAfterBothAdLoadsFail() {
        // config resets the static click counter, so btn_click must be preset to 2 after it; the
        // tap below then counts as the third.
        StylishTextTest.config(true);
        GVMinfo_constant.btn_click = 2;

        GVNameActivity names = Robolectric.buildActivity(GVNameActivity.class).setup().get();
        RecyclerView rv = names.findViewById(R.id.rv_name);
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The tap alone starts nothing; the details open only after the looper is idled and both
        // loads have answered.
        assertNull(shadowOf(names).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        Intent toDetails = shadowOf(names).getNextStartedActivity();
        assertEquals(GVNameDetailsActivity.class.getName(), toDetails.getComponent().getClassName());
        // The "position" extra is the tapped adapter position; this intent was built without a
        // start intent, so no typed name is involved.
        assertEquals(2, toDetails.getIntExtra("position", -1));
    }

    @Test
    public void emptySearchShowsPreview() {
        GVNameActivity names = Robolectric.buildActivity(GVNameActivity.class).setup().get();
        names.searchView.setQuery("Ann", false);
        names.searchView.setQuery("", false);
        // Clearing the query falls back to "Preview", both as the adapter's separator and as the
        // activity's inputText, which is the same default the share test expects.
        assertEquals("Preview", names.adapter.separator);
        assertEquals("Preview", names.inputText);
    }

    @Test
    public void shareSendsTheWholeRow() {
        GVNameActivity names = Robolectric.buildActivity(GVNameActivity.class).setup().get();
        String[] decorations = names.getResources().getStringArray(R.array.name_style);
        RecyclerView rv = names.findViewById(R.id.rv_name);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_share).performClick();
        // The chooser wraps the send intent under EXTRA_INTENT. Only a prefix is checked, because
        // the shared text carries more after the row.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(true, send.getStringExtra(Intent.EXTRA_TEXT).startsWith(decorated(decorations[0], "Preview")));
    }
}
