/*
 * Static helpers that decide when to show a full-screen interstitial, load native ads into
 * containers and bind them into inflated ad layouts, load banners, and copy a media file into a
 * folder under Download. Native ads are cached in two static fields: the big and secondary loaders
 * fill largeNativeAd, and the medium and small loaders fill smallNativeAd. The populate methods
 * read those fields rather than a parameter, so the cached ad must be set before a populate call.
 * A cached ad is reused by inflating a fresh view each time, until a click or a load failure
 * clears it. Layout choice and colors come from values returned by GVAds_constant and
 * isDefaultNative.
 */
package app.ads2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.documentfile.provider.DocumentFile;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVAds_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

import shared.helpers.AdViewUtil;
import app.tools.clipboard.StatusSaverUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;

public class AdUtils {

    /**
     * Large-format native ad shared by loadBigNativeAd, loadSecondaryNativeAd,
     * populateLargeNativeAd and populateFullNativeAd; null means the next big load must fetch a
     * new ad.
     */
    public static NativeAd largeNativeAd;
    /**
     * Native ad shared by loadMediumNativeAd and loadSmallNativeAd, so an ad loaded by one is
     * reused by the other; read by populateSmallNativeAd and populateMediumNativeAd.
     */
    public static NativeAd smallNativeAd;
    /**
     * Last interstitial stored by InterstitialLoadCallback on a successful load; set back to null
     * when a load fails.
     */
    public static InterstitialAd interstitialAd;


    /**
     * Called where the activity is about to close. Every path either finishes the activity
     * directly or starts an interstitial load whose callback takes over. With the count flag off,
     * the activity finishes at once. With it on, the shared click counter grows by one per call,
     * and an ad is requested only when the counter has reached getAdsClickCount and the network,
     * ad status "on" and a non-empty inter unit id all allow it. For example, with a count of 3,
     * the first two calls finish the activity and the third loads an ad.
     */
    public static void showInterstitialAd(Activity activity) {
        // Any failure reading the config leaves the flag false, so the activity just finishes.
        boolean b = false;
        try {
            b = GVAds_constant.getData(activity).getData().isAa_is_back_count();
        } catch (Exception e) {
        }
        if (b) {
            GVMinfo_constant.btn_click++;
            // A missing or unparsable click count yields 0, which any counter value of 1 or more
            // meets, so every call with the flag on then tries to load an ad. This method only
            // increments the counter.
            if (GVMinfo_constant.btn_click >= getAdsClickCount(activity) && isNetworkAvailable(activity) && GVAds_constant.getads_status(activity).equalsIgnoreCase("on") && !GVAds_constant.get_ads2_inter_other(activity).equals("")) {
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(LayoutInflater.from(activity).inflate(R.layout.ad_load_dialog, null));
                // The dialog cannot be dismissed by the user; InterstitialLoadCallback dismisses
                // it on both load success and load failure.
                dialog.setCancelable(false);
                dialog.show();
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                AdRequest adRequest = AdViewUtil.buildAdRequest();
                // On failure the callback finishes the activity; on success it shows the ad and
                // hands control to SplashDismissCallback.
                InterstitialAd.load(activity, GVAds_constant.get_ads2_inter_other(activity), adRequest, new InterstitialLoadCallback(dialog, activity));
            } else {
                // The threshold is not reached, or there is no network, ads are off or there is no
                // unit id: the activity closes without an ad.
                activity.finish();
            }
        } else {
            activity.finish();
        }
    }

    /**
     * Binds the cached largeNativeAd, not the nativeAd argument, into a layout holding ad_media,
     * ad_headline, ad_body, ad_call_to_action and ad_app_icon; the argument is used only for its
     * video controller. Subviews are registered on the NativeAdView before setNativeAd so the SDK
     * can track them.
     */
    public static void populateLargeNativeAd(NativeAd nativeAd, NativeAdView adView, Activity context) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        MediaView mainImage = adView.findViewById(R.id.ad_media);
        // CENTER_INSIDE scales the image down to fit whole inside the media view without cropping.
        mainImage.setImageScaleType(ImageView.ScaleType.CENTER_INSIDE);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        // This runs before the try, so a null largeNativeAd throws to the caller here.
        adView.getMediaView().setMediaContent(largeNativeAd.getMediaContent());


