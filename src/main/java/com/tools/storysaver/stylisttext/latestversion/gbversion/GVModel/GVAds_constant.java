/*
 * Keeps the app's ad and feature settings in SharedPreferences and builds banner ads from them.
 * setData stores a whole GVSettingModel as one JSON string, and getData reads it back. Most
 * getters take one field from that model and return a fixed default when nothing is stored or a
 * nested part is null. The other getters, and each set method apart from setData, use a small
 * preferences file of their own named by one of the string constants, so a getter sees a setter's
 * value only when both use the same file and key. SmallBanner shows a banner for the first unit
 * and, if it fails to load, hands over to SmallBanner1 for the second.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;

import java.io.IOException;
import java.io.StringWriter;

public class GVAds_constant {

    private static final String SHP_AD_DATA = "shp_Admob_addata";
    /**
     * Name of the preferences file that setAD_SECOND writes; getAD_SECOND reads the stored model,
     * not this file.
     */
    private static final String AD_SECOND = "AD_SECOND";

    /**
     * These strings name separate preferences files, not keys; the key inside each file is one of
     * "color", "IS_GUIDE", "IS_RATE" or "exit", and a getter and setter pair works only if both
     * use the same file and the same key.
     */
    private static String FIRSTRATE = "FIRSTRATE";
    private static String RATE1 = "RATE1";
    private static String applive = "applive";
    private static String rate = "rate";

    private static String exit = "exit";
    private static String Setpermissin = "Setpermissin";
    private static String ads_status = "ads_status";
    private static String aa_privacy_policy = "aa_privacy_policy";
    private static String aa_native_color1 = "aa_native_color";
    private static String aa_is_dualads = "aa_is_dualads";
    private static String aa_is_guide = "aa_is_guide";
    private static String aa_is_qureka = "aa_is_qureka";
    /**
     * The file name ends with a space; both getis_aa_is_doubletwist and setis_aa_is_doubletwist
     * use this constant, so anything else opening the file must use the exact same text.
     */
    private static String aa_is_doubletwist = "aa_is_doubletwist ";
    private static String aa_is_guide_continue = "aa_is_guide_continue";
    private static String aa_is_splash_inter = "aa_is_splash_inter";
    private static String aa_is_backads = "aa_is_backads";
    private static String aa_qureka_url = "aa_qureka_url";
    private static String aa_redirect_bundleid = "aa_redirect_bundleid";
    private static String aa_is_rating = "aa_is_rating";
    private static String ads1_banner = "ads1_banner";
    private static String ads2_banner = "ads2_banner";
    private static String ads1_native = "ads1_native";
    private static String ads2_native = "ads2_native";
    private static String ads1_appopen = "ads1_appopen";
    private static String ads2_appopen = "ads2_appopen";
    private static String ads1_inter_start = "ads1_inter_start";
    private static String ads2_inter_start = "ads2_inter_start";
    private static String ads1_inter_other = "ads1_inter_other";
    private static String ads2_inter_other = "ads2_inter_other";
    private static String ads1_inter_splash = "ads1_inter_splash";
    private static String ads2_inter_splash = "ads2_inter_splash";
    private static String ads1_appopen_splash = "ads1_appopen_splash";
    private static String ads2_appopen_splash = "ads2_appopen_splash";
    private static String aa_is_startads = "aa_is_startads";
    private static String aa_is_twist = "aa_is_twist";
    private static String aa_developer_accname = "aa_developer_accname";
    private static String is_rectbanner="is_rectbanner";
    private static String isstartscreen="isstartscreen";
    private static String aa_is_rect_banner="aa_is_rect_banner";
    private static String guildecontinue ="guildecontinue";
    private static String guildeDONE ="guildeDONE";


    /**
     * Replaces the whole stored model under key "data" in the preferences file named after the
     * package. Every model-backed getter reads this one entry, so until it is called they all
     * return their defaults. apply() updates the in-memory preferences at once and writes to disk
     * in the background, so a getter called right after sees the new model.
     */
    public static void setData(Context context, GVSettingModel model) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        // Serialize the model to JSON; a null model is stored as JSON null
        StringWriter writer = new StringWriter();
        try {
            if (model == null) {
                // The text null is stored; getData later parses it back to a null model, so every
                // model-backed getter falls back to its default.
                gson.toJson(JsonNull.INSTANCE, gson.newJsonWriter(writer));
            } else {
                // Passing the runtime class makes Gson serialize by the object's actual type, so
                // fields of a subclass are written too.
                gson.toJson(model, model.getClass(), gson.newJsonWriter(writer));
            }
        } catch (IOException e) {
            // Rethrown unchecked, so callers need no throws clause and see a JsonIOException
            // instead.
            throw new JsonIOException(e);
        }
        String json = writer.toString();
        editor.putString("data", json);
        editor.apply();
    }

    /**
     * Adds a standard-size banner for the first banner unit to linearLayout at once, before it has
     * loaded. The unit id comes from the stored model, so with no model it is the empty string. On
     * a load failure the error code is logged and SmallBanner1 adds a second view after this one;
     * the failed view stays in the layout.
     */
    public static void SmallBanner(final Activity activity, LinearLayout linearLayout) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(get_ads1_banner(activity));
        adView.loadAd(new AdRequest.Builder().build());
        linearLayout.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d("ORANGE", "onAdFailedToLoad: "+ adError.getCode());
               // The fallback goes one level deep: SmallBanner1 only logs its own failure, so each
               // call tries at most two banners.
               SmallBanner1(activity,linearLayout);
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
     * Works like SmallBanner but uses the second banner unit and has no further fallback. Called
     * directly, it skips the first unit.
     */
    public static void SmallBanner1(final Activity activity, LinearLayout linearLayout) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(get_ads2_banner(activity));
        adView.loadAd(new AdRequest.Builder().build());
        linearLayout.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d("ORANGE", "onAdFailedToLoad: "+ adError.getCode());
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
     * Returns null when there is no "data" entry, because Gson parses the empty-string default to
     * null. It also returns null when the text null was stored. Stored text that does not fit
     * GVSettingModel makes Gson throw here; the getters below catch that, but direct callers do
     * not. Each call parses the JSON again, so every model-backed getter costs one full parse.
     */
    public static GVSettingModel getData(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        Gson gson = new Gson();
        return gson.fromJson(sharedPreferences.getString("data", ""), GVSettingModel.class);
    }

    /**
     * Writes key "color" in the AD_SECOND file, but getAD_SECOND reads the model, so it does not
     * return this value.
     */
    public static void setAD_SECOND(Context context, int adSeconds) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AD_SECOND, Context.MODE_PRIVATE).edit();
        editor.putInt("color", adSeconds);
        editor.apply();
    }

    /**
     * Like the other model getters, a missing model or missing nested data gives the default, 0.
     */
    public static int getAD_SECOND(Context context) {
        try {
            return getData(context).getData().getAdsSecond();
        } catch (Exception e) {
            return 0;
        }
    }


    /**
     * Defaults to "true" both when the key is missing and on any exception, while most getters
     * here default to "false" or the empty string.
     */
    public static String getis_applive(Context context) {
        try {
            return context.getSharedPreferences(applive, context.MODE_PRIVATE).getString("color", "true");
        } catch (Exception e) {
            return "true";
        }
    }
    public static void setis_applive(Context context, String s) {
        SharedPreferences.Editor myEdit = context.getSharedPreferences(applive, context.MODE_PRIVATE).edit();
        myEdit.putString("color", s);
        myEdit.apply();
    }

    /**
     * Reads key IS_RATE in the RATE1 file, the pair written by setrate; false until setrate stores
     * a value.
     */
    public static Boolean getrate(Context context) {
        try {
            return context.getSharedPreferences(RATE1, context.MODE_PRIVATE).getBoolean("IS_RATE", false);
        }catch (Exception e){
            return false;
        }
    }

    public static void setrate(Context context, Boolean val) {
        SharedPreferences.Editor myEdit = context.getSharedPreferences(RATE1, context.MODE_PRIVATE).edit();
        myEdit.putBoolean("IS_RATE", val);
        myEdit.apply();
    }

    /**
     * Reads key IS_GUIDE in the FIRSTRATE file, the same pair setfirsttrate writes; false when
     * unset.
     */
    public static Boolean getfirsttrate(Context context) {
        try {
            return context.getSharedPreferences(FIRSTRATE, context.MODE_PRIVATE).getBoolean("IS_GUIDE", false);
        }catch (Exception e){
            return false;
        }
    }

    public static void setfirsttrate(Context context, Boolean val) {
        SharedPreferences.Editor myEdit = context.getSharedPreferences(FIRSTRATE, context.MODE_PRIVATE).edit();
        myEdit.putBoolean("IS_GUIDE", val);
        myEdit.apply();
    }

    /**
     * Reads the int that set_exit stores under key "exit" in the exit file; 0 when never set.
     */
    public static int get_exit(Context context) {
        try {
            return context.getSharedPreferences(exit, context.MODE_PRIVATE).getInt("exit", 0);
        } catch (Exception e) {
            return 0;
        }
    }

    public static void set_exit(Context context, int s) {
        SharedPreferences.Editor myEdit = context.getSharedPreferences(exit, context.MODE_PRIVATE).edit();
        myEdit.putInt("exit", s);
        myEdit.apply();
    }

    /**
     * The flag is kept as text, so it returns whatever set_Setpermissin stored, not only "true" or
     * "false"; "false" when unset.
     */
    public static String get_Setpermissin(Context context) {
        try {
            return context.getSharedPreferences(Setpermissin, context.MODE_PRIVATE).getString("color", "false");
        } catch (Exception e) {
            return "false";
        }
    }

    public static void set_Setpermissin(Context context, String s) {
        SharedPreferences.Editor myEdit = context.getSharedPreferences(Setpermissin, Context.MODE_PRIVATE).edit();
        myEdit.putString("color", s);
        myEdit.apply();
    }

    /**
     * Reads the model's ads status and gives "false" when no model is stored. setads_status writes
     * to the ads_status file, which this getter does not read.
     */
    public static String getads_status(Context context) {
        try {
            return getData(context).getData().getAdsStatus();
        } catch (Exception e) {
            return "false";
        }
    }

    public static void setads_status(Context context, String s) {
        SharedPreferences.Editor myEdit = context.getSharedPreferences(ads_status, context.MODE_PRIVATE).edit();
        myEdit.putString("color", s);
        myEdit.apply();
    }

    /**
     * Returns the empty string when no model is stored or its nested data is null.
     */
    public static String get_aa_privacy_policy(Context context) {
        try {
            return getData(context).getData().getAaPrivacyPolicy();
        } catch (Exception e) {
            return "";
        }
    }

    public static void set_aa_privacy_policy(Context context, String s) {
        SharedPreferences.Editor myEdit = context.getSharedPreferences(aa_privacy_policy, context.MODE_PRIVATE).edit();
        myEdit.putString("IS_GUIDE", s);
        myEdit.apply();
    }

    /**
     * Reads key IS_GUIDE in the aa_is_dualads file, the pair set_aa_is_dualads writes; the empty
     * string when unset.
     */
    public static String get_aa_is_dualads(Context context) {
        try {
            return context.getSharedPreferences(aa_is_dualads, context.MODE_PRIVATE).getString("IS_GUIDE", "");
        } catch (Exception e) {
            return "";
        }
    }

    public static void set_aa_is_dualads(Context context, String s) {
        SharedPreferences.Editor myEdit = context.getSharedPreferences(aa_is_dualads, context.MODE_PRIVATE).edit();
        myEdit.putString("IS_GUIDE", s);
        myEdit.apply();
    }

    /**
     * Turns the model's boolean into "true" or "false". With no model the result is "" instead, so
     * a check such as equals("false") does not match that case.
     */
    public static String get_aa_is_guide(Context context) {
        try {
            return String.valueOf(getData(context).getData().isAaIsGuide());
        } catch (Exception e) {
            return "";
        }
    }

    public static void set_aa_is_guide(Context context, String s) {
        SharedPreferences.Editor myEdit = context.getSharedPreferences(aa_is_guide, context.MODE_PRIVATE).edit();
        myEdit.putString("IS_GUIDE", s);
        myEdit.apply();
    }

    /**
     * Reads key IS_GUIDE in the aa_is_qureka file, matching set_aa_is_qureka; the empty string
     * when unset.
     */
    public static String get_aa_is_qureka(Context context) {
        try {
            return context.getSharedPreferences(aa_is_qureka, context.MODE_PRIVATE).getString("IS_GUIDE", "");
        } catch (Exception e) {
            return "";
        }
    }

    public static void set_aa_is_qureka(Context context, String s) {
        SharedPreferences.Editor myEdit = context.getSharedPreferences(aa_is_qureka, context.MODE_PRIVATE).edit();
        myEdit.putString("IS_GUIDE", s);
        myEdit.apply();
    }

    /**
     * A boolean from the model as text, with "" rather than "false" when no model is stored.
     */
    public static String get_aa_is_guide_continue(Context context) {
        try {
            return String.valueOf(getData(context).getData().isAaIsGuideContinue());
        } catch (Exception e) {
            return "";
        }
    }

    public static void set_aa_is_guide_continue(Context context, String s) {
        SharedPreferences.Editor myEdit = context.getSharedPreferences(aa_is_guide_continue, context.MODE_PRIVATE).edit();
        myEdit.putString("IS_GUIDE", s);
        myEdit.apply();
    }

    /**
     * Reads key "color" in the guildeDONE file, the pair setis_guildeDONE writes; "false" when
     * unset.
     */
    public static String getis_guildeDone(Context context) {
        try {
            return context.getSharedPreferences(guildeDONE, context.MODE_PRIVATE).getString("color", "false");
        } catch (Exception e) {
            return "false";
        }
    }

    public static void setis_guildeDONE(Context context, String s) {
        SharedPreferences.Editor myEdit = context.getSharedPreferences(guildeDONE, context.MODE_PRIVATE).edit();
        myEdit.putString("color", s);
        myEdit.apply();
    }

    /**
     * A boolean from the model as text; "" when no model is stored.
     */
    public static String get_aa_is_splash_inter(Context context) {
        try {
            return String.valueOf(getData(context).getData().isAaIsSplashInter());
        } catch (Exception e) {
            return "";
        }
    }

    public static void set_aa_is_splash_inter(Context context, String s) {
        SharedPreferences.Editor myEdit = context.getSharedPreferences(aa_is_splash_inter, context.MODE_PRIVATE).edit();
        myEdit.putString("IS_GUIDE", s);
        myEdit.apply();
    }

    /**
     * Reads key "color" in the aa_is_backads file, matching set_aa_is_backads; "false" when unset.
     */
    public static String get_aa_is_backads(Context context) {
        try {
            return context.getSharedPreferences(aa_is_backads, context.MODE_PRIVATE).getString("color", "false");

        } catch (Exception e) {
            return "false";
        }
    }

    public static void set_aa_is_backads(Context context, String s) {

        SharedPreferences.Editor myEdit = context.getSharedPreferences(aa_is_backads, context.MODE_PRIVATE).edit();
        myEdit.putString("color", s);
        myEdit.apply();
    }

    /**
     * Reads key IS_GUIDE in the aa_qureka_url file, the pair set_aa_qureka_url writes; the empty
     * string when unset.
     */
    public static String get_aa_qureka_url(Context context) {
        try {
            return context.getSharedPreferences(aa_qureka_url, context.MODE_PRIVATE).getString("IS_GUIDE", "");
        } catch (Exception e) {
            return "";
        }
    }

    public static void set_aa_qureka_url(Context context, String s) {

        SharedPreferences.Editor myEdit = context.getSharedPreferences(aa_qureka_url, context.MODE_PRIVATE).edit();
        myEdit.putString("IS_GUIDE", s);
        myEdit.apply();
    }

    /**
     * Reads key IS_GUIDE in the aa_redirect_bundleid file, matching set_aa_redirect_bundleid; the
     * empty string when unset.
     */
    public static String get_aa_redirect_bundleid(Context context) {
        try {
            return context.getSharedPreferences(aa_redirect_bundleid, context.MODE_PRIVATE).getString("IS_GUIDE", "");
        } catch (Exception e) {
            return "";
        }
    }

    public static void set_aa_redirect_bundleid(Context context, String s) {

        SharedPreferences.Editor myEdit = context.getSharedPreferences(aa_redirect_bundleid, context.MODE_PRIVATE).edit();
        myEdit.putString("IS_GUIDE", s);
        myEdit.apply();
    }

    /**
     * SmallBanner uses this unit id; it is the empty string when no model is stored.
     */
    public static String get_ads1_banner(Context context) {
        try {
            return getData(context).getData().getAds1Banner();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Writes to the ads1_banner file, which no getter here reads; the unit SmallBanner uses
     * changes only through setData.
     */
    public static void set_ads1_banner(Context context, String s) {
        SharedPreferences.Editor myEdit = context.getSharedPreferences(ads1_banner, context.MODE_PRIVATE).edit();
        myEdit.putString("IS_GUIDE", s);
        myEdit.apply();
    }

    public static String get_ads1_native(Context context) {
        try {
            return getData(context).getData().getAds1Native();
        } catch (Exception e) {
            return "";
        }
    }

    public static void set_ads1_native(Context context, String s) {
        SharedPreferences.Editor myEdit = context.getSharedPreferences(ads1_native, context.MODE_PRIVATE).edit();
        myEdit.putString("IS_GUIDE", s);
        myEdit.apply();
    }

    public static String get_ads1_appopen(Context context) {
        try {
            return getData(context).getData().getAds1Appopen();
        } catch (Exception e) {
            return "";
        }
    }

    public static void set_aa_ads1_appopen(Context context, String s) {
        SharedPreferences.Editor myEdit = context.getSharedPreferences(ads1_appopen, context.MODE_PRIVATE).edit();
        myEdit.putString("IS_GUIDE", s);
        myEdit.apply();
    }

    public static String get_ads1_inter_start(Context context) {
        try {
            return getData(context).getData().getAds1InterStart();
        } catch (Exception e) {
            return "";
        }
    }

    public static void set_ads1_inter_start(Context context, String s) {
        SharedPreferences.Editor myEdit = context.getSharedPreferences(ads1_inter_start, context.MODE_PRIVATE).edit();
        myEdit.putString("IS_GUIDE", s);
        myEdit.apply();
    }

    public static String get_ads1_inter_other(Context context) {
        try {
            return getData(context).getData().getAds1InterOther();
        } catch (Exception e) {
            return "";
        }
    }

    public static void set_ads1_inter_other(Context context, String s) {
        SharedPreferences.Editor myEdit = context.getSharedPreferences(ads1_inter_other, context.MODE_PRIVATE).edit();
        myEdit.putString("IS_GUIDE", s);
        myEdit.apply();
    }

    public static String get_ads1_inter_splash(Context context) {
        try {
            return getData(context).getData().getAds1InterSplash();
        } catch (Exception e) {
            return "";
        }
    }

    public static void set_ads1_inter_splash(Context context, String s) {
        SharedPreferences.Editor myEdit = context.getSharedPreferences(ads1_inter_splash, context.MODE_PRIVATE).edit();
        myEdit.putString("IS_GUIDE", s);
        myEdit.apply();
    }

    public static String get_ads1_appopen_splash(Context context) {
        try {
            return getData(context).getData().getAds1AppopenSplash();
        } catch (Exception e) {
            return "";
        }
    }

    public static void set_ads1_appopen_splash(Context context, String s) {
        SharedPreferences.Editor myEdit = context.getSharedPreferences(ads1_appopen_splash, context.MODE_PRIVATE).edit();
        myEdit.putString("IS_GUIDE", s);
        myEdit.apply();
    }

    /**
     * SmallBanner1 uses this unit id; it is the empty string when no model is stored.
     */
    public static String get_ads2_banner(Context context) {
        try {
            return getData(context).getData().getAds2Banner();
        } catch (Exception e) {
            return "";
        }
    }

    public static void set_ads2_banner(Context context, String s) {
        SharedPreferences.Editor myEdit = context.getSharedPreferences(ads2_banner, context.MODE_PRIVATE).edit();
        myEdit.putString("IS_GUIDE", s);
        myEdit.apply();
    }

    public static String get_ads2_native(Context context) {
        try {
            return getData(context).getData().getAds2Native();
        } catch (Exception e) {
            return "";
        }
    }

    public static void set_ads2_native(Context context, String s) {
        SharedPreferences.Editor myEdit = context.getSharedPreferences(ads2_native, context.MODE_PRIVATE).edit();
        myEdit.putString("IS_GUIDE", s);
        myEdit.apply();
    }

    public static String get_ads2_appopen(Context context) {
        try {
            return getData(context).getData().getAds2Appopen();
        } catch (Exception e) {
            return "";
        }
    }

    public static void set_ads2_appopen(Context context, String s) {
        SharedPreferences.Editor myEdit = context.getSharedPreferences(ads2_appopen, context.MODE_PRIVATE).edit();
        myEdit.putString("IS_GUIDE", s);
        myEdit.apply();
    }

    public static String get_ads2_inter_start(Context context) {
        try {
            return getData(context).getData().getAds2InterStart();
        } catch (Exception e) {
            return "";
        }
    }

    public static void set_ads2_inter_start(Context context, String s) {
        SharedPreferences.Editor myEdit = context.getSharedPreferences(ads2_inter_start, context.MODE_PRIVATE).edit();
        myEdit.putString("IS_GUIDE", s);
        myEdit.apply();
    }

    public static String get_ads2_inter_other(Context context) {
        try {
            return getData(context).getData().getAds2InterOther();
        } catch (Exception e) {
            return "";
        }
    }

    public static void set_ads2_inter_other(Context context, String s) {
        SharedPreferences.Editor myEdit = context.getSharedPreferences(ads2_inter_other, context.MODE_PRIVATE).edit();
        myEdit.putString("IS_GUIDE", s);
        myEdit.apply();
    }

    public static String get_ads2_inter_splash(Context context) {
        try {
            return getData(context).getData().getAds2InterSplash();
        } catch (Exception e) {
            return "";
        }
    }

    public static void set_ads2_inter_splash(Context context, String s) {
        SharedPreferences.Editor myEdit = context.getSharedPreferences(ads2_inter_splash, context.MODE_PRIVATE).edit();
        myEdit.putString("IS_GUIDE", s);
        myEdit.apply();
    }

    public static String get_ads2_appopen_splash(Context context) {
        try {
            return getData(context).getData().getAds2AppopenSplash();
        } catch (Exception e) {
            return "";
        }
    }

    public static void set_ads2_appopen_splash(Context context, String s) {
        SharedPreferences.Editor myEdit = context.getSharedPreferences(ads2_appopen_splash, context.MODE_PRIVATE).edit();
        myEdit.putString("IS_GUIDE", s);
        myEdit.apply();
    }

    /**
     * A boolean from the model as text; "" when no model is stored.
     */
    public static String get_aa_is_startads(Context context) {
        try {
            return String.valueOf(getData(context).getData().isAaIsStartads());
        } catch (Exception e) {
            return "";
        }
    }

    public static void set_aa_is_startads(Context context, String s) {
        SharedPreferences.Editor myEdit = context.getSharedPreferences(aa_is_startads, context.MODE_PRIVATE).edit();
        myEdit.putString("IS_GUIDE", s);
        myEdit.apply();
    }

    /**
     * The default is the text "false" even though the stored value is a name, so an unset name
     * reads as "false".
     */
    public static String get_aa_developer_accname(Context context) {
        try {
            return context.getSharedPreferences(aa_developer_accname, context.MODE_PRIVATE).getString("color", "false");

        } catch (Exception e) {
            return "false";
        }
    }

    public static void set_aa_developer_accname(Context context, String s) {

        SharedPreferences.Editor myEdit = context.getSharedPreferences(aa_developer_accname, context.MODE_PRIVATE).edit();
        myEdit.putString("color", s);
        myEdit.apply();
    }

    /**
     * Like getis_Startscreen, and unlike the other boolean-as-text getters, this returns "false"
     * rather than "" when no model is stored.
     */
    public static String getIs_Rating(Context context) {
        try {
            return String.valueOf(getData(context).getData().isAaIsRating());

        } catch (Exception e) {
            return "false";
        }
    }
    /**
     * A boolean from the model as text; "" when no model is stored.
     */
    public static String get_aa_is_twist(Context context) {
        try {
            return String.valueOf(getData(context).getData().isAaIsTwist());

        } catch (Exception e) {
            return "";
        }
    }

    public static void set_aa_is_twist(Context context, String s) {
        SharedPreferences.Editor myEdit = context.getSharedPreferences(aa_is_twist, context.MODE_PRIVATE).edit();
        myEdit.putString("IS_GUIDE", s);
        myEdit.apply();
    }

    /**
     * Writes key "color" in the is_rectbanner file, but getis_rectbanner reads the model, so it
     * does not return this value.
     */
    public static void setis_rectbanner(Context context, String s) {

        SharedPreferences.Editor myEdit = context.getSharedPreferences(is_rectbanner, context.MODE_PRIVATE).edit();
        myEdit.putString("color", s);
        myEdit.apply();
    }
    /**
     * Returns the color string from the model as stored, or "#000" when no model is stored.
     */
    public static String getNative_Color(Context context) {
        try {
            return getData(context).getData().getAaAdsNativecolor();

        } catch (Exception e) {
            return "#000";
        }
    }

    /**
     * Gives the model's launch flag as "true" or "false", and also "false" when no model is
     * stored.
     */
    public static String getis_Startscreen(Context context) {
        try {
            return String.valueOf(getData(context).getData().isIsLaunch());

        } catch (Exception e) {
            return "false";
        }
    }



    /**
     * The model already holds this value as a string, so it is returned as is; "false" when no
     * model is stored.
     */
    public static String getis_rectbanner(Context context) {
        try {
            return getData(context).getData().getIs_rectbanner();
        } catch (Exception e) {
            return "false";
        }
    }

    /**
     * Reads key "color" in the file that setis_aa_is_doubletwist writes; "false" when unset.
     */
    public static String getis_aa_is_doubletwist(Context context) {
        try {
            return context.getSharedPreferences(aa_is_doubletwist, context.MODE_PRIVATE).getString("color", "false");

        } catch (Exception e) {
            return "false";
        }
    }

    public static void setis_aa_is_doubletwist(Context context, String s) {

        SharedPreferences.Editor myEdit = context.getSharedPreferences(aa_is_doubletwist, context.MODE_PRIVATE).edit();
        myEdit.putString("color", s);
        myEdit.apply();
    }
}
