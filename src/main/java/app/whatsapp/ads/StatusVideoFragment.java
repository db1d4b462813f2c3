/*
 * Shows the .mp4 entries of GVWhatsapp_Activity.statusUris as a three-column thumbnail grid and
 * sends each tap either to an interstitial ad or straight to the video screen. onCreateView
 * filters the shared list into videoUris and hands it to VideoAdapter, whose ItemClickListener
 * calls startVideoActivity or openVideoWithDialogAd. The dialog path loads the first ad unit; if
 * that load fails, openVideoWithAd tries the second unit. The ad callbacks reach back through the
 * adapter's fragment field and store the loaded ad in interstitialAd.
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

import com.bumptech.glide.Glide;
import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVAds_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVnew_wp.whatsapp.GVWhatsapp_Activity;

import java.util.ArrayList;

public class StatusVideoFragment extends Fragment {
    public RecyclerView recyclerView;
    public RelativeLayout noDataLayout;
    /**
     * Static, so it is shared by every instance of this fragment; onCreateView clears and refills
     * it, and the adapter holds this same list rather than a copy.
     */
    public static ArrayList<Uri> videoUris = new ArrayList<>();
    /**
     * Set by the load callbacks when an ad arrives, and set back to null once the ad is shown or
     * fails to load.
     */
    public InterstitialAd interstitialAd;
    public StatusVideoFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_whatsapp, container, false);
        noDataLayout = view.findViewById(R.id.nodata);
        Log.d("MORGAN", "size112: " + GVWhatsapp_Activity.statusUris.size());
        // Clearing first keeps a recreated view from adding the same URIs twice.
        videoUris.clear();
        if (GVWhatsapp_Activity.statusUris.size() > 0) {

            for (int i = 0; i < GVWhatsapp_Activity.statusUris.size(); i++) {
                // Selection is a plain substring test on the URI text, so any URI containing .mp4
                // anywhere counts as a video.
                if (GVWhatsapp_Activity.statusUris.get(i).toString().contains(".mp4")) {
                    videoUris.add(GVWhatsapp_Activity.statusUris.get(i));
                }
            }
            Log.d("KIMBERLY", "if: ");

            // The no-data view follows the video list.
            noDataLayout.setVisibility(videoUris.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            noDataLayout.setVisibility(View.VISIBLE);
            Log.d("KIMBERLY", "else: ");
        }
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        VideoAdapter adapter = new VideoAdapter(videoUris);
        recyclerView.setAdapter(adapter);
        return view;
    }


    public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {

        public ArrayList<Uri> uris = new ArrayList<>();

        // Outer fragment, reached by the ad callbacks
        public final StatusVideoFragment fragment = StatusVideoFragment.this;

        public VideoAdapter(ArrayList<Uri> uris) {
            this.uris = uris;
        }

        @NonNull
        @Override
        public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.items_whatsapp_view, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
            holder.downloadText.setVisibility(View.GONE);
            if (uris.get(position).toString().contains(".mp4")) {
                holder.playIcon.setVisibility(View.VISIBLE);
            } else {
                holder.playIcon.setVisibility(View.GONE);
            }
            // The play_word view copies the icon's visibility, so the two always show or hide
            // together.
            holder.itemView.findViewById(R.id.play_word).setVisibility(holder.playIcon.getVisibility());
            Glide.with(getActivity()).load(uris.get(position)).into(holder.thumbnailView);

            // A new listener is created on each bind and captures the position passed to that
            // bind.
            holder.itemView.setOnClickListener(new ItemClickListener(this, position));
        }

        /**
         * position must index uris; the video is passed as its URI string under the ImageDataFile
         * extra.
         */
        public void startVideoActivity(Context activity, Class c, int position) {
            Intent intent = new Intent(activity, c);
            intent.putExtra("ImageDataFile", uris.get(position).toString());
            activity.startActivity(intent);
        }

        /**
         * Fallback path using the second ad unit with no loading dialog. It needs the network to
         * be up, the ads status to equal on ignoring case, and a non-empty unit id; otherwise the
         * video opens directly.
         */
        public void openVideoWithAd(final Class c, final int position) {
            if (AdUtils.isNetworkAvailable(getActivity()) && GVAds_constant.getads_status(getActivity()).equalsIgnoreCase("on") && !GVAds_constant.get_ads2_inter_other(getActivity()).equals("")) {
                InterstitialAd.load(getActivity(), GVAds_constant.get_ads2_inter_other(getActivity()), new AdRequest.Builder().build(), new InterstitialLoadCallback(this, c, position));
            } else {
                startVideoActivity(getActivity(), c, position);
            }
        }

        /**
         * First attempt on the ad path, using the first ad unit; the dialog stays up until
         * DialogInterstitialLoadCallback closes it on load or failure.
         */
        public void openVideoWithDialogAd(final Class c, final int position) {
            if (AdUtils.isNetworkAvailable(getActivity()) && GVAds_constant.getads_status(getActivity()).equalsIgnoreCase("on") && !GVAds_constant.get_ads1_inter_other(getActivity()).equals("")) {
                final Dialog dialog = new Dialog(getActivity());
                View view = LayoutInflater.from(getActivity())
                        .inflate(R.layout.ad_load_dialog, null);

                dialog.setContentView(view);
                // Not cancelable, so the user cannot close the loading dialog by pressing back or
                // touching outside it while the load is pending.
                dialog.setCancelable(false);
                dialog.show();
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                InterstitialAd.load(getActivity(), GVAds_constant.get_ads1_inter_other(getActivity()), new AdRequest.Builder().build(), new DialogInterstitialLoadCallback(this, dialog, c, position));
            } else {
                // btn_click is not reset on this branch, so later clicks keep taking the ad path
                // until an ad is dismissed.
                startVideoActivity(getActivity(), c, position);
            }
        }

        @Override
        public int getItemCount() {
            return uris.size();
        }

        public class VideoViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnailView, playIcon;
            public TextView downloadText;

            public VideoViewHolder(View itemView) {
                super(itemView);
                thumbnailView = itemView.findViewById(R.id.pcw);
                playIcon = itemView.findViewById(R.id.iv_play);
                downloadText = itemView.findViewById(R.id.tv_download);
            }
        }
    }
}
