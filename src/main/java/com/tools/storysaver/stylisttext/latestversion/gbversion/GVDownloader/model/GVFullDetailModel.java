/*
 * Groups two Gson-mapped sections of one response: "reel_feed" as GVReelFeedModel and
 * "user_detail" as GVUserDetailModel. Either one is null when its key is missing from the JSON, so
 * callers must check before reading into it.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GVFullDetailModel implements Serializable {
    @SerializedName("reel_feed")
    private GVReelFeedModel reel_feed;

    @SerializedName("user_detail")
    private GVUserDetailModel user_detail;

    public GVUserDetailModel getUser_detail() {
        return user_detail;
    }

    public void setUser_detail(GVUserDetailModel user_detail) {
        this.user_detail = user_detail;
    }

    public GVReelFeedModel getReel_feed() {
        return reel_feed;
    }

    public void setReel_feed(GVReelFeedModel reel_feed) {
        this.reel_feed = reel_feed;
    }
}
