package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model;

import d.h.e.z.b_2;

import java.io.Serializable;
import java.util.ArrayList;

public class GVEdgesModel implements Serializable {
    @b_2("edges")
    private ArrayList<GVNodeModel> edgeModel;


    public ArrayList<GVNodeModel> getEdgeModel() {
        return edgeModel;
    }

    public void setEdgeModel(ArrayList<GVNodeModel> edgeModel) {
        this.edgeModel = edgeModel;
    }
}
