/*
 * Gson model of one entry in video_versions that holds only its url, which is null when the key is
 * absent.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GVVideoVersionModel implements Serializable {
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
