/*
 * Gson model of one story tray. Its id is what onTrayClick sends to fetch the full detail, and its
 * nested user carries a full name and a profile picture URL. User is a static nested class, so
 * Gson can build it without an outer instance.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GVTrayModel implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("user")
    private User user;

    public String getId() {
        return id;
    }

    public User getUser() {
        return user;
    }

    public static class User implements Serializable {
        @SerializedName("full_name")
        private String full_name;
        @SerializedName("profile_pic_url")
        private String profile_pic_url;

        public String getFull_name() {
            return full_name;
        }

        public String getProfile_pic_url() {
            return profile_pic_url;
        }
    }
}
