package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model;

import java.io.Serializable;

// "user_detail" of the full detail answer; no member of it is read.
public class GVUserDetailModel implements Serializable {
}
