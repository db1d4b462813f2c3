/*
 * Holds a remote settings payload as plain objects that Gson fills from JSON: the top-level object
 * carries one key, data, which becomes a Data instance, and the main_list array inside it becomes
 * MainList entries. Each @SerializedName string is the JSON key that a field is read from and
 * written to, so field names and getter names can differ from the keys without breaking the
 * mapping. Nothing here checks or converts values; callers read them back through getters after
 * deserialization, and any setter changes the instance in place for every holder of it. Keys
 * absent from the JSON leave Java defaults: null for strings and the list, false for booleans and
 * 0 for adsSecond.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Root of the payload; its only state is the Data reference read from the data key.
 */
public class GVSettingModel {

    /**
     * If the JSON has no data key, or data is null, this stays null and getData returns null, so
     * callers must check it before reading any setting.
     */
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Replaces the whole settings block at once; the previous Data object is left as it was, so
     * references already handed out keep the old values.
     */
    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so creating one with new in Java needs an enclosing GVSettingModel,
     * written as outer.new Data(); it holds every flag and text value the payload carries.
     */
    public class Data {

        /**
         * Kept as raw text; no method here interprets it, so any comparison against expected
         * values happens in the code that reads it.
         */
        @SerializedName("ads_status")
        private String adsStatus;
        /**
         * The ads1 and ads2 fields form two parallel sets of seven string slots each, with the
         * suffixes banner, inter_start, appopen, native, appopen_splash, inter_splash and
         * inter_other, so every ads1 getter has an ads2 counterpart with the same suffix.
         */
        @SerializedName("ads1_banner")
        private String ads1Banner;
        @SerializedName("ads1_inter_start")
        private String ads1InterStart;
        @SerializedName("ads1_appopen")
        private String ads1Appopen;
        @SerializedName("ads1_native")
        private String ads1Native;
        @SerializedName("ads1_appopen_splash")
        private String ads1AppopenSplash;
        @SerializedName("ads1_inter_splash")
        private String ads1InterSplash;
        @SerializedName("ads1_inter_other")
        private String ads1InterOther;
        @SerializedName("ads2_banner")
        private String ads2Banner;
        @SerializedName("ads2_inter_start")
        private String ads2InterStart;
        @SerializedName("ads2_appopen")
        private String ads2Appopen;
        @SerializedName("ads2_native")
        private String ads2Native;
        @SerializedName("ads2_appopen_splash")
        private String ads2AppopenSplash;
        @SerializedName("ads2_inter_splash")
        private String ads2InterSplash;
        @SerializedName("ads2_inter_other")
        private String ads2InterOther;
        /**
         * The only int in Data; a missing ads_second key leaves it 0, which cannot be told apart
         * from an explicit 0 in the JSON.
         */
        @SerializedName("ads_second")
        private int adsSecond;
        /**
         * Despite the is_ prefix this is a String, so the value is kept as text and readers
         * compare strings rather than test a boolean.
         */
        @SerializedName("is_rectbanner")
        private String is_rectbanner;
        /**
         * The field keeps the snake_case key name, unlike most fields here, and its accessors
         * follow that spelling as isAa_is_back_count and setAa_is_back_count.
         */
        @SerializedName("aa_is_back_count")
        private boolean aa_is_back_count;
        /**
         * The JSON key is aa_is_lunchads while the field and its accessors say Startads; when
         * tracing where this value comes from, search for the key string rather than the field
         * name.
         */
        @SerializedName("aa_is_lunchads")
        private boolean aaIsStartads;
        /**
         * Stored as a String even if the payload's value looks numeric; any parsing is left to the
         * code that reads it.
         */
        @SerializedName("aa_ads_click")
        private String aaAdsClick;
        /**
         * Kept exactly as received; no format check happens here, so a malformed value only shows
         * up where it is used.
         */
        @SerializedName("aa_ads_nativecolor")
        private String aaAdsNativecolor;
        @SerializedName("aa_ads_default_native")
        private boolean aaAdsDefaultNative;
        /**
         * Eleven boolean *_native keys follow, one per screen or inner view, and eleven *_content
         * strings after them; the names match one to one except profile_screen_native, whose
         * content key is view_profile_screen_content.
         */
        @SerializedName("home_screen_native")
        private boolean home_screen_native;
        @SerializedName("gallery_screen_native")
        private boolean gallery_screen_native;
        @SerializedName("caption_screen_native")
        private boolean caption_screen_native;
        @SerializedName("status_saver_screen_native")
        private boolean status_saver_screen_native;
        @SerializedName("story_saver_screen_native")
        private boolean story_saver_screen_native;
        @SerializedName("story_saver_in_screen_native")
        private boolean story_saver_in_screen_native;
        @SerializedName("direct_msg_screen_native")
        private boolean direct_msg_screen_native;
        @SerializedName("chat_style_screen_native")
        private boolean chat_style_screen_native;
        @SerializedName("profile_screen_native")
        private boolean profile_screen_native;
        @SerializedName("caption_screen_in_all_inner_native")
        private boolean caption_screen_in_all_inner_native;
        @SerializedName("chat_style_screen_in_all_inner_native")
        private boolean chat_style_screen_in_all_inner_native;
        /**
         * Content strings are stored verbatim and stay null when a key is absent, so an empty
         * string and a missing key are different states for readers.
         */
        @SerializedName("home_screen_content")
        private String home_screen_content;
        @SerializedName("gallery_screen_content")
        private String gallery_screen_content;
        @SerializedName("caption_screen_content")
        private String caption_screen_content;
        @SerializedName("status_saver_screen_content")
        private String status_saver_screen_content;
        @SerializedName("story_saver_screen_content")
        private String story_saver_screen_content;
        @SerializedName("story_saver_in_screen_content")
        private String story_saver_in_screen_content;
        @SerializedName("direct_msg_screen_content")
        private String direct_msg_screen_content;
        @SerializedName("chat_style_screen_content")
        private String chat_style_screen_content;
        @SerializedName("view_profile_screen_content")
        private String view_profile_screen_content;
        @SerializedName("caption_screen_in_all_inner_content")
        private String caption_screen_in_all_inner_content;
        @SerializedName("chat_style_screen_in_all_inner_content")
        private String chat_style_screen_in_all_inner_content;
        /**
         * Stored as text exactly as received; nothing here checks its form.
         */
        @SerializedName("aa_privacy_policy")
        private String aaPrivacyPolicy;
        @SerializedName("appnote")
        private String appnote;
        @SerializedName("title")
        private String title;
        @SerializedName("description")
        private String description;
        /**
         * Holds the main_list array in payload order; it is null, not an empty list, when the key
         * is missing, and an empty list when the JSON array is empty.
         */
        @SerializedName("main_list")
        private ArrayList<MainList> main_list;

