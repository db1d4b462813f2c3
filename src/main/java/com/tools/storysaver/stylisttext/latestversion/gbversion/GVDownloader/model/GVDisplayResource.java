package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model;

import d.h.e.z.b_2;

import java.io.Serializable;

public class GVDisplayResource implements Serializable {
    @b_2("config_height")
    private int config_height;
    @b_2("config_width")
    private int config_width;
    @b_2("src")
    private String src;

    public int getConfig_height() {
        return config_height;
    }

    public int getConfig_width() {
        return config_width;
    }

    public String getSrc() {
        return src;
    }

    public void setConfig_height(int config_height) {
        this.config_height = config_height;
    }

    public void setConfig_width(int config_width) {
        this.config_width = config_width;
    }

    public void setSrc(String src) {
        this.src = src;
    }
}
