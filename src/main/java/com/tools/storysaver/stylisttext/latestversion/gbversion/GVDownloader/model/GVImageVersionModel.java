package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model;

import d.h.e.z.b_2;

import java.io.Serializable;
import java.util.ArrayList;

public class GVImageVersionModel implements Serializable {
    @b_2("candidates")
    private ArrayList<GVCandidatesModel> candidates;

    public ArrayList<GVCandidatesModel> getCandidates() {
        return candidates;
    }

    public void setCandidates(ArrayList<GVCandidatesModel> candidates) {
        this.candidates = candidates;
    }
}
