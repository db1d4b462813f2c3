/*
 * Holds one item's details as public String fields, covering media links, counts, sound data and
 * uploader profile data. Each field starts null, and the class has no logic. Being Serializable, a
 * whole item can be put into an Android Bundle or Intent extra.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel;

import java.io.Serializable;

public class GVHome_Get_Set implements Serializable {

    public String thum;
    public String gif;
    public String video_id;
    public String created_date;
    public String username;
    public String views;
    public String sound_pic;
    public String sound_name;
    public String video_url;
    public String video_description;
    public String video_comment_count;
    public String verified;
    public String sound_id;
    public String sound_url_mp3;
    public String like_count;
    public String first_name;
    public String last_name;
    public String fb_id;
    public String profile_pic;
    public String sound_url_acc;
    public String liked;
}
