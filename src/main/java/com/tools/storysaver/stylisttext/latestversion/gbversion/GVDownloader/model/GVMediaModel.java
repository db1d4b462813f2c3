/*
 * Wraps one "media" object as GVMediaDataModel; GVNodeDataModel keeps a list of these under
 * "attachments", and each attachment reaches its data through getMediaDataModel.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GVMediaModel implements Serializable {
    @SerializedName("media")
    private GVMediaDataModel mediaDataModel;

    public GVMediaDataModel getMediaDataModel() {
        return mediaDataModel;
    }

    public void setMediaDataModel(GVMediaDataModel mediaDataModel) {
        this.mediaDataModel = mediaDataModel;
    }
}
