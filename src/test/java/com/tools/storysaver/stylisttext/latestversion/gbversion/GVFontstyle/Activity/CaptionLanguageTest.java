/*
 * Drives the caption flow by language through five screens. The flow goes from the caption hub to
 * the language list, then to the caption types for Hindi, then to the captions of one type, and
 * finally to the full caption with its copy button. Each step takes the Intent the previous screen
 * started, checks its target and extras, and builds the next activity from it. The expected texts
 * come from R.array.hindi_sad, so the test does not depend on the exact wording of the captions.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity;

import static com.tools.storysaver.stylisttext.latestversion.gbversion.GVcaption.CaptionCategoryTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.callbacks.GVLanguageResultActivity;

@RunWith(RobolectricTestRunner.class)
public class CaptionLanguageTest {
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Resets the static GVMinfo_constant.btn_click before each test, because a static value
        // keeps its state between tests.
        GVMinfo_constant.btn_click = 0;
    }

    @Test
    public void captionScreenByLanguageHindiTypeCaptionsFullCaptionCopy() {
        com.tools.storysaver.stylisttext.latestversion.gbversion.GVcaption.GVCaptionActivity caption = Robolectric.buildActivity(
                com.tools.storysaver.stylisttext.latestversion.gbversion.GVcaption.GVCaptionActivity.class).setup().get();
        caption.findViewById(R.id.by_language).performClick();
        Intent toLanguages = shadowOf(caption).getNextStartedActivity();
        assertEquals(GVCaptionLanguageActivity.class.getName(), toLanguages.getComponent().getClassName());
        GVCaptionLanguageActivity languages = Robolectric.buildActivity(GVCaptionLanguageActivity.class, toLanguages).setup().get();
        ActionBar bar = languages.getSupportActionBar();
        // Masks three flags and expects home-as-up and show-home on with the title off.
        assertEquals(ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_HOME,
                bar.getDisplayOptions() & (ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE));

        languages.findViewById(R.id.hindi).performClick();
        Intent toTypes = shadowOf(languages).getNextStartedActivity();
        assertEquals(GVLanguageResultActivity.class.getName(), toTypes.getComponent().getClassName());
        // The language extra is the uppercase "HINDI".
        assertEquals("HINDI", toTypes.getStringExtra("LANGUAGE"));

        GVLanguageResultActivity types = Robolectric.buildActivity(GVLanguageResultActivity.class, toTypes).setup().get();
        // row comes from CaptionCategoryTest; position 1 is the second caption type.
        View sad = row((RecyclerView) types.findViewById(R.id.rv_caption_type), 1);
        assertEquals("उदास", ((TextView) sad.findViewById(R.id.textView)).getText().toString());
        // The row shows a native label and an English label, and the English label is the one sent
        // as TYPE.
        assertEquals("Sad", ((TextView) sad.findViewById(R.id.txtenglish)).getText().toString());
        sad.findViewById(R.id.cv).performClick();
        Intent toCaptions = shadowOf(types).getNextStartedActivity();
        assertEquals(GVCaptionActivity.class.getName(), toCaptions.getComponent().getClassName());
        assertEquals("Sad", toCaptions.getStringExtra("TYPE"));
        assertEquals("HINDI", toCaptions.getStringExtra("LANGUAGE"));

        GVCaptionActivity captions = Robolectric.buildActivity(GVCaptionActivity.class, toCaptions).setup().get();
        // Expected captions are read from the resource array, so a change of wording does not
        // break the test.
        String[] hindiSad = app.getResources().getStringArray(R.array.hindi_sad);
        View second = row((RecyclerView) captions.findViewById(R.id.rv_captions), 1);
        assertEquals(hindiSad[1], ((TextView) second.findViewById(R.id.txtshayri)).getText().toString());
        second.findViewById(R.id.cv).performClick();
        Intent toFull = shadowOf(captions).getNextStartedActivity();
        assertEquals(GVFullCaptionActivity.class.getName(), toFull.getComponent().getClassName());
        // POSITION carries the adapter position of the tapped caption, here 1.
        assertEquals(1, toFull.getIntExtra("POSITION", -1));

        GVFullCaptionActivity full = Robolectric.buildActivity(GVFullCaptionActivity.class, toFull).setup().get();
        TextView shown = full.findViewById(R.id.txt_full_caption);
        // The full screen must show the same array entry as the tapped row.
        assertEquals(hindiSad[1], shown.getText().toString());
        full.findViewById(R.id.copy_caption).performClick();
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy must put the caption as item 0 of the primary clip.
        assertEquals(hindiSad[1], cm.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
