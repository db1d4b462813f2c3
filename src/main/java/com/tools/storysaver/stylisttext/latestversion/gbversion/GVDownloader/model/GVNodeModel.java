package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model;

import d.h.e.z.b_2;

import java.io.Serializable;

public class GVNodeModel implements Serializable {
    @b_2("node")
    private GVNodeDataModel nodeDataModel;

    public GVNodeDataModel getNodeDataModel() {
        return nodeDataModel;
    }

    public void setNodeDataModel(GVNodeDataModel nodeDataModel) {
        this.nodeDataModel = nodeDataModel;
    }
}
