/*
 * Handles a tap on a tool row: it looks up the tool at the stored position, maps its name to the
 * activity class to open, and decides whether an ad comes first. The adapter's listener must be a
 * GVGB_Version_Activity.ToolClickHandler, whose activity is used for every launch. Navigation
 * depends on shared counters in GVMinfo_constant, which the ad callbacks reset to zero after an ad
 * is dismissed.
 */
package app.tools.menu;

import android.content.Intent;
import android.view.View;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.GVDownload_MainActivity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity.GVChatStyleActivity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVGB_Version_Activity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVAds_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVSettingModel;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVads.ADS_PrivacyPolicy;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVcaption.GVCaptionActivity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVceation.GVMY_Creation_Activity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVnew_wp.whatsapp.GVWhatsapp_Activity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVtikstuts.Activity.GVMainMenuActivity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVwptools.Directmsg.GVDirectmsg_MainActivity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVwptools.directdp.GVDirectprofile_MainActivity;

import app.ads2.AdUtils;

public class ToolClickListener implements View.OnClickListener {
    public final ToolAdapter adapter;
    public final int position;

    public ToolClickListener(ToolAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        GVSettingModel.MainList tool = this.adapter.tools.get(this.position);
        // The cast throws ClassCastException if the adapter was given any other ToolClickCallback
        // implementation.
        GVGB_Version_Activity activity = ((GVGB_Version_Activity.ToolClickHandler) this.adapter.listener).activity;
        Class<?> target;
        if (tool.getToolName().equals("GB Status")) {
            target = GVWhatsapp_Activity.class;
        } else if (tool.getToolName().equals("Chat Style")) {
            target = GVChatStyleActivity.class;
        } else if (tool.getToolName().equals("Caption")) {
            target = GVCaptionActivity.class;
        } else if (tool.getToolName().equals("Direct Chat")) {
            target = GVDirectmsg_MainActivity.class;
        } else if (tool.getToolName().equals("Gallery")) {
            target = GVMY_Creation_Activity.class;
        } else if (tool.getToolName().equals("Story Saver")) {
            target = GVDownload_MainActivity.class;
        } else if (tool.getToolName().equals("View Profile")) {
            target = GVDirectprofile_MainActivity.class;
        } else if (tool.getToolName().equals("Trending")) {
            target = GVMainMenuActivity.class;
        } else {
            // Privacy opens its page directly, without counting a click or considering an ad. A
            // name that matches nothing does nothing.
            if (tool.getToolName().equals("Privacy")) {
                activity.startActivity(new Intent(activity, ADS_PrivacyPolicy.class));
            }
            return;
        }
        // Only tools that lead to a mapped screen count toward the click threshold.
        GVMinfo_constant.btn_click++;
        // Show an ad first once the ad timer or the click counter has reached its limit
        if (GVMinfo_constant.start_admob >= GVAds_constant.getAD_SECOND(activity)
                || GVMinfo_constant.btn_click >= AdUtils.getAdsClickCount(activity)) {
            // Example: with a click limit of 3 and the timer below its limit, the first two taps
            // open the screen directly and the third goes through navigateWithFirstAd. The
            // counters stay at 3 or more until an ad callback resets them to zero.
            activity.navigateWithFirstAd(target);
            return;
        }
        AdUtils.openActivity(activity, target);
    }
}
