/*
 * Handles a tap on a name style item: stores the position on the activity, counts the click and
 * opens GVNameDetailsActivity with request code 1, going through showLoadingInterstitial once
 * either ad threshold is reached.
 */
package app.ads.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity.GVNameDetailsActivity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity.NameStyleLoadTask;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVAds_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

import app.ads2.AdUtils;
import app.ui.recycler.RecyclerViewClickHelper;

/** Opens the name details for the clicked item, showing an interstitial
 *  first once the ad click thresholds are reached.
 *
 * @see NameStyleLoadTask
 */
public class NameItemClickListener implements RecyclerViewClickHelper.OnItemClickListener {

    public final NameStyleLoadTask owner;

    public NameItemClickListener(NameStyleLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(RecyclerView parent, int position, View v) {
        owner.activity.selectedPosition = position;
        // The count rises before the comparison, so with getAdsClickCount at 2 the first tap opens
        // directly and the second shows the ad.
        GVMinfo_constant.btn_click++;
        // Either test alone triggers the ad: start_admob against getAD_SECOND, or btn_click
        // against the click count.
        if (GVMinfo_constant.start_admob >= GVAds_constant.getAD_SECOND(owner.activity)
                || GVMinfo_constant.btn_click >= AdUtils.getAdsClickCount(owner.activity)) {
            owner.activity.showLoadingInterstitial(GVNameDetailsActivity.class, 1);
        } else {
            owner.activity.openScreen(GVNameDetailsActivity.class, 1);
        }
    }
}
