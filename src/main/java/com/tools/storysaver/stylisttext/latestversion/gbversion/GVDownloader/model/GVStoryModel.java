/*
 * Gson model of the stories answer. Its tray list fills the horizontal user list in
 * GVInstagramActivity, and a null list means the answer had no "tray" key.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GVStoryModel implements Serializable {
    @SerializedName("tray")
    private ArrayList<GVTrayModel> tray;

    public ArrayList<GVTrayModel> getTray() {
        return tray;
    }
}
