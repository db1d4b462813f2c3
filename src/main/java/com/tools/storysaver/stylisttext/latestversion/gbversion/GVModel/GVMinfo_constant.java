/*
 * Process-wide mutable statics: a server URL, a shared list of setting entries, and ad counters
 * and flags. Adshowsecnative starts at 30; the other numbers start at 0 and the flag at false.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel;

import java.util.ArrayList;

public class GVMinfo_constant {

   public static int Adshowsecnative = 30;

   public static ArrayList<GVSettingModel.MainList> mainLists = new ArrayList<>();

    public static String HOST_URL = "https://api.example/GBWhatsNew/NewGBWhats_V1.php";
    public static int nativesec;
    public static int start_admob;
    public static int btn_click;
    public static String adexappopenadid="";
    public static boolean isintertial_loaded;
}
