/*
 * Decides, for each grid-item click, whether to open a video directly or through the dialog ad, by
 * comparing the shared btn_click and start_admob counters against limits read from GVAds_constant
 * and AdUtils.
 */
package app.whatsapp.ads;

import android.view.View;

import app.ads2.AdUtils;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVAds_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVnew_wp.whatsapp.GVWhatsappvideoView;

public class ItemClickListener implements View.OnClickListener {
   public final StatusVideoFragment.VideoAdapter videoAdapter;
   public final int position;

   public ItemClickListener(StatusVideoFragment.VideoAdapter videoAdapter, int position) {
      this.videoAdapter = videoAdapter;
      this.position = position;
   }

   @Override
   public void onClick(View v) {
      GVMinfo_constant.btn_click++;
      // With a click limit of 3, clicks one and two open the video directly and the third takes
      // the ad path; the counters reset only when an ad is dismissed.
      if (GVMinfo_constant.start_admob >= GVAds_constant.getAD_SECOND(videoAdapter.fragment.getActivity()) || GVMinfo_constant.btn_click >= AdUtils.getAdsClickCount(videoAdapter.fragment.getActivity())) {
         videoAdapter.openVideoWithDialogAd(GVWhatsappvideoView.class, position);
         return;
      }
      videoAdapter.startVideoActivity(videoAdapter.fragment.getActivity(), GVWhatsappvideoView.class, position);
   }
}