        // A twist value of "true" picks adbgcolor and the ad_box drawable; any other value picks
        // falsebg and adbox1. A non-empty native color replaces the drawable with a tint parsed by
        // Color.parseColor, such as "#FF5722". An unparsable value throws IllegalArgumentException
        // outside the try, and that exception reaches the caller.
        if (GVAds_constant.get_aa_is_twist(context).equalsIgnoreCase("true")) {
            adView.setBackgroundColor(context.getResources().getColor(R.color.adbgcolor));
            if (GVAds_constant.getNative_Color(context).equalsIgnoreCase("")) {
                adView.findViewById(R.id.ad_call_to_action).setBackground(ContextCompat.getDrawable(context, R.drawable.ad_box));
            } else {
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(GVAds_constant.getNative_Color(context))));
            }
        } else {
            adView.setBackgroundColor(context.getResources().getColor(R.color.falsebg));
            if (GVAds_constant.getNative_Color(context).equalsIgnoreCase("")) {
                adView.findViewById(R.id.ad_call_to_action).setBackground(ContextCompat.getDrawable(context, R.drawable.adbox1));
            } else {
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(GVAds_constant.getNative_Color(context))));
            }
        }

        // Any exception during field binding is swallowed and stops binding at that point: later
        // fields keep their layout defaults and setNativeAd may not be reached.
        try {
            ((TextView) adView.getHeadlineView()).setText(largeNativeAd.getHeadline());
            // INVISIBLE keeps the body's space in the layout, while a missing icon below uses GONE
            // and collapses its space.
            if (largeNativeAd.getBody() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(largeNativeAd.getBody());
            }

            if (largeNativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(largeNativeAd.getCallToAction());
            }

            if (largeNativeAd.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(largeNativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }


            // Registers the ad with the view only after all asset views are filled.
            adView.setNativeAd(largeNativeAd);

            VideoController vc = nativeAd.getMediaContent().getVideoController();

            // Lifecycle callbacks are attached only when the media holds a video; onVideoEnd
            // defers to the default behavior.
            if (vc.hasVideoContent()) {
                vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                    @Override
                    public void onVideoEnd() {

                        super.onVideoEnd();
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * Applies the same theming and binding as populateLargeNativeAd, but for the cached
     * smallNativeAd and without a media view, for layouts with headline, body, call-to-action and
     * icon ids. Only the headline step is guarded; a null smallNativeAd or a missing view in the
     * later steps throws to the caller.
     */
    public static void populateMediumNativeAd(NativeAdView adView, Activity context) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        if (GVAds_constant.get_aa_is_twist(context).equalsIgnoreCase("true")) {
            adView.setBackgroundColor(context.getResources().getColor(R.color.adbgcolor));

            if (GVAds_constant.getNative_Color(context).equalsIgnoreCase("")) {
                adView.findViewById(R.id.ad_call_to_action).setBackground(ContextCompat.getDrawable(context, R.drawable.ad_box));
            } else {
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(GVAds_constant.getNative_Color(context))));
            }
        } else {
            Log.d("NATIVE_TRACE", "else: ");
            adView.setBackgroundColor(context.getResources().getColor(R.color.falsebg));
            if (GVAds_constant.getNative_Color(context).equalsIgnoreCase("")) {
                adView.findViewById(R.id.ad_call_to_action).setBackground(ContextCompat.getDrawable(context, R.drawable.adbox1));
            } else {
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(GVAds_constant.getNative_Color(context))));
            }
        }

        try {
            ((TextView) adView.getHeadlineView()).setText(smallNativeAd.getHeadline());
        } catch (Exception e) {
            Log.d("FINII", AdViewUtil.newBuilder("Exception: ").append(e.getMessage()).toString());
        }

        if (smallNativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(smallNativeAd.getBody());
        }

        if (smallNativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(smallNativeAd.getCallToAction());
        }

        if (smallNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(smallNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Registered last, after every asset view has been filled.
        adView.setNativeAd(smallNativeAd);
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP brings an existing instance of the target in the task forward and
     * closes the activities above it, instead of stacking a second instance. setFlags replaces any
     * flags already on the intent.
     */
    public static void openActivity(Context from, Class<?> to) {
        Intent intent = new Intent(from, to);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        from.startActivity(intent);
    }

    /**
     * Fills the richer default layout from largeNativeAd, which must already be set. Unlike
     * populateLargeNativeAd, nothing is caught here, so a null ad or a missing id among the nine
     * registered views throws to the caller.
     */
    public static void populateFullNativeAd(NativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(largeNativeAd.getHeadline());
        // Media content is set without any guard, so a layout used here must contain ad_media.
        adView.getMediaView().setMediaContent(largeNativeAd.getMediaContent());

        if (largeNativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(largeNativeAd.getBody());
        }

        if (largeNativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(largeNativeAd.getCallToAction());
        }

        if (largeNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(largeNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (largeNativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(largeNativeAd.getPrice());
        }

        if (largeNativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(largeNativeAd.getStore());
        }

        // The SDK gives the rating as a Double; floatValue converts it for RatingBar, so 4.5 shows
        // four and a half stars.
        if (largeNativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(largeNativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (largeNativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(largeNativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(largeNativeAd);

        VideoController vc = largeNativeAd.getMediaContent().getVideoController();

        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {

                    super.onVideoEnd();
                }
            });
        }
    }

    /**
     * Default-layout binding for smallNativeAd with no media view. It also sets the advertiser
     * line, which populateMediumNativeAd does not set. Nothing is caught.
     */
    public static void populateSmallNativeAd(NativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(smallNativeAd.getHeadline());

        if (smallNativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(smallNativeAd.getBody());
        }

        if (smallNativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(smallNativeAd.getCallToAction());
        }


        if (smallNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(smallNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (smallNativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(smallNativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(smallNativeAd);

        VideoController vc = smallNativeAd.getMediaContent().getVideoController();

        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {

                    super.onVideoEnd();
                }
            });
        }
    }

    /**
     * Shows a large native ad in frameLayoutContainer. With no cached ad, it requests one from the
     * primary native unit; on failure it moves to loadSecondaryNativeAd and passes banner_frame
     * through for that method's banner fallback. With a cached ad, it only inflates a new view and
     * binds it, without any request.
     */
    public static void loadBigNativeAd(Activity activity, ViewGroup frameLayoutContainer, LinearLayout banner_frame) {


        if (largeNativeAd == null) {
            Log.d("FINNYY", "LoadBig_NativeAdsID1 null: ");
            AdLoader.Builder builder = new AdLoader.Builder(activity, GVAds_constant.get_ads1_native(activity));
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    Log.e("ADS_TRACE", "NativeAdsID1 Loading: ");

                    NativeAdView adView;
                    // isDefaultNative returns "" when the config cannot be read, which selects the
                    // custom google_native layout.
                    if (isDefaultNative(activity).equalsIgnoreCase("true")) {
                        adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_big, null);
                        // The cache is set before populating because both populate methods read
                        // largeNativeAd rather than the loaded ad.
                        largeNativeAd = nativeAd;
                        populateFullNativeAd(adView);
                    } else {
                        adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native, null);
                        largeNativeAd = nativeAd;
                        populateLargeNativeAd(nativeAd, adView, activity);
                    }

                    // Clears the container first so that each load leaves exactly one ad view in
                    // it.
                    frameLayoutContainer.removeAllViews();
                    frameLayoutContainer.addView(adView);
                }
            });

            // Video ads start with sound on.
            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

            builder.withNativeAdOptions(adOptions);


            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // Clearing the cache and reloading after a click means a new ad replaces the
                    // clicked one once the request returns.
                    largeNativeAd = null;
                    loadBigNativeAd(activity, frameLayoutContainer, banner_frame);
                    Log.e("ADS_TRACE", "NativeAdsID1 onAdClicked: ");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // loadSecondaryNativeAd only makes a request while largeNativeAd is null, so
                    // the cache is cleared before handing over.
                    largeNativeAd = null;
                    loadSecondaryNativeAd(activity, frameLayoutContainer,banner_frame);
                    Log.e("ADS_TRACE", "NativeAdsID1 onAdFailedToLoad: " + loadAdError);
                }
            }).build();

            adLoader.loadAd(new AdRequest.Builder().build());
        } else {
            Log.d("FINNYY", "LoadBig_NativeAdsID1 not null: ");
            // Reuses the cached ad without a network request, in whichever layout the config
            // selects now.
            if (isDefaultNative(activity).equalsIgnoreCase("true")) {
                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_big, null);
                populateFullNativeAd(adView);
                frameLayoutContainer.removeAllViews();
                frameLayoutContainer.addView(adView);
            } else {
                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native, null);
                populateLargeNativeAd(largeNativeAd, adView, activity);
                frameLayoutContainer.removeAllViews();
                frameLayoutContainer.addView(adView);
            }
        }
    }

    /**
     * Follows the same flow as loadBigNativeAd but with the second native unit id. It is the last
     * native attempt: its failure puts a banner in banner_frame instead.
     */
    public static void loadSecondaryNativeAd(Activity activity, ViewGroup frameLayoutContainer, LinearLayout banner_frame) {

        if (largeNativeAd == null) {

            AdLoader.Builder builder = new AdLoader.Builder(activity, GVAds_constant.get_ads2_native(activity));
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    Log.e("ADS_TRACE", "NativeAdsID2 Loading: ");


                    NativeAdView adView;
                    if (isDefaultNative(activity).equalsIgnoreCase("true")) {
                        adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_big, null);
                        largeNativeAd = nativeAd;
                        populateFullNativeAd(adView);
                    } else {
                        adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native, null);
                        largeNativeAd = nativeAd;
                        populateLargeNativeAd(nativeAd, adView, activity);
                    }

                    frameLayoutContainer.removeAllViews();
                    frameLayoutContainer.addView(adView);
                }
            });

            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

            builder.withNativeAdOptions(adOptions);


            AdLoader adLoader = builder.withAdListener(new AdListener() {

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    largeNativeAd = null;
                    // Fall back to a medium rectangle banner in the banner frame
                    final BaseAdView[] mAdView = {new AdView(activity)};
                    // MEDIUM_RECTANGLE is a 300 by 250 dp banner.
                    AdSize adSize = AdSize.MEDIUM_RECTANGLE;
                    mAdView[0].setAdSize(adSize);
                    mAdView[0].setAdUnitId(GVAds_constant.get_ads1_banner(activity));
                    AdRequest adRequest = new AdRequest.Builder().build();
                    mAdView[0].loadAd(adRequest);
                    // The banner is added without clearing banner_frame, so it sits alongside any
                    // views already in it.
                    banner_frame.addView(mAdView[0]);
                    mAdView[0].setAdListener(new BigBannerListener(activity, banner_frame));
                    Log.e("ADS_TRACE", "NativeAdsID2 onAdFailedToLoad: " + loadAdError);
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // A click clears the cache and requests another ad from this second unit, not
                    // from the first.
                    largeNativeAd = null;
                    loadSecondaryNativeAd(activity, frameLayoutContainer, banner_frame);

                    Log.e("ADS_TRACE", "NativeAdsID2 onAdClicked: ");
                }
            }).build();

            adLoader.loadAd(new AdRequest.Builder().build());
        } else {
            if (isDefaultNative(activity).equalsIgnoreCase("true")) {
                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_big, null);
                populateFullNativeAd(adView);
                frameLayoutContainer.removeAllViews();
                frameLayoutContainer.addView(adView);
            } else {
                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native, null);
                populateLargeNativeAd(largeNativeAd, adView, activity);
                frameLayoutContainer.removeAllViews();
                frameLayoutContainer.addView(adView);
            }
        }
    }

    /**
     * Sets the container height to the _130sdp dimension, then shows a medium native ad from
     * smallNativeAd or loads one from the primary native unit. The container must already have
     * layout params, because getLayoutParams returns null for a view with none. The height is
     * changed on the existing params object and applies when the container is next laid out.
     */
    public static void loadMediumNativeAd(Activity activity, ViewGroup frameLayoutContainer) {
        int height = activity.getResources().getDimensionPixelOffset(R.dimen._130sdp);
        ViewGroup.LayoutParams layoutParams = frameLayoutContainer.getLayoutParams();
        layoutParams.height = height;

        // A cached smallNativeAd may have been loaded by loadSmallNativeAd; it is rebound here
        // into the medium layouts.
        if (smallNativeAd == null) {

            AdLoader.Builder builder = new AdLoader.Builder(activity, GVAds_constant.get_ads1_native(activity));
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    Log.e("ADS_TRACE", "Small NativeAdsID1 Loading: ");

                    NativeAdView adView;
                    if (isDefaultNative(activity).equalsIgnoreCase("true")) {
                        adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_medium, null);
                        smallNativeAd = nativeAd;
                        populateSmallNativeAd(adView);
                    } else {
                        adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_ad_native_medium, null);
                        smallNativeAd = nativeAd;
                        populateMediumNativeAd(adView, activity);
                    }

                    frameLayoutContainer.removeAllViews();
                    frameLayoutContainer.addView(adView);

                }
            });

            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(new AdListener() {

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // Unlike loadBigNativeAd, a click only clears the cache; the next call to this
                    // method or to loadSmallNativeAd fetches a new ad.
                    smallNativeAd = null;
                    Log.e("ADS_TRACE", "Small NativeAdsID1 onAdClicked: ");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // On failure nothing replaces the container's current contents, and no
                    // fallback is tried.
                    smallNativeAd = null;
                    Log.e("ADS_TRACE", "Small NativeAdsID1 onAdFailedToLoad: " + loadAdError);
                }
            }).build();

            adLoader.loadAd(new AdRequest.Builder().build());
        } else {
            if (isDefaultNative(activity).equalsIgnoreCase("true")) {
                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_medium, null);
                populateSmallNativeAd(adView);
                frameLayoutContainer.removeAllViews();
                frameLayoutContainer.addView(adView);
            } else {
                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_ad_native_medium, null);
                populateMediumNativeAd(adView, activity);
                frameLayoutContainer.removeAllViews();
                frameLayoutContainer.addView(adView);
            }

        }
    }

    /**
     * Works like loadMediumNativeAd, but the height goes on mAdContainer while the ad view goes
     * into frameLayoutContainer, and the small layouts are used. In the custom case, the
     * google_small_native layout is bound with populateMediumNativeAd.
     */
    public static void loadSmallNativeAd(Activity activity, ViewGroup frameLayoutContainer, LinearLayout mAdContainer) {
        int height = activity.getResources().getDimensionPixelOffset(R.dimen._130sdp);
        ViewGroup.LayoutParams layoutParams = mAdContainer.getLayoutParams();
        layoutParams.height = height;

        if (smallNativeAd == null) {

            AdLoader.Builder builder = new AdLoader.Builder(activity, GVAds_constant.get_ads1_native(activity));
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    Log.e("ADS_TRACE", "Small NativeAdsID1 Loading: ");
                    NativeAdView adView;
                    if (isDefaultNative(activity).equalsIgnoreCase("true")) {
                        adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_small, null);
                        smallNativeAd = nativeAd;
                        populateSmallNativeAd(adView);
                    } else {
                        adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_small_native, null);
                        smallNativeAd = nativeAd;
                        populateMediumNativeAd(adView, activity);
                    }
                    frameLayoutContainer.removeAllViews();
                    frameLayoutContainer.addView(adView);

                }
            });

            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(new AdListener() {

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    smallNativeAd = null;
                    Log.e("ADS_TRACE", "Small NativeAdsID1 onAdClicked: ");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    smallNativeAd = null;

                    Log.e("ADS_TRACE", "Small NativeAdsID1 onAdFailedToLoad: " + loadAdError);
                }
            }).build();

            adLoader.loadAd(new AdRequest.Builder().build());
        } else {
            if (isDefaultNative(activity).equalsIgnoreCase("true")) {
                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_small, null);
                populateSmallNativeAd(adView);
                frameLayoutContainer.removeAllViews();
                frameLayoutContainer.addView(adView);
            } else {
                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_small_native, null);
                populateMediumNativeAd(adView, activity);
                frameLayoutContainer.removeAllViews();
                frameLayoutContainer.addView(adView);
            }
        }
    }

    /**
     * Replaces mAdContainer's contents with a LARGE_BANNER ad (320 by 100 dp) from the primary
     * banner unit, after setting the container to the _100sdp height. The listener only logs load
     * results and ignores other events.
     */
    public static void loadSmallBannerAd(Activity activity, LinearLayout mAdContainer) {
        ViewGroup.LayoutParams layoutParams = mAdContainer.getLayoutParams();
        layoutParams.height = activity.getResources().getDimensionPixelOffset(R.dimen._100sdp);
        final BaseAdView[] mAdView = {new AdView(activity)};
        AdSize adSize = AdSize.LARGE_BANNER;
        mAdView[0].setAdSize(adSize);
        mAdView[0].setAdUnitId(GVAds_constant.get_ads1_banner(activity));
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView[0].loadAd(adRequest);
        mAdContainer.removeAllViews();
        mAdContainer.addView(mAdView[0]);

        mAdView[0].setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("ADS_TRACE", "SmallBanner_ID1 onAdLoaded: ");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("ADS_TRACE", "SmallBanner_ID1 onAdFailedToLoad: " + loadAdError.getCode());
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    /**
     * Parses the configured click threshold; a null, non-numeric or unreadable value gives 0.
     */
    public static int getAdsClickCount(Context context) {
        int clicks = 0;
        try {
            clicks = Integer.parseInt(GVAds_constant.getData(context).getData().getAaAdsClick());
        } catch (Exception e) {
        }
        return clicks;
    }

    /**
     * Builds the path external storage/Download/folder_name. The File is returned whether or not
     * mkdirs created it; mkdirs returns false both when creation fails and when the folder already
     * exists.
     */
    public static File getSavedDirectory(String folder_name) {
        String fullPath = Environment.getExternalStorageDirectory().toString() + File.separator + "Download" + File.separator + folder_name;
        File file = new File(fullPath);
        file.mkdirs();
        return file;
    }

    /**
     * Copies the file at sourceUri into the folder from getSavedDirectory, keeping the name after
     * the last slash, then asks the media scanner to index the copy and shows a toast. Returns
     * false only on IOException.
     */
    public static boolean copyFileToSavedDir(Context context, String sourceUri) {
        boolean isCompletelyCopied = true;
        boolean isVideo;
        // A content URI is typed by asking its provider; anything else is typed from the file
        // extension, so "a.mp4" gives "video/mp4".
        if (sourceUri.startsWith("content")) {
            Uri pathUri = Uri.parse(sourceUri);
            // The provider's MIME type; null for a directory or when the query fails.
            String type = DocumentFile.fromSingleUri(context, pathUri).getType();
            isVideo = type != null && type.startsWith("video");
        } else {
            String type = URLConnection.guessContentTypeFromName(sourceUri);
            isVideo = type != null && type.startsWith("video");
        }

        String destDir;
        // Both branches use the same folder; isVideo only decides whether the path is logged.
        if (isVideo) {
            destDir = getSavedDirectory(StatusSaverUtils.whatsappPath).getAbsolutePath();
        } else {
            destDir = getSavedDirectory(StatusSaverUtils.whatsappPath).getAbsolutePath();
            Log.e("copyFileInSavedDir: ", destDir);
        }
        Uri destFile = Uri.fromFile(new File(AdViewUtil.newBuilder(destDir).append(File.separator).append(new File(sourceUri).getName()).toString()));
        // Only IOException, which includes FileNotFoundException from either open, turns into
        // false and a toast. Other exceptions reach the caller. Both streams are closed either way.
        try (InputStream inputStream = context.getContentResolver().openInputStream(Uri.parse(sourceUri));
             OutputStream outputStream = context.getContentResolver().openOutputStream(destFile, "w")) {
            // Copies in 1 KB chunks until read returns -1 at the end of the stream.
            byte[] buffer = new byte[1024];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) > 0)
                outputStream.write(buffer, 0, bytesRead);
            inputStream.close();
            outputStream.flush();
            outputStream.close();
            // The scan broadcast lets the new file appear in media listings.
            Intent mediaScannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            mediaScannerIntent.setData(destFile);
            context.sendBroadcast(mediaScannerIntent);
            Toast.makeText(context, "File save..", Toast.LENGTH_SHORT).show();

        } catch (IOException e) {
            isCompletelyCopied = false;
            e.printStackTrace();
            Toast.makeText(context, "Something went wrong...", Toast.LENGTH_SHORT).show();
        }

        return isCompletelyCopied;
    }

    /**
     * Returns "true" or "false" from the config flag, or "" when the flag cannot be read. Callers
     * compare the result with "true", so "" behaves like false.
     */
    public static String isDefaultNative(Context context) {
        String isdefNative = "";
        try {
            isdefNative = String.valueOf(GVAds_constant.getData(context).getData().isAaAdsDefaultNative());
        } catch (Exception e) {
        }
        return isdefNative;
    }

    /**
     * Returns true while the active network is connected or still connecting; getActiveNetworkInfo
     * returns null when there is no active network.
     */
    public static boolean isNetworkAvailable(Context context)
    {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
