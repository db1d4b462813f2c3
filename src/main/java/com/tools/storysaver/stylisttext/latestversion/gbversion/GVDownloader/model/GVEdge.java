/*
 * Wraps one "node" object so a JSON list of edges maps to GVNode items; node is null if the key is
 * absent.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GVEdge implements Serializable {
    @SerializedName("node")
    private GVNode node;

    public GVNode getNode() {
        return node;
    }

    public void setNode(GVNode node) {
        this.node = node;
    }
}
