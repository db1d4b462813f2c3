/*
 * Tests of the emoji art screens. The chat style hub opens the category list, a category opens its
 * detail pager, and the arrows move between pages. AsyncTasks normally run at once through an
 * overridden executor. One test instead queues them to show that arrow taps made while the art is
 * still loading move nothing. currentPage reads the count label and the art text of the page the
 * pager shows.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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
public class EmojiArtTest {

    /** Ads off; the screens' AsyncTasks run at once. */
    @Before
    public void setUp() {
        StylishTextTest.config(false);
        // Runs each AsyncTask's work at once on the calling thread, so the art is loaded by the
        // time setup returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** The page the pager shows now: its count label and its art. */
    static String[] currentPage(androidx.appcompat.app.AppCompatActivity activity, int pagerId) {
        ViewPager pager = activity.findViewById(pagerId);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pagerId + ":" + pager.getCurrentItem());
        return new String[]{
                ((TextView) page.getView().findViewById(R.id.tv_emoji_count)).getText().toString(),
                ((TextView) page.getView().findViewById(R.id.tv_emoji_art)).getText().toString()};
    }

    @Test
    public void hubOpensCategoriesAndCategoryOpensItsArtPages() {
        GVChatStyleActivity hub = Robolectric.buildActivity(GVChatStyleActivity.class).setup().get();
        hub.findViewById(R.id.ll_emotion).performClick();
        Intent toList = shadowOf(hub).getNextStartedActivity();
        assertEquals(GVEmojisActivity.class.getName(), toList.getComponent().getClassName());

        GVEmojisActivity list = Robolectric.buildActivity(GVEmojisActivity.class, toList).setup().get();
        String[] names = list.getResources().getStringArray(R.array.cat_name);
        RecyclerView rv = list.findViewById(R.id.rv_emoji);
        // One row for each entry of cat_name.
        assertEquals(names.length, rv.getAdapter().getItemCount());
        RecyclerView.ViewHolder sad = rv.findViewHolderForAdapterPosition(1);
        assertEquals("Sad", ((TextView) sad.itemView.findViewById(R.id.tv_emoji_title)).getText().toString());

        sad.itemView.performClick();
        Intent toDetails = shadowOf(list).getNextStartedActivity();
        assertEquals(GVEmojiDetailsActivity.class.getName(), toDetails.getComponent().getClassName());
        // The details Intent carries the row position and its title.
        assertEquals(1, toDetails.getIntExtra("position", -1));
        assertEquals("Sad", toDetails.getStringExtra("title"));

        GVEmojiDetailsActivity details = Robolectric.buildActivity(GVEmojiDetailsActivity.class, toDetails).setup().get();
        String[] art = details.getResources().getStringArray(R.array.cat_sad);
        assertEquals("Sad", ((TextView) details.findViewById(R.id.toolbar_text)).getText().toString());
        assertEquals(art.length, details.viewPager.getAdapter().getCount());
        // The count label reads "<page> / <total>", counting from 1.
        assertEquals("1 / " + art.length, currentPage(details, R.id.vp_emoji)[0]);
        assertEquals(art[0], currentPage(details, R.id.vp_emoji)[1]);

        details.findViewById(R.id.img_next).performClick();
        // Next moves exactly one page, and previous then returns to page 0.
        assertEquals(1, details.viewPager.getCurrentItem());
        assertEquals(art[1], currentPage(details, R.id.vp_emoji)[1]);
        details.findViewById(R.id.img_previous).performClick();
        assertEquals(0, details.viewPager.getCurrentItem());
    }

    @Test
    public void arrowsTappedWhileTheArtIsLoadingMoveNothing() {
        List<Runnable> loading = new ArrayList<>();
        // Queues the tasks instead of running them, so loading is still pending when the arrows
        // are tapped.
        ShadowPausedAsyncTask.overrideExecutor(loading::add);
        // Built with no extras; the count checked below comes from cat_love.
        GVEmojiDetailsActivity details = Robolectric.buildActivity(GVEmojiDetailsActivity.class).setup().get();
        details.findViewById(R.id.img_next).performClick();
        details.findViewById(R.id.img_previous).performClick();

        // Running the queued loads afterwards must still leave the first page shown, "1 / N".
        loading.forEach(Runnable::run);
        assertEquals("1 / " + details.getResources().getStringArray(R.array.cat_love).length, currentPage(details, R.id.vp_emoji)[0]);
    }
}
