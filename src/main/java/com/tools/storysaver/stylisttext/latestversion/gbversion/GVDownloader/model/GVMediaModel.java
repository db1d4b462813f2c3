package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model;

import d.h.e.z.b_2;

import java.io.Serializable;

public class GVMediaModel implements Serializable {
    @b_2("media")
    private GVMediaDataModel mediaDataModel;

    public GVMediaDataModel getMediaDataModel() {
        return mediaDataModel;
    }

    public void setMediaDataModel(GVMediaDataModel mediaDataModel) {
        this.mediaDataModel = mediaDataModel;
    }
}
