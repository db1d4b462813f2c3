/*
 * PagerAdapter for a full-screen viewer over a list of saved files, where each page shows one file
 * through Glide with play, share and delete buttons. Play starts GVVideoPlayerActivity with the
 * path under "PathVideo", and share picks StatusSaverUtils.shareVideo or shareImage by extension.
 * Delete removes the file from disk and asks the GVFullViewActivity to drop the item only if that
 * succeeds. Because getItemPosition returns POSITION_NONE, the pager rebuilds its pages after a
 * data change, so the positions captured by the button listeners are renewed.
 */
package app.status.gallery;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import app.tools.clipboard.StatusSaverUtils;

import com.bumptech.glide.Glide;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity.GVFullViewActivity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity.GVVideoPlayerActivity;

import java.io.File;
import java.util.ArrayList;

public class FullViewPagerAdapter extends PagerAdapter {

    public Context context;
    public GVFullViewActivity activity;
    public ArrayList<File> files;
    public LayoutInflater inflater;

    public FullViewPagerAdapter(Context context, ArrayList<File> files, GVFullViewActivity activity) {
        this.context = context;
        this.files = files;
        this.activity = activity;
        // Created once from the constructor's context and reused by instantiateItem for every
        // page.
        inflater = LayoutInflater.from(context);
    }

    // number of pages
    @Override
    public int getCount() {
        return files.size();
    }

    // whether the page view belongs to the given key object
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as its key, so the key and the view are compared
        // directly.
        return view.equals(object);
    }

    // removes a page
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Relies on the key being the page view returned by instantiateItem.
        container.removeView((View) object);
    }

    // creates the page for the given position
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the page is added to the container explicitly below.
        View view = inflater.inflate(R.layout.slidingimages_layout, container, false);

        final ImageView playBtn = (ImageView) view.findViewById(R.id.im_vpPlay);
        final ImageView shareButton = (ImageView) view.findViewById(R.id.im_share);
        final ImageView deleteButton = (ImageView) view.findViewById(R.id.im_delete);
        View image = view.findViewById(R.id.im_fullViewImage);

        Glide.with(this.context).
                load(files.
                        get(position).
                        getPath())
                .into((ImageView) image);

        container.addView(view, 0);
        // The extension is the text from the last dot, dot included, e.g. ".mp4" for "clip.mp4". A
        // name with no dot makes substring throw because lastIndexOf returns -1, and nothing here
        // catches it.
        String extension = files.get(position).getName().substring(files.get(position).getName().lastIndexOf("."));
        if (extension.equals(".mp4")) {
            playBtn.setVisibility(View.VISIBLE);
        } else {
            playBtn.setVisibility(View.GONE);
        }
        view.findViewById(R.id.play_word).setVisibility(playBtn.getVisibility());
        // The listener is set even when the button is hidden, but a GONE view receives no clicks,
        // so in practice it fires only on .mp4 pages.
        playBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {


                Intent intent = new Intent(context, GVVideoPlayerActivity.class);
                intent.putExtra("PathVideo", files.get(position).getPath());
                context.startActivity(intent);

            }
        });
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // File.delete returns false when nothing was removed, and the activity is told
                // only on true, so the list follows the disk.
                if (files.get(position).delete()){
                    activity.deleteItem(position);
                }
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extension test is repeated at click time: .mp4 goes to shareVideo, and every
                // other extension goes to shareImage.
                String extension = files.get(position).getName().substring(files.get(position).getName().lastIndexOf("."));
                if (extension.equals(".mp4")) {
                   StatusSaverUtils.shareVideo(context, files.get(position).getPath());
                } else {
                  StatusSaverUtils.shareImage(context, files.get(position).getPath());

                }
            }
        });
        return view;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting POSITION_NONE for every page makes notifyDataSetChanged destroy and recreate
        // each page, so listeners are rebuilt with current positions after the list changes.
        return POSITION_NONE;
    }

    /**
     * Pager state is neither saved nor restored, since restoreState ignores its input and
     * saveState returns null.
     */
    @Override public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {}

    @Nullable
    @Override public Parcelable saveState() {
        return null;
    }


}