        /**
         * This flag and the five that follow all default to false when absent, so a payload
         * missing them reads the same as one that sets them to false.
         */
        @SerializedName("aa_is_twist")
        private boolean aaIsTwist;

        @SerializedName("aa_is_splash_inter")
        private boolean aaIsSplashInter;

        @SerializedName("aa_is_rating")
        private boolean aaIsRating;

        /**
         * Field isLaunch gets the accessor pair isIsLaunch and setIsLaunch, because the boolean
         * getter prefix is added to a name that already starts with is.
         */
        @SerializedName("is_launch")
        private boolean isLaunch;

        @SerializedName("aa_is_guide")
        private boolean aaIsGuide;

        @SerializedName("aa_is_guide_continue")
        private boolean aaIsGuideContinue;

        /**
         * Each accessor below only reads or assigns a single field, with no validation, conversion
         * or copying; the JSON key for each value is the one on its field, not the method name.
         */
        public String getAdsStatus() {
            return adsStatus;
        }

        public void setAdsStatus(String ads_status) {
            this.adsStatus = ads_status;
        }

        public String getAds1Banner() {
            return ads1Banner;
        }

        public void setAds1Banner(String ads1Banner) {
            this.ads1Banner = ads1Banner;
        }

        public String getAds1InterStart() {
            return ads1InterStart;
        }

        public void setAds1InterStart(String ads1InterStart) {
            this.ads1InterStart = ads1InterStart;
        }

        public String getAds1Appopen() {
            return ads1Appopen;
        }

        public void setAds1Appopen(String ads1Appopen) {
            this.ads1Appopen = ads1Appopen;
        }

