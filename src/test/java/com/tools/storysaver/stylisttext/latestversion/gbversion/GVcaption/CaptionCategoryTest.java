/*
 * Robolectric tests of the caption flow. The hub's caption button opens the category list, and
 * tapping a category opens the caption list with the category name in the "CAPTION_HEADER" extra.
 * Each caption row then copies its text to the clipboard or shares it through a chooser. config
 * stores the ad settings before each screen is built. The second test switches ads on with the
 * click setting "1", so a category tap first shows a loading dialog and waits on an ad. When that
 * ad gets no fill, the category still opens.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVcaption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVGB_Version_Activity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.StoredConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CaptionCategoryTest {
    Application app;

    @Before
    public void adsOff() {
        app = RuntimeEnvironment.getApplication();
        // Ads off with the click setting "100" lets the first test move between screens without
        // any ad step.
        config("off", "100");
    }

    /**
     * Each call rewrites the same fields, so a later call, such as the one in the second test,
     * fully replaces the values from adsOff.
     */
    void config(String adsStatus, String clicks) {
        StoredConfig.store(data -> {
            data.setAdsStatus(adsStatus);
            data.setAdsSecond(30);
            data.setAaAdsClick(clicks);
            data.setAds1InterOther("unit-1");
            data.setAds2InterOther("unit-2");
            data.setMainList(new java.util.ArrayList<>());
        });
    }

    static void tapCategory(GVCaptionActivity screen, String name) {
        ListView list = screen.findViewById(R.id.lv_caption_category);
        // The position comes from the activity's own categories array. A name that is not in it
        // gives -1, and getView then fails.
        int pos = java.util.Arrays.asList(screen.categories).indexOf(name);
        // The row view is built fresh from the adapter, and the position is also passed as the
        // item id.
        list.performItemClick(list.getAdapter().getView(pos, null, list), pos, pos);
    }

    public static View row(RecyclerView rv, int pos) {
        // A RecyclerView creates view holders only after it is measured and laid out, so this
        // exact 1080x1920 pass is needed first. findViewHolderForAdapterPosition returns null for
        // a row that was not laid out, so a position beyond the visible rows throws here.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    @Test
    public void hubCaptionFunnyListsCaptionsCopyAndShare() {
        GVGB_Version_Activity hub = Robolectric.buildActivity(GVGB_Version_Activity.class).setup().get();
        hub.findViewById(R.id.caption).performClick();
        Intent toCategories = shadowOf(hub).getNextStartedActivity();
        assertEquals(GVCaptionActivity.class.getName(), toCategories.getComponent().getClassName());

        GVCaptionActivity categories = Robolectric.buildActivity(GVCaptionActivity.class, toCategories).setup().get();
        tapCategory(categories, "Funny");
        Intent toCaptions = shadowOf(categories).getNextStartedActivity();
        assertEquals(GVCaptionMainActivity.class.getName(), toCaptions.getComponent().getClassName());
        assertEquals("Funny", toCaptions.getStringExtra("CAPTION_HEADER"));

        GVCaptionMainActivity main = Robolectric.buildActivity(GVCaptionMainActivity.class, toCaptions).setup().get();
        // The expected captions are read from the same string-array resource the caption list is
        // built from.
        String[] funny = app.getResources().getStringArray(R.array.funny);
        RecyclerView rv = main.findViewById(R.id.rv);
        assertEquals(funny.length, rv.getAdapter().getItemCount());
        View first = row(rv, 0);

        first.findViewById(R.id.copy).performClick();
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(funny[0], cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Status Copy to Clipboard", ShadowToast.getTextOfLatestToast());

        first.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Only the beginning of the shared text is checked: the caption followed by a newline.
        // Anything after that is not compared.
        assertEquals(true, send.getStringExtra(Intent.EXTRA_TEXT).startsWith(funny[0] + "\n"));
    }

    @Test
    public void adTurnWithNoFillStillOpensTheCategory() {
        config("on", "1");
        GVCaptionActivity categories = Robolectric.buildActivity(GVCaptionActivity.class).setup().get();
        tapCategory(categories, "Love");
        // The latest dialog is the loading dialog the tap shows while the ad is requested.
        Dialog loading = ShadowDialog.getLatestDialog();
        // nothing opens while the first ad loads
        assertEquals(null, shadowOf(categories).getNextStartedActivity());

        // Idling lets the ad request end with no fill. That closes the loading dialog and starts
        // the caption list, as the next assertions show.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isShowing());
        Intent toCaptions = shadowOf(categories).getNextStartedActivity();
        assertEquals(GVCaptionMainActivity.class.getName(), toCaptions.getComponent().getClassName());
        assertEquals("Love", toCaptions.getStringExtra("CAPTION_HEADER"));
    }
}
