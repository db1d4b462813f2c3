/*
 * Shows status images from GVWhatsapp_Activity.statusUris in a three-column grid and opens
 * GVWhatsappViewActivity for a tapped image, sometimes behind an interstitial. The inner
 * WhatsappAdapter owns the ad and navigation steps. A tap reaches WhatsappItemClickListener, which
 * picks showDialogAdThenOpen or openActivity. The ad callbacks in this package reach back through
 * adapter.fragment to store the loaded ad. Every path ends in openActivity, which passes the
 * tapped item's URI string.
 */
package app.whatsapp.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AdUtils;
import shared.helpers.AdViewUtil;
import com.bumptech.glide.Glide;
import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVAds_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVnew_wp.whatsapp.GVWhatsapp_Activity;

import java.util.ArrayList;

public class WhatsappFragment extends Fragment {

    public RecyclerView recyclerView;

    public RelativeLayout noDataLayout;

    /**
     * Set by the load callbacks and cleared once the ad has been shown.
     */
    public InterstitialAd interstitialAd;
    /**
     * Static, so it outlives any one view and is shared by every instance of this fragment.
     */
    public static ArrayList<Uri> imageUris = new ArrayList<>();



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_whatsapp, container, false);
        Log.d("STATUSLOG", "onCreateView: ");

        Log.d("STATUSLOG", "size11: " + GVWhatsapp_Activity.statusUris.size());

        recyclerView = v.findViewById(R.id.recycler_view);
        noDataLayout = v.findViewById(R.id.nodata);
        // Without this clear, each re-created view would append the same images again to the
        // static list.
        imageUris.clear();

        if (GVWhatsapp_Activity.statusUris.size() > 0) {
            Log.d("IMAGELIST", "onCreateView:vvv ");
            for (int position = 0; position < GVWhatsapp_Activity.statusUris.size(); position++) {
                // Filtering tests the whole URI string for the substring ".mp4". For example,
                // ".../a.mp4" is dropped while ".../a.jpg" is kept, as is any URI without that
                // text.
                if (!GVWhatsapp_Activity.statusUris.get(position).toString().contains(".mp4")) {
                    imageUris.add(GVWhatsapp_Activity.statusUris.get(position));
                }

            }
        } else {

            Log.d("IMAGELIST", "onCreateView: ");
        }
        // When the list is empty, no adapter is set and only the no-data layout is made visible.
        if (imageUris.size() > 0) {
            Log.d("IMAGELIST", "null: ");
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            // The adapter is handed imageUris itself, so its positions index that same list.
            recyclerView.setAdapter(new WhatsappAdapter(imageUris));
            noDataLayout.setVisibility(View.GONE);
        } else {
            Log.d("IMAGELIST", "vcdfs: ");
            noDataLayout.setVisibility(View.VISIBLE);

        }

        return v;
    }

    /**
     * An inner class, so it can call getActivity() and expose the enclosing fragment to the
     * callbacks.
     */
    public class WhatsappAdapter extends RecyclerView.Adapter<WhatsappAdapter.WhatsappViewHolder> {
        // The enclosing fragment, used by the click and ad callbacks
        public final WhatsappFragment fragment = WhatsappFragment.this;
        public ArrayList<Uri> items;

        public WhatsappAdapter(ArrayList<Uri> files) {
            items = files;
        }

        @NonNull
        @Override
        public WhatsappViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            return new WhatsappAdapter.WhatsappViewHolder(AdViewUtil.inflate(parent, R.layout.items_whatsapp_view, parent, false));

        }

        @Override
        public void onBindViewHolder(@NonNull final WhatsappViewHolder holder, final int position) {

            // The download label is hidden for every row in this grid.
            holder.downloadLabel.setVisibility(View.GONE);
            // The play icon and the play_word view share one visibility. Since onCreateView drops
            // ".mp4" URIs, both normally stay hidden for this list.
            if (items.get(position).toString().contains(".mp4")) {
                holder.playIcon.setVisibility(View.VISIBLE);
            } else {
                holder.playIcon.setVisibility(View.GONE);
            }
            holder.itemView.findViewById(R.id.play_word).setVisibility(holder.playIcon.getVisibility());


            // Glide loads the URI into the thumbnail with a request tied to the hosting activity.
            Glide.with(getActivity()).load(items.get(position)).into(holder.thumbnail);
            // A new listener on each bind captures the current position, so a recycled row opens
            // the item it now shows.
            holder.itemView.setOnClickListener(new WhatsappItemClickListener(this, position));

        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class WhatsappViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnail;
            public TextView downloadLabel;
            public ImageView playIcon;

            public WhatsappViewHolder(@NonNull View itemView) {
                super(itemView);

                thumbnail = itemView.findViewById(R.id.pcw);
                playIcon = itemView.findViewById(R.id.iv_play);
                downloadLabel = itemView.findViewById(R.id.tv_download);

            }
        }


        /**
         * Uses the second unit with no dialog. It needs a network, an ads status of "on" in any
         * letter case, and a non-empty unit id. Otherwise it opens the item directly.
         */
        public void showInterstitialThenOpen(Class<?> targetClass, int position) {

            if (AdUtils.isNetworkAvailable(getActivity()) && GVAds_constant.getads_status(getActivity()).equalsIgnoreCase("on") && !GVAds_constant.get_ads2_inter_other(getActivity()).equals("")) {
                InterstitialAd.load(getActivity(), GVAds_constant.get_ads2_inter_other(getActivity()),
                        AdViewUtil.newAdRequest(), new WhatsappAdLoadCallback(this, targetClass, position));
            } else {
                openActivity(getActivity(), targetClass, position);
            }
        }

        /**
         * Makes the same checks for the first unit. It shows a non-cancelable loading dialog with
         * a transparent window, which WhatsappDialogAdLoadCallback dismisses on either load
         * outcome.
         */
        public void showDialogAdThenOpen(Class<?> targetClass, int position) {
            if (AdUtils.isNetworkAvailable(getActivity()) && GVAds_constant.getads_status(getActivity()).equalsIgnoreCase("on") && !GVAds_constant.get_ads1_inter_other(getActivity()).equals("")) {

                Dialog dialog = new Dialog(getActivity());
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.ad_load_dialog, null);
                dialog.setContentView(view);
                dialog.setCancelable(false);
                dialog.show();

                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                InterstitialAd.load(getActivity(), GVAds_constant.get_ads1_inter_other(getActivity()),
                        AdViewUtil.newAdRequest(), new WhatsappDialogAdLoadCallback(this, dialog, targetClass, position));
            } else {
                openActivity(getActivity(), targetClass, position);
            }


        }

        /**
         * Sends only the tapped URI, as a string under "ImageDataFile", and no position extra. The
         * position must be a valid index into items.
         */
        public void openActivity(Context context, Class<?> targetClass, int position) {
            Intent i = new Intent(context, targetClass);
            i.putExtra("ImageDataFile", items.get(position).toString());
            context.startActivity(i);
        }
    }






}
