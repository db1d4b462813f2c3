/*
 * Maps a "candidates" array to a list of GVCandidatesModel. The getter returns the same list Gson
 * built, so changes made through it show in the model.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GVImageVersionModel implements Serializable {
    @SerializedName("candidates")
    private ArrayList<GVCandidatesModel> candidates;

    public ArrayList<GVCandidatesModel> getCandidates() {
        return candidates;
    }

    public void setCandidates(ArrayList<GVCandidatesModel> candidates) {
        this.candidates = candidates;
    }
}
