/*
 * Holds one Gson-mapped rendition of a media item: its source string under "src" and its size
 * under "config_width" and "config_height".
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GVDisplayResource implements Serializable {
    /**
     * An absent size key leaves the int at 0 rather than null, so 0 means either not sent or a
     * real zero.
     */
    @SerializedName("config_height")
    private int config_height;
    @SerializedName("config_width")
    private int config_width;
    @SerializedName("src")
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
