/*
 * Decides, for one grid item, whether a tap goes through an interstitial first or opens
 * GVWhatsappViewActivity directly.
 */
package app.whatsapp.ads;

import android.view.View;

import app.ads2.AdUtils;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVAds_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVWhatsappViewActivity;

public class WhatsappItemClickListener implements View.OnClickListener {
    public final WhatsappFragment.WhatsappAdapter adapter;
    public final int position;

    public WhatsappItemClickListener(WhatsappFragment.WhatsappAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The increment comes before the check, so the tap itself counts. For example, with
        // getAdsClickCount at 2, counters at zero and start_admob below getAD_SECOND, the first
        // tap opens directly and the second goes through the dialog ad.
        GVMinfo_constant.btn_click++;
        // Either threshold alone is enough to send the tap through showDialogAdThenOpen.
        if (GVMinfo_constant.start_admob >= GVAds_constant.getAD_SECOND(adapter.fragment.getActivity()) || GVMinfo_constant.btn_click >= AdUtils.getAdsClickCount(adapter.fragment.getActivity())) {
            adapter.showDialogAdThenOpen(GVWhatsappViewActivity.class, position);
        } else {
            adapter.openActivity(adapter.fragment.getActivity(), GVWhatsappViewActivity.class, position);
        }
    }
}
