package com.tools.storysaver.stylisttext.latestversion.gbversion.GVceation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity.GVFullViewActivity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVAds_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVSettingModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

import app.ui.gallery.FacebookFilesFragment;
import app.ui.gallery.InstaFilesFragment;
import app.ui.gallery.VidMediaFilesFragment;

@RunWith(RobolectricTestRunner.class)
public class GVMY_Creation_ActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private File facebook;

    @Before
    public void setUp() {
        GVAds_constant.setData(context, new Gson().fromJson("{\"data\":{\"ads_status\":\"off\"}}", GVSettingModel.class));
        facebook = new File(Environment.getExternalStorageDirectory(), "Download/Status_Saver/Facebook");
        facebook.mkdirs();
        // an empty Insta folder; the VidMedia folder stays missing
        new File(Environment.getExternalStorageDirectory(), "Download/Status_Saver/Insta").mkdirs();
    }

    private File write(String name) throws IOException {
        File file = new File(facebook, name);
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        return file;
    }

    private static <T extends Fragment> T page(GVMY_Creation_Activity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private static View cell(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void facebookTabListsFilesAndTapOpensFullViewAtThatFile() throws IOException {
        write("a.jpg");
        write("b.jpg");
        write("c.mp4");
        GVMY_Creation_Activity activity = Robolectric.buildActivity(GVMY_Creation_Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, activity.tabLayout.getTabCount());
        FacebookFilesFragment fb = page(activity, FacebookFilesFragment.class);
        assertEquals(3, fb.recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, fb.emptyView.getVisibility());

        cell(fb.recyclerView, 2).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GVFullViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("Position", -1));
        assertEquals(fb.files.get(2), ((ArrayList<?>) intent.getSerializableExtra("ImageDataFile")).get(2));
        assertEquals(3, ((ArrayList<?>) intent.getSerializableExtra("ImageDataFile")).size());
    }

    @Test
    public void emptyAndMissingFoldersShowNoData() {
        GVMY_Creation_Activity activity = Robolectric.buildActivity(GVMY_Creation_Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        InstaFilesFragment insta = page(activity, InstaFilesFragment.class);
        VidMediaFilesFragment vid = page(activity, VidMediaFilesFragment.class);
        assertEquals(View.VISIBLE, insta.emptyView.getVisibility());
        assertEquals(View.GONE, insta.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, vid.emptyView.getVisibility());
        assertEquals(View.GONE, vid.recyclerView.getVisibility());
    }

    @Test
    public void listEmptiesAfterLastFileIsDeleted() throws IOException {
        File only = write("only.jpg");
        ActivityController<GVMY_Creation_Activity> controller = Robolectric.buildActivity(GVMY_Creation_Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        FacebookFilesFragment fb = page(controller.get(), FacebookFilesFragment.class);
        assertEquals(1, fb.recyclerView.getAdapter().getItemCount());

        only.delete();
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, fb.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, fb.emptyView.getVisibility());
        assertEquals(View.GONE, fb.recyclerView.getVisibility());
    }
}
