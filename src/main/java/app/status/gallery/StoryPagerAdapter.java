/*
 * FragmentPagerAdapter for a tabbed gallery: page 0 is InstaFilesFragment and page 1 is
 * FacebookFilesFragment, while the page count comes from the caller.
 */
package app.status.gallery;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.gallery.FacebookFilesFragment;
import app.ui.gallery.InstaFilesFragment;
import androidx.fragment.app.FragmentPagerAdapter;

public class StoryPagerAdapter extends FragmentPagerAdapter {

    public int pageCount;

    public StoryPagerAdapter(FragmentManager fragmentManager, int pageCount, Activity activity) {
        super(fragmentManager);
        this.pageCount = pageCount;
    }

    // number of pages
    @Override
    public int getCount() {
        return pageCount;
    }

    // fragment shown on the given page
    @Override
    public Fragment getItem(int position) {
        // A new fragment is made on each call, and FragmentPagerAdapter calls getItem only when it
        // has no fragment yet for that position. Positions other than 0 and 1 return null.
        if (position == 0) {
            return new InstaFilesFragment();
        }
        if (position == 1) {
            return new FacebookFilesFragment();
        }
        return null;
    }

}
