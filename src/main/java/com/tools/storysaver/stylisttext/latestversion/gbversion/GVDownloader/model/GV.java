/*
 * Gson model of one story item in the reel feed. It holds the item's id, a numeric media_type, its
 * image versions and the list of video versions, each filled from the JSON key named in its
 * SerializedName. When a key is absent, the field stays null, or 0 for media_type.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GV implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("media_type")
    private int media_type;
    @SerializedName("image_versions2")
    private GVImageVersionModel image_versions2;
    @SerializedName("video_versions")
    private List<GVVideoVersionModel> video_versions;

    public String getId() {
        return id;
    }

    public int getMedia_type() {
        return media_type;
    }

    public GVImageVersionModel getImage_versions2() {
        return image_versions2;
    }

    public List<GVVideoVersionModel> getVideo_versions() {
        return video_versions;
    }
}
