/*
 * Maps an object whose "edges" array lists child items, each a GVEdge wrapping a GVNode; getEdges
 * returns null when "edges" is absent.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GVEdgeSidecarToChildren implements Serializable {
    @SerializedName("edges")
    private List<GVEdge> edges;

    public List<GVEdge> getEdges() {
        return edges;
    }

    public void setEdges(List<GVEdge> edges) {
        this.edges = edges;
    }
}
