/*
 * Maps one node of an edges list: its "id", its "attachments" as GVMediaModel entries, and two
 * owner objects. The owner objects are kept as raw Gson JsonObject trees, so callers read their
 * fields by name without a model class. Each of the four is null when its key is absent.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GVNodeDataModel implements Serializable {
    @SerializedName("id")
    private String id;
    /**
     * Each entry wraps one media object; the list is null, not empty, when "attachments" is
     * missing.
     */
    @SerializedName("attachments")
    private ArrayList<GVMediaModel> attachmentsList;

    @SerializedName("owner")
    private JsonObject owner;

    @SerializedName("story_bucket_owner")
    private JsonObject story_bucket_owner;

    public ArrayList<GVMediaModel> getAttachmentsList() {
        return attachmentsList;
    }

    public JsonObject getOwner() {
        return owner;
    }

    public JsonObject getStory_bucket_owner() {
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

    public void setOwner(JsonObject owner) {
        this.owner = owner;
    }

    public void setStory_bucket_owner(JsonObject story_bucket_owner) {
        this.story_bucket_owner = story_bucket_owner;
    }
}
