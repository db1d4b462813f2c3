/*
 * Handles a tap on an emoji category: records the category's titles and position on the activity,
 * counts the click, then opens GVEmojiDetailsActivity with request code 1, going through
 * showLoadingInterstitial once either ad threshold is met.
 */
package app.ads.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity.GVEmojisActivity.CategoryLoader;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity.GVEmojiDetailsActivity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVAds_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

import app.ads2.AdUtils;
import app.ui.recycler.RecyclerViewClickHelper;

/** Opens the emoji details for the clicked category, showing an interstitial
 *  first once the ad click thresholds are reached.
 *
 * @see CategoryLoader
 */
public class EmojisItemClickListener implements RecyclerViewClickHelper.OnItemClickListener {

    public final CategoryLoader owner;

    public EmojisItemClickListener(CategoryLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(RecyclerView parent, int position, View v) {
        // Splits the category entry on "~~", so "Hearts~~Love" gives titles {"Hearts", "Love"};
        // position must be a valid index into categoryNames.
        owner.activity.titles = owner.activity.categoryNames[position].split("~~");
        owner.activity.selectedPosition = position;
        // Incremented before the check, so if getAdsClickCount returns 3, the third tap since the
        // counters were last reset takes the interstitial path.
        GVMinfo_constant.btn_click++;
        if (GVMinfo_constant.start_admob >= GVAds_constant.getAD_SECOND(owner.activity)
                || GVMinfo_constant.btn_click >= AdUtils.getAdsClickCount(owner.activity)) {
            owner.activity.showLoadingInterstitial(GVEmojiDetailsActivity.class, 1);
        } else {
            owner.activity.openScreen(owner.activity, GVEmojiDetailsActivity.class, 1);
        }
    }
}