        public String getAds1Native() {
            return ads1Native;
        }

        public void setAds1Native(String ads1Native) {
            this.ads1Native = ads1Native;
        }

        public String getAds1AppopenSplash() {
            return ads1AppopenSplash;
        }

        public void setAds1AppopenSplash(String ads1AppopenSplash) {
            this.ads1AppopenSplash = ads1AppopenSplash;
        }

        public String getAds1InterSplash() {
            return ads1InterSplash;
        }

        public void setAds1InterSplash(String ads1InterSplash) {
            this.ads1InterSplash = ads1InterSplash;
        }

        public String getAds1InterOther() {
            return ads1InterOther;
        }

        public void setAds1InterOther(String ads1InterOther) {
            this.ads1InterOther = ads1InterOther;
        }

        public String getAds2Banner() {
            return ads2Banner;
        }

        public void setAds2Banner(String ads2Banner) {
            this.ads2Banner = ads2Banner;
        }

        public String getAds2InterStart() {
            return ads2InterStart;
        }

        public void setAds2InterStart(String ads2InterStart) {
            this.ads2InterStart = ads2InterStart;
        }

        public String getAds2Appopen() {
            return ads2Appopen;
        }

        public void setAds2Appopen(String ads2Appopen) {
            this.ads2Appopen = ads2Appopen;
        }

        public String getAds2Native() {
            return ads2Native;
        }

        public void setAds2Native(String ads2Native) {
            this.ads2Native = ads2Native;
        }

        public String getAds2AppopenSplash() {
            return ads2AppopenSplash;
        }

        public void setAds2AppopenSplash(String ads2AppopenSplash) {
            this.ads2AppopenSplash = ads2AppopenSplash;
        }

        public String getAds2InterSplash() {
            return ads2InterSplash;
        }

        public void setAds2InterSplash(String ads2InterSplash) {
            this.ads2InterSplash = ads2InterSplash;
        }

        public String getAds2InterOther() {
            return ads2InterOther;
        }

        public void setAds2InterOther(String ads2InterOther) {
            this.ads2InterOther = ads2InterOther;
        }

        public int getAdsSecond() {
            return adsSecond;
        }

        /**
         * Accepts any int, including zero and negatives; no range is enforced here.
         */
        public void setAdsSecond(int ads_second) {
            this.adsSecond = ads_second;
        }

        /**
         * Returns the raw text, or null when the key was missing.
         */
        public String getIs_rectbanner() {
            return is_rectbanner;
        }

        public void setIs_rectbanner(String is_rectbanner) {
            this.is_rectbanner = is_rectbanner;
        }

        public boolean isAa_is_back_count() {
            return aa_is_back_count;
        }

        public void setAa_is_back_count(boolean aa_is_back_count) {
            this.aa_is_back_count = aa_is_back_count;
        }

        /**
         * Reads the value that came from key aa_is_lunchads.
         */
        public boolean isAaIsStartads() {
            return aaIsStartads;
        }

        public void setAaIsStartads(boolean aaIsStartads) {
            this.aaIsStartads = aaIsStartads;
        }

        public String getAaAdsClick() {
            return aaAdsClick;
        }

        public void setAaAdsClick(String aaAdsClick) {
            this.aaAdsClick = aaAdsClick;
        }

        public String getAaAdsNativecolor() {
            return aaAdsNativecolor;
        }

        public void setAaAdsNativecolor(String aaAdsNativecolor) {
            this.aaAdsNativecolor = aaAdsNativecolor;
        }

        public boolean isAaAdsDefaultNative() {
            return aaAdsDefaultNative;
        }

        public void setAaAdsDefaultNative(boolean aaAdsDefaultNative) {
            this.aaAdsDefaultNative = aaAdsDefaultNative;
        }


        /**
         * These screen getters return false both for an explicit false and for a missing key, so a
         * reader cannot tell the two apart.
         */
        public boolean isHome_screen_native() {
            return home_screen_native;
        }

        public void setHome_screen_native(boolean home_screen_native) {
            this.home_screen_native = home_screen_native;
        }

        public boolean isGallery_screen_native() {
            return gallery_screen_native;
        }

