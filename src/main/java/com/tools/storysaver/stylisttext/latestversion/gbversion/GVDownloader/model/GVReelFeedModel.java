/*
 * Gson model of the reel feed. getItems returns the story items that GVInstagramActivity puts into
 * its grid, or null when there is no "items" key.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GVReelFeedModel implements Serializable {
    @SerializedName("items")
    private ArrayList<GV> items;

    public ArrayList<GV> getItems() {
        return items;
    }
}
