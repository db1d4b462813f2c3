/*
 * Wraps the "node" object of one edge as GVNodeDataModel; GVEdgesModel holds a list of these, so
 * an item's data is reached through getNodeDataModel.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GVNodeModel implements Serializable {
    @SerializedName("node")
    private GVNodeDataModel nodeDataModel;

    public GVNodeDataModel getNodeDataModel() {
        return nodeDataModel;
    }

    public void setNodeDataModel(GVNodeDataModel nodeDataModel) {
        this.nodeDataModel = nodeDataModel;
    }
}
