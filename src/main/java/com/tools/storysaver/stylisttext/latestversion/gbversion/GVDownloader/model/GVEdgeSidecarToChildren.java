package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model;

import d.h.e.z.b_2;

import java.io.Serializable;
import java.util.List;

public class GVEdgeSidecarToChildren implements Serializable {
    @b_2("edges")
    private List<GVEdge> edges;

    public List<GVEdge> getEdges() {
        return edges;
    }

    public void setEdges(List<GVEdge> edges) {
        this.edges = edges;
    }
}
