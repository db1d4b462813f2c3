/*
 * Maps the "shortcode_media" entry of a "graphql" object, forming the middle step of
 * GVResponseModel.getGraphql().getShortcode_media(); the field is null if the key is absent.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GVGraphql implements Serializable {

    @SerializedName("shortcode_media")
    private GVShortcodeMedia shortcode_media;

    public GVShortcodeMedia getShortcode_media() {
        return shortcode_media;
    }

    public void setShortcode_media(GVShortcodeMedia shortcode_media) {
        this.shortcode_media = shortcode_media;
    }
}