        public void setGallery_screen_native(boolean gallery_screen_native) {
            this.gallery_screen_native = gallery_screen_native;
        }

        public boolean isCaption_screen_native() {
            return caption_screen_native;
        }

        public void setCaption_screen_native(boolean caption_screen_native) {
            this.caption_screen_native = caption_screen_native;
        }

        public boolean isStatus_saver_screen_native() {
            return status_saver_screen_native;
        }

        public void setStatus_saver_screen_native(boolean status_saver_screen_native) {
            this.status_saver_screen_native = status_saver_screen_native;
        }

        public boolean isStory_saver_screen_native() {
            return story_saver_screen_native;
        }

        public void setStory_saver_screen_native(boolean story_saver_screen_native) {
            this.story_saver_screen_native = story_saver_screen_native;
        }

        public boolean isStory_saver_in_screen_native() {
            return story_saver_in_screen_native;
        }

        public void setStory_saver_in_screen_native(boolean story_saver_in_screen_native) {
            this.story_saver_in_screen_native = story_saver_in_screen_native;
        }

        public boolean isDirect_msg_screen_native() {
            return direct_msg_screen_native;
        }

        public void setDirect_msg_screen_native(boolean direct_msg_screen_native) {
            this.direct_msg_screen_native = direct_msg_screen_native;
        }

        public boolean isChat_style_screen_native() {
            return chat_style_screen_native;
        }

        public void setChat_style_screen_native(boolean chat_style_screen_native) {
            this.chat_style_screen_native = chat_style_screen_native;
        }

        /**
         * The matching text getter is getView_profile_screen_content further down; there is no
         * getProfile_screen_content.
         */
        public boolean isProfile_screen_native() {
            return profile_screen_native;
        }

        public void setProfile_screen_native(boolean profile_screen_native) {
            this.profile_screen_native = profile_screen_native;
        }

        public boolean isCaption_screen_in_all_inner_native() {
            return caption_screen_in_all_inner_native;
        }

        public void setCaption_screen_in_all_inner_native(boolean caption_screen_in_all_inner_native) {
            this.caption_screen_in_all_inner_native = caption_screen_in_all_inner_native;
        }

        public boolean isChat_style_screen_in_all_inner_native() {
            return chat_style_screen_in_all_inner_native;
        }

        /**
         * The parameter name leaves out the in segment, but the assignment still targets
         * chat_style_screen_in_all_inner_native.
         */
        public void setChat_style_screen_in_all_inner_native(boolean chat_style_screen_all_inner_native) {
            this.chat_style_screen_in_all_inner_native = chat_style_screen_all_inner_native;
        }

        /**
         * The content getters return whatever string the payload held, possibly empty, and null
         * for an absent key.
         */
        public String getHome_screen_content() {
            return home_screen_content;
        }

        public void setHome_screen_content(String home_screen_content) {
            this.home_screen_content = home_screen_content;
        }

        public String getGallery_screen_content() {
            return gallery_screen_content;
        }

        public void setGallery_screen_content(String gallery_screen_content) {
            this.gallery_screen_content = gallery_screen_content;
        }

        public String getCaption_screen_content() {
            return caption_screen_content;
        }

        public void setCaption_screen_content(String caption_screen_content) {
            this.caption_screen_content = caption_screen_content;
        }

        public String getStatus_saver_screen_content() {
            return status_saver_screen_content;
        }

        public void setStatus_saver_screen_content(String status_saver_screen_content) {
            this.status_saver_screen_content = status_saver_screen_content;
        }

        public String getStory_saver_screen_content() {
            return story_saver_screen_content;
        }

        public void setStory_saver_screen_content(String story_saver_screen_content) {
            this.story_saver_screen_content = story_saver_screen_content;
        }

        public String getStory_saver_in_screen_content() {
            return story_saver_in_screen_content;
        }

        public void setStory_saver_in_screen_content(String story_saver_in_screen_content) {
            this.story_saver_in_screen_content = story_saver_in_screen_content;
        }

        public String getDirect_msg_screen_content() {
            return direct_msg_screen_content;
        }

        public void setDirect_msg_screen_content(String direct_msg_screen_content) {
            this.direct_msg_screen_content = direct_msg_screen_content;
        }

