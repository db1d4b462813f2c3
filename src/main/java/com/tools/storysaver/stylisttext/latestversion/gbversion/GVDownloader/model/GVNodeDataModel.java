package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model;

import d.h.e.q;
import d.h.e.z.b_2;

import java.io.Serializable;
import java.util.ArrayList;

public class GVNodeDataModel implements Serializable {
    @b_2("id")
    private String id;
    @b_2("attachments")
    private ArrayList<GVMediaModel> attachmentsList;

    @b_2("owner")
    private q owner;

    @b_2("story_bucket_owner")
    private q story_bucket_owner;

    public ArrayList<GVMediaModel> getAttachmentsList() {
        return attachmentsList;
    }

    public q getOwner() {
        return owner;
    }

    public q getStory_bucket_owner() {
        return story_bucket_owner;
    }

    public String getId() {
        return id;
    }

    public void setAttachmentsList(ArrayList<GVMediaModel> attachmentsList) {
        this.attachmentsList = attachmentsList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOwner(q owner) {
        this.owner = owner;
    }

    public void setStory_bucket_owner(q story_bucket_owner) {
        this.story_bucket_owner = story_bucket_owner;
    }
}
