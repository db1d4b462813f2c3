/*
 * Static app settings: three endpoint strings that share one base address and differ only in the
 * page parameter, a preferences slot, a token, and two folders under public Downloads.
 */
package app.home.callback;

import android.content.SharedPreferences;
import android.os.Environment;

public class AppConfig {

    public static String updateVideoViewUrl = "http://api.shortvideo.example/app_api/index.php?p=" + "updateVideoView" ;
    public static String likeDislikeUrl = "http://api.shortvideo.example/app_api/index.php?p=" + "likeDislikeVideo" ;
    public static String showAllVideosUrl = "http://api.shortvideo.example/app_api/index.php?p=" + "showAllVideos" ;
    public static SharedPreferences preferences=null;

    public static String downloadFolder;
    public static String token="tok_tok";

    static {
        final String downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
        downloadFolder="Tok Tok India Sharing App";
        myFolder = downloadDir + "/My Folder/";
        // This later assignment is the value downloadFolder keeps after class initialization.
        downloadFolder =  downloadDir + "/VidMedia Video Downloader/";
    }

    /**
     * A blank static final is allowed here because the static block above assigns it exactly once.
     */
    public static final String myFolder;
}
