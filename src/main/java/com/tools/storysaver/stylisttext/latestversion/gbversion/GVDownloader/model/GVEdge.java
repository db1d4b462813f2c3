package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model;

import d.h.e.z.b_2;

import java.io.Serializable;

public class GVEdge implements Serializable {
    @b_2("node")
    private GVNode node;

    public GVNode getNode() {
        return node;
    }

    public void setNode(GVNode node) {
        this.node = node;
    }
}
