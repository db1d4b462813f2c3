/*
 * Maps an "edges" array to GVNodeModel entries, each wrapping a GVNodeDataModel under "node". The
 * Java field is edgeModel, but Gson reads and writes it as "edges".
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GVEdgesModel implements Serializable {
    @SerializedName("edges")
    private ArrayList<GVNodeModel> edgeModel;


    public ArrayList<GVNodeModel> getEdgeModel() {
        return edgeModel;
    }

    public void setEdgeModel(ArrayList<GVNodeModel> edgeModel) {
        this.edgeModel = edgeModel;
    }
}
