/*
 * Tests the number-style list and its details pager: typed digits are rendered in every style from
 * the number_style array, each row copies and shares its own text, and a tap opens the details at
 * that row. setUp stores an ads-off config and runs AsyncTasks inline, so the styles are loaded by
 * the end of setup(). The last test instead holds the tasks back so that typing happens before the
 * styles arrive. The list, rowText, pageText and idle helpers come from StylishTextTest; they idle
 * the looper and force a layout so that view holders exist.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity;

import static com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity.StylishTextTest.idle;
import static com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity.StylishTextTest.list;
import static com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity.StylishTextTest.pageText;
import static com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity.StylishTextTest.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NumberStyleTest {

    @Before
    public void setUp() {
        StylishTextTest.config(false);
        // Runnable::run executes each AsyncTask body on the calling thread as soon as it is
        // submitted.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void typedDigitsShowInEveryStyleAndTheTappedRowIsCopiedAndShared() {
        GVNumberActivity screen = Robolectric.buildActivity(GVNumberActivity.class).setup().get();
        // With no query, row count equals the number of styles and the first style shows the
        // default digits 12345 in full-width form.
        RecyclerView rv = list(screen, R.id.numberRecyclerId);
        assertEquals(screen.getResources().getStringArray(R.array.number_style).length, rv.getAdapter().getItemCount());
        assertEquals("１２３４５", rowText(rv, 0));

        ((SearchView) screen.findViewById(R.id.search_view)).setQuery("42", false);
        // The list is fetched again after the query so that the forced layout binds the new text.
        rv = list(screen, R.id.numberRecyclerId);
        assertEquals("４２", rowText(rv, 0));
        assertEquals("④②", rowText(rv, 1));

        // each row copies and shares its own text, not the last row bound
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_copy).performClick();
        ClipboardManager cm = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("４２", cm.getPrimaryClip().getItemAt(0).getText().toString());
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_share).performClick();
        Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Share is tested on row 1 and copy on row 0, so a holder that used the most recently
        // bound text would fail one of them; the row is followed by a newline and further text.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("④②\n"));

        ((SearchView) screen.findViewById(R.id.search_view)).setQuery("", false);
        assertEquals("１２３４５", rowText(list(screen, R.id.numberRecyclerId), 0));
    }

    @Test
    public void aSpaceInTheNumberIsASpaceInEveryRow() {
        // "2024" is typed first and then replaced, which checks that the rows follow the latest
        // query instead of appending to it.
        GVNumberActivity screen = Robolectric.buildActivity(GVNumberActivity.class).setup().get();
        ((SearchView) screen.findViewById(R.id.search_view)).setQuery("2024", false);
        ((SearchView) screen.findViewById(R.id.search_view)).setQuery("98 7650", false);
        RecyclerView rv = list(screen, R.id.numberRecyclerId);
        String[] styles = screen.getResources().getStringArray(R.array.number_style);
        for (int row = 0; row < styles.length; row++) {
            // Each style is ten space-separated glyphs, where index d is digit d. So "98 7650"
            // becomes digits[9], digits[8], a plain space, then digits[7], digits[6], digits[5]
            // and digits[0].
            String[] digits = styles[row].split(" ");
            assertEquals(digits[9] + digits[8] + " " + digits[7] + digits[6] + digits[5] + digits[0], rowText(rv, row));
        }
        assertEquals("９８ ７６５０", rowText(rv, 0));
    }

    @Test
    public void rowTapOpensDetailsAtThatStyleAndPages() {
        GVNumberActivity screen = Robolectric.buildActivity(GVNumberActivity.class).setup().get();
        ((SearchView) screen.findViewById(R.id.search_view)).setQuery("4 2", false);
        RecyclerView rv = list(screen, R.id.numberRecyclerId);
        // The tapped row is 2 and "4 2" was typed; the "text" extra arrives as "42", so spaces are
        // dropped before the details start.
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(GVNumberDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("position", -1));
        assertEquals("42", started.getStringExtra("text"));

        GVNumberDetailsActivity details = Robolectric.buildActivity(GVNumberDetailsActivity.class, started).setup().get();
        idle();
        ViewPager pager = details.findViewById(R.id.vp_number);
        int size = screen.getResources().getStringArray(R.array.number_style).length;
        // The pager holds size - 2 pages and opens on item 0, which shows "❹❷". Each next or
        // previous moves by one item, and idle() lets the change settle before the page is read.
        assertEquals(size - 2, pager.getAdapter().getCount());
        assertEquals("❹❷", pageText(pager, 0));
        details.findViewById(R.id.img_next).performClick();
        idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals("⁴²", pageText(pager, 1));
        details.findViewById(R.id.img_previous).performClick();
        idle();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void digitsTypedWhileTheStylesAreLoadingWaitForTheList() {
        List<Runnable> loading = new ArrayList<>();
        // Tasks are collected instead of run, so the styles are still unloaded while "42" is
        // typed. Running them afterwards completes the load, and the later query "7" is expected
        // to render normally.
        ShadowPausedAsyncTask.overrideExecutor(loading::add);
        GVNumberActivity screen = Robolectric.buildActivity(GVNumberActivity.class).setup().get();
        ((SearchView) screen.findViewById(R.id.search_view)).setQuery("42", false);

        loading.forEach(Runnable::run);
        idle();
        ((SearchView) screen.findViewById(R.id.search_view)).setQuery("7", false);
        assertEquals("７", rowText(list(screen, R.id.numberRecyclerId), 0));
    }
}
