/*
 * Gson model of graphql.shortcode_media for one post. ResponseHandler saves video_url when
 * is_video is true and display_url otherwise, and names the files after shortcode. A non-null
 * edge_sidecar_to_children marks a multi-item post, whose children are saved instead. A missing
 * is_video reads as false.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GVShortcodeMedia implements Serializable {
    @SerializedName("shortcode")
    private String shortcode;
    @SerializedName("display_url")
    private String display_url;
    @SerializedName("is_video")
    private boolean is_video;
    @SerializedName("video_url")
    private String video_url;
    @SerializedName("edge_sidecar_to_children")
    private GVEdgeSidecarToChildren edge_sidecar_to_children;

    public String getShortcode() {
        return shortcode;
    }

    public String getDisplay_url() {
        return display_url;
    }

    public boolean isIs_video() {
        return is_video;
    }

    public String getVideo_url() {
        return video_url;
    }

    public GVEdgeSidecarToChildren getEdge_sidecar_to_children() {
        return edge_sidecar_to_children;
    }
}
