/*
 * Handles a tap on a style row. It records the tapped position on the owning activity and counts
 * the click in the shared counter. It then calls either navigate or navigateWithFirstAd for the
 * details screen, in both cases with action 1.
 */
package app.ads.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AdUtils;
import app.ui.recycler.RecyclerViewClickHelper;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity.GVStylishTextActivity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity.GVTextDetailsActivity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVAds_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

public class StyleItemClickCallback implements RecyclerViewClickHelper.OnItemClickListener {
    public final GVStylishTextActivity.StyleLoadTask owner;

    public StyleItemClickCallback(GVStylishTextActivity.StyleLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, int position, View v) {
        owner.activity.selectedPosition = position;
        GVMinfo_constant.btn_click++;
        // Plain navigation needs both limits still unreached. For example, with a click count of 3
        // and start_admob below AD_SECOND, taps one and two navigate plainly and the third
        // (btn_click 3) takes the ad route. A dismissed ad sets btn_click back to 0.
        if (GVMinfo_constant.start_admob < GVAds_constant.getAD_SECOND(owner.activity)
                && GVMinfo_constant.btn_click < AdUtils.getAdsClickCount(owner.activity)) {
            owner.activity.navigate(GVTextDetailsActivity.class, 1);
        } else {
            owner.activity.navigateWithFirstAd(GVTextDetailsActivity.class, 1);
        }
    }
}
