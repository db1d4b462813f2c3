/*
 * Covers the stylish-text screen and the hub's tile gate, and provides the helpers that the other
 * style tests import statically. config writes an ads config through StoredConfig, and setUp turns
 * ads off and runs AsyncTasks inline. list idles the main looper, then forces a 1080 by 4000 px
 * measure and layout so the RecyclerView binds view holders, which rowText reads. pageText gets a
 * ViewPager page's fragment and reads its text. Tests chain screens by building the next activity
 * from the Intent captured on the previous activity's shadow.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.StoredConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StylishTextTest {

    /** Stores a config with ads off (or on, with the two interstitial unit ids) and resets the click counters. */
    static void config(boolean adsOn) {
        // With ads off, both interstitial unit ids are stored empty; the click threshold is stored
        // as the string "3" in both cases.
        StoredConfig.store(data -> {
            data.setAdsStatus(adsOn ? "on" : "off");
            data.setAds1InterOther(adsOn ? "inter-1" : "");
            data.setAds2InterOther(adsOn ? "inter-2" : "");
            data.setAaAdsClick("3");
        });
    }

    @Before
    public void setUp() {
        config(false);
        // the screens load their style arrays in an AsyncTask: run it in place
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Runs everything queued on the paused main looper, such as posted load callbacks and
     * AsyncTask results.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles first so that pending data reaches the adapter. The explicit measure and layout then
     * bind holders for the rows that fit in 4000 px; rows below that have no holder.
     */
    static RecyclerView list(android.app.Activity activity, int id) {
        idle();
        RecyclerView rv = activity.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    static String rowText(RecyclerView rv, int row) {
        // Throws NullPointerException when the row has no bound holder, for example when list was
        // not called again after the query changed.
        return ((TextView) rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.txtItemTextId)).getText().toString();
    }

    static String pageText(ViewPager pager, int page) {
        // The page's fragment view is read directly, so the page must already have been created
        // and the looper idled.
        Fragment f = (Fragment) ((FragmentPagerAdapter) pager.getAdapter()).instantiateItem(pager, page);
        return ((TextView) f.getView().findViewById(R.id.tv_style_page)).getText().toString();
    }

    @Test
    public void hubTileOpensStylishText() {
        GVChatStyleActivity hub = Robolectric.buildActivity(GVChatStyleActivity.class).setup().get();
        hub.findViewById(R.id.ll_style_txt).performClick();
        Intent started = shadowOf(hub).getNextStartedActivity();
        assertEquals(GVStylishTextActivity.class.getName(), started.getComponent().getClassName());
        // config has reset btn_click, so one tile tap with ads off leaves it at 1.
        assertEquals(1, GVMinfo_constant.btn_click);
    }

    @Test
    public void hubTileWithAdsOnFallsThroughNoFillToTarget() {
        config(true);
        // Presetting the counter to 2 makes this tap take it to 3, asserted below, which is the
        // path that shows the loading dialog and tries both interstitial units.
        GVMinfo_constant.btn_click = 2;
        GVChatStyleActivity hub = Robolectric.buildActivity(GVChatStyleActivity.class).setup().get();
        hub.findViewById(R.id.ll_numeric).performClick();
        // Idling delivers both load failures; only then is the dialog dismissed and the numeric
        // screen started.
        idle();
        // the loading dialog was shown and dismissed when both loads answered no fill
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertFalse(dialog.isShowing());
        Intent started = shadowOf(hub).getNextStartedActivity();
        assertEquals(GVNumberActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(3, GVMinfo_constant.btn_click);
    }

    @Test
    public void typedTextShowsInEveryStyleAndCopiesAndShares() {
        GVStylishTextActivity screen = Robolectric.buildActivity(GVStylishTextActivity.class).setup().get();
        RecyclerView rv = list(screen, R.id.textRecyclerId);
        assertEquals(screen.getResources().getStringArray(R.array.text_styles).length, rv.getAdapter().getItemCount());
        // The default "Preview" in the first style is rendered as full-width letters.
        assertEquals("Ｐｒｅｖｉｅｗ", rowText(rv, 0));

        ((SearchView) screen.findViewById(R.id.search_view)).setQuery("Hi", false);
        rv = list(screen, R.id.textRecyclerId);
        assertEquals("Ｈｉ", rowText(rv, 0));
        assertEquals("Ⓗⓘ", rowText(rv, 1));

        // Copy uses row 1 and share uses row 0, so each action is checked against its own row's
        // text.
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_copy).performClick();
        ClipboardManager cm = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Ⓗⓘ", cm.getPrimaryClip().getItemAt(0).getText().toString());

        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_share).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the row followed by a newline and more, so only the prefix is fixed.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Ｈｉ\n"));

        // a character outside the alphabet becomes a space; an empty query brings the default back
        ((SearchView) screen.findViewById(R.id.search_view)).setQuery("H-i", false);
        assertEquals("Ｈ ｉ", rowText(list(screen, R.id.textRecyclerId), 0));
        ((SearchView) screen.findViewById(R.id.search_view)).setQuery("", false);
        assertEquals("Ｐｒｅｖｉｅｗ", rowText(list(screen, R.id.textRecyclerId), 0));
    }

    @Test
    public void rowTapOpensDetailsAtThatStyleAndPages() {
        GVStylishTextActivity screen = Robolectric.buildActivity(GVStylishTextActivity.class).setup().get();
        ((SearchView) screen.findViewById(R.id.search_view)).setQuery("H i", false);
        // "H i" was typed, but the "text" extra below is "Hi", so spaces are stripped; the "size"
        // extra carries the full style count.
        RecyclerView rv = list(screen, R.id.textRecyclerId);
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(GVTextDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("position", -1));
        assertEquals("Hi", started.getStringExtra("text"));
        int size = screen.getResources().getStringArray(R.array.text_styles).length;
        assertEquals(size, started.getIntExtra("size", 0));

        GVTextDetailsActivity details = Robolectric.buildActivity(GVTextDetailsActivity.class, started).setup().get();
        idle();
        ViewPager pager = details.findViewById(R.id.vp_text);
        // The pager holds size - 1 pages, and item 0 shows the style of tapped row 1 ("Ⓗⓘ"); item
        // 1 shows the next style.
        assertEquals(size - 1, pager.getAdapter().getCount());
        assertEquals("Ⓗⓘ", pageText(pager, 0));
        details.findViewById(R.id.img_next).performClick();
        idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals("ʜɪ", pageText(pager, 1));
        details.findViewById(R.id.img_previous).performClick();
        idle();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void textTypedWhileTheStylesAreLoadingWaitsForTheList() {
        List<Runnable> loading = new ArrayList<>();
        // Holding the AsyncTask back lets "Hi" be typed before the styles exist. After the load
        // runs, a new query must render normally.
        ShadowPausedAsyncTask.overrideExecutor(loading::add);
        GVStylishTextActivity screen = Robolectric.buildActivity(GVStylishTextActivity.class).setup().get();
        ((SearchView) screen.findViewById(R.id.search_view)).setQuery("Hi", false);

        loading.forEach(Runnable::run);
        idle();
        ((SearchView) screen.findViewById(R.id.search_view)).setQuery("Yo", false);
        assertEquals("Ｙｏ", rowText(list(screen, R.id.textRecyclerId), 0));
    }
}
