/*
 * Maps one item reached through GVEdge: a list of GVDisplayResource entries, a single display URL,
 * a video flag and a video URL. Gson fills each field from the matching JSON key. Missing strings
 * and lists stay null, and a missing "is_video" reads as false.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GVNode implements Serializable {
    @SerializedName("display_resources")
    private List<GVDisplayResource> display_resources;
    @SerializedName("display_url")
    private String display_url;
    @SerializedName("is_video")
    private boolean is_video;
    @SerializedName("video_url")
    private String video_url;

    public List<GVDisplayResource> getDisplay_resources() {
        return display_resources;
    }

    public String getDisplay_url() {
        return display_url;
    }

    public String getVideo_url() {
        return video_url;
    }

    /**
     * The getter is named isIs_video because the boolean prefix "is" is added to the field name
     * is_video.
     */
    public boolean isIs_video() {
        return is_video;
    }

    public void setDisplay_resources(List<GVDisplayResource> display_resources) {
        this.display_resources = display_resources;
    }

    public void setDisplay_url(String display_url) {
        this.display_url = display_url;
    }

    public void setIs_video(boolean is_video) {
        this.is_video = is_video;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}
