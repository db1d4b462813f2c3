/*
 * Gson model of a media node: its __typename, the HD playable URL, and previewImage kept as a raw
 * JsonObject, so callers pick fields out of it themselves. Missing keys leave the fields null.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GVMediaDataModel implements Serializable {
    @SerializedName("__typename")
    private String __typename;
    @SerializedName("playable_url_quality_hd")
    private String playable_url_quality_hd;
    @SerializedName("previewImage")
    private JsonObject previewImage;

    public String get__typename() {
        return __typename;
    }

    public String getPlayable_url_quality_hd() {
        return playable_url_quality_hd;
    }

    public JsonObject getPreviewImage() {
        return previewImage;
    }
}