        public String getChat_style_screen_content() {
            return chat_style_screen_content;
        }

        public void setChat_style_screen_content(String chat_style_screen_content) {
            this.chat_style_screen_content = chat_style_screen_content;
        }

        /**
         * Returns the value of key view_profile_screen_content, the text counterpart of
         * isProfile_screen_native.
         */
        public String getView_profile_screen_content() {
            return view_profile_screen_content;
        }

        public void setView_profile_screen_content(String view_profile_screen_content) {
            this.view_profile_screen_content = view_profile_screen_content;
        }

        public String getCaption_screen_in_all_inner_content() {
            return caption_screen_in_all_inner_content;
        }

        public void setCaption_screen_in_all_inner_content(String caption_screen_all_inner_content) {
            this.caption_screen_in_all_inner_content = caption_screen_all_inner_content;
        }

        public String getChat_style_screen_in_all_inner_content() {
            return chat_style_screen_in_all_inner_content;
        }

        public void setChat_style_screen_in_all_inner_content(String chat_style_screen_all_inner_content) {
            this.chat_style_screen_in_all_inner_content = chat_style_screen_all_inner_content;
        }

        public String getAaPrivacyPolicy() {
            return aaPrivacyPolicy;
        }

        public void setAaPrivacyPolicy(String aaPrivacyPolicy) {
            this.aaPrivacyPolicy = aaPrivacyPolicy;
        }

        public String getAppnote() {
            return appnote;
        }

        public void setAppnote(String appnote) {
            this.appnote = appnote;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * Returns the stored list itself, not a copy, so adding, removing or reordering entries
         * through it changes this Data instance for every holder.
         */
        public ArrayList<MainList> getMainList() {
            return main_list;
        }

        /**
         * Stores the given list by reference; later changes the caller makes to that list show
         * through getMainList.
         */
        public void setMainList(ArrayList<MainList> main_list) {
            this.main_list = main_list;
        }

        /**
         * Like the other boolean getters, returns false when aa_is_twist was absent from the
         * payload.
         */
        public boolean isAaIsTwist() {
            return aaIsTwist;
        }

        public void setAaIsTwist(boolean aaIsTwist) {
            this.aaIsTwist = aaIsTwist;
        }

        public boolean isAaIsRating() {
            return aaIsRating;
        }

        public void setAaIsRating(boolean aaIsRating) {
            this.aaIsRating = aaIsRating;
        }

        public boolean isAaIsSplashInter() {
            return aaIsSplashInter;
        }

        public void setAaIsSplashInter(boolean aaIsSplashInter) {
            this.aaIsSplashInter = aaIsSplashInter;
        }

        /**
         * Reads the value from key is_launch.
         */
        public boolean isIsLaunch() {
            return isLaunch;
        }

        public void setIsLaunch(boolean isLaunch) {
            this.isLaunch = isLaunch;
        }

        public boolean isAaIsGuide() {
            return aaIsGuide;
        }

        public void setAaIsGuide(boolean aaIsGuide) {
            this.aaIsGuide = aaIsGuide;
        }

        public boolean isAaIsGuideContinue() {
            return aaIsGuideContinue;
        }

        public void setAaIsGuideContinue(boolean aaIsGuideContinue) {
            this.aaIsGuideContinue = aaIsGuideContinue;
        }
    }

    /**
     * One entry of main_list: a tool name, a string id and a show flag; like Data it is a
     * non-static inner class, so constructing it in Java needs an enclosing GVSettingModel.
     */
    public class MainList {

        @SerializedName("tool_name")
        private String toolName;
        /**
         * Typed as String, so any lookup by id works on text rather than on a number.
         */
        @SerializedName("id")
        private String id;
        /**
         * A missing is_show key leaves this false, which reads the same as is_show set to false.
         */
        @SerializedName("is_show")
        private boolean isShow;

        public String getToolName() {
            return toolName;
        }

        /**
         * Assigns the tool name without trimming or checks; null is accepted.
         */
        public void setToolName(String tool_name) {
            this.toolName = tool_name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns the value of is_show, or false when the key was absent.
         */
        public boolean isIsShow() {
            return isShow;
        }

        public void setIsShow(boolean is_show) {
            this.isShow = is_show;
        }
    }
}
