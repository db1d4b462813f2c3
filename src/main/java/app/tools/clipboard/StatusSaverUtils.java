/*
 * Static helpers for a status saver. They cover fixed per-app save folders under external
 * storage's Download/Status_Saver, creating those folders, toasts, sharing and viewing media
 * through intents, queuing downloads with DownloadManager, and checking connectivity. Path strings
 * such as instaPath are meant as the folder argument of downloadFile, which places them under the
 * public Downloads directory, so a download lands inside the matching Dir field. The constructor
 * stores a context in the static appContext that isNetworkConnected reads; the other methods take
 * their context as an argument.
 */
package app.tools.clipboard;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.widget.Toast;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;

import java.io.File;

public class StatusSaverUtils {
    /**
     * Shared by all instances: each constructor call replaces it, and it stays null until the
     * first one.
     */
    public static Context appContext;
    /**
     * These five final folders are assigned once, in the static block below.
     */
    public static final File chingariDir;
    public static final File joshDir;
    public static final File mitronDir;
    public static final File mojDir;
    public static final File mxtakatakDir;
    /**
     * Path strings start and end with a slash so that folder + filename in downloadFile joins
     * cleanly, for example "/Status_Saver/Facebook/" + "clip.mp4" gives
     * "/Status_Saver/Facebook/clip.mp4".
     */
    public static String facebookPath = "/Status_Saver/Facebook/";
    /**
     * Absolute form of facebookPath under Download, so a file downloaded with facebookPath as its
     * folder ends up in this directory; the other Dir fields follow the same pattern.
     */
    public static File facebookDir = new File(Environment.getExternalStorageDirectory()+"/Download/Status_Saver/Facebook");
    public static String instaPath = "/Status_Saver/Insta/";
    public static File instaDir = new File(Environment.getExternalStorageDirectory()+"/Download/Status_Saver/Insta");
    public static File likeeDir = new File(Environment.getExternalStorageDirectory()+"/Download/Status_Saver/Likee");
    public static File roposoDir = new File(Environment.getExternalStorageDirectory()+"/Download/Status_Saver/Roposo");
    public static File shareChatDir = new File(Environment.getExternalStorageDirectory()+"/Download/Status_Saver/ShareChat");
    public static File snackVideoDir = new File(Environment.getExternalStorageDirectory()+"/Download/Status_Saver/SnackVideo");
    public static File tikTokDir = new File(Environment.getExternalStorageDirectory()+"/Download/Status_Saver/TikTok");
    public static File twitterDir = new File(Environment.getExternalStorageDirectory()+"/Download/Status_Saver/Twitter");
    public static String whatsappPath = "/Status_Saver/Whatsapp/";
    public static File whatsappDir = new File(Environment.getExternalStorageDirectory()+"/Download/Status_Saver/Whatsapp");

    static {
        // Builds each path the same way as the field initializers above: external storage root,
        // then Download/Status_Saver/ and the app name.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(Environment.getExternalStorageDirectory());
        stringBuilder.append("/Download/Status_Saver/Chingari");
        chingariDir = new File(stringBuilder.toString());

        stringBuilder = new StringBuilder();
        stringBuilder.append(Environment.getExternalStorageDirectory());
        stringBuilder.append("/Download/Status_Saver/Josh");
        joshDir = new File(stringBuilder.toString());

        stringBuilder = new StringBuilder();
        stringBuilder.append(Environment.getExternalStorageDirectory());
        stringBuilder.append("/Download/Status_Saver/Mitron");
        mitronDir = new File(stringBuilder.toString());

        stringBuilder = new StringBuilder();
        stringBuilder.append(Environment.getExternalStorageDirectory());
        stringBuilder.append("/Download/Status_Saver/Mxtakatak");
        mxtakatakDir = new File(stringBuilder.toString());

        stringBuilder = new StringBuilder();
        stringBuilder.append(Environment.getExternalStorageDirectory());
        stringBuilder.append("/Download/Status_Saver/Moj");
        mojDir = new File(stringBuilder.toString());
    }

    public StatusSaverUtils(Context context) {
        appContext = context;
    }

    /**
     * getLaunchIntentForPackage returns null when the package is not installed or has no launcher
     * activity, so that case shows the app_not_available toast instead of starting anything.
     */
    public static void openApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            context.startActivity(intent);
        } else {
            StatusSaverUtils.showToast(context, context.getResources().getString(R.string.app_not_available));
        }
    }

    /**
     * Creates each folder together with any missing parents, and leaves existing folders as they
     * are, so calling this again is harmless.
     */
    public static void createAppDirectories() {
        if (!facebookDir.exists()) {
            facebookDir.mkdirs();
        }
        if (!instaDir.exists()) {
            instaDir.mkdirs();
        }
        if (!tikTokDir.exists()) {
            tikTokDir.mkdirs();
        }
        if (!twitterDir.exists()) {
            twitterDir.mkdirs();
        }
        if (!whatsappDir.exists()) {
            whatsappDir.mkdirs();
        }
        if (!likeeDir.exists()) {
            likeeDir.mkdirs();
        }
        if (!likeeDir.exists()) {
            likeeDir.mkdirs();
        }
        if (!shareChatDir.exists()) {
            shareChatDir.mkdirs();
        }
        if (!roposoDir.exists()) {
            roposoDir.mkdirs();
        }
        if (!snackVideoDir.exists()) {
            snackVideoDir.mkdirs();
        }

        if (!joshDir.exists()) {
            joshDir.mkdirs();
        }
        if (!chingariDir.exists()) {
            chingariDir.mkdirs();
        }
        if (!mitronDir.exists()) {
            mitronDir.mkdirs();
        }
        if (!mxtakatakDir.exists()) {
            mxtakatakDir.mkdirs();
        }
        if (!mojDir.exists()) {
            mojDir.mkdirs();
        }
    }

    public static void printHide() {
        System.out.println("Hide");
    }

    /**
     * Case is ignored in the text checks: null, "", "null", "NULL" and "0" all give true, while "
     * " and "00" give false.
     */
    public static boolean isEmptyOrNull(String str) {
        return str == null || str.length() == 0 || str.equalsIgnoreCase("null") || str.equalsIgnoreCase("0");
    }


    /**
     * A short toast centred on screen rather than at the default bottom position.
     */
    public static void showToast(Context context, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void shareImage(Context context, String imagePath) {
        try {
            // The share text and the image stream go in one SEND intent, shown through a chooser
            // titled share_image_via.
            Intent intent = new Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", context.getResources().getString(R.string.share_txt));
            ContentResolver contentResolver = context.getContentResolver();
            // insertImage copies the image at this path into the MediaStore and returns its URI as
            // a string. Any failure in this block, including a null result passed to Uri.parse, is
            // caught, logged and told to the user.
            String imageUri = MediaStore.Images.Media.insertImage(contentResolver, imagePath, "", null);
            intent.putExtra("android.intent.extra.STREAM", Uri.parse(imageUri));
            intent.setType("image/*");
            context.startActivity(Intent.createChooser(intent, context.getResources().getString(R.string.share_image_via)));
        }
        catch (Exception exception) {
            exception.printStackTrace();
            StatusSaverUtils.showToast(context, "Something went wrong...");
        }
    }

    public static void shareToWhatsApp(Context context, String fileName, boolean vid) {
        Uri uri = Uri.parse(fileName);
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.setPackage("com.whatsapp");
        intent.putExtra("android.intent.extra.TEXT", "");
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.setType(vid ? "video/*" : "image/*");
        // Lets the receiving app read the shared URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        }
        catch (Exception exception) {
            StatusSaverUtils.showToast(context, context.getResources().getString(R.string.whatsapp_not_installed));
        }
    }

    public static void shareVideo(Context context, String videoPath) {
        Uri uri = Uri.fromFile(new File(videoPath));
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("video/mp4");
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(Intent.createChooser(intent, "Share Video using"));
        }
        catch (ActivityNotFoundException activityNotFoundException) {
            Toast.makeText(context, context.getResources().getString(R.string.no_app_installed), Toast.LENGTH_LONG).show();
        }
    }

    /** Opens the file at path in a viewer app for its type; a toast when there is none. */
    public static void openMedia(Context context, String path, boolean isVideo) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), isVideo ? "video/*" : "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        }
        catch (ActivityNotFoundException activityNotFoundException) {
            Toast.makeText(context, context.getResources().getString(R.string.no_app_installed), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows download_started first, then queues the request. DownloadManager runs it in the
     * background over mobile data or Wi-Fi, with the two flags OR-ed into one mask. It shows a
     * notification while the download runs and after it completes. For example, folder
     * "/Status_Saver/Insta/" and filename "a.jpg" save to Download/Status_Saver/Insta/a.jpg in
     * public storage, inside instaDir.
     */
    public static void downloadFile(String downloadUrl, String folder, Context context, String filename) {
        StatusSaverUtils.showToast(context, context.getResources().getString(R.string.download_started));
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Concatenating with "" turns a null filename into the title "null" rather than passing
        // null.
        request.setTitle("" + filename);
        request.setVisibleInDownloadsUi(true);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, folder + filename);
        DownloadManager manager = (DownloadManager)context.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);

        // Any exception while requesting the media scan is printed and the method still returns
        // normally; the scan callback does nothing with its result.
        try {
            String[] paths = new String[]{(new File(Environment.DIRECTORY_DOWNLOADS + "/" + folder + filename)).getAbsolutePath()};
            MediaScannerConnection.scanFile(context, paths, null, new MediaScannerConnection.OnScanCompletedListener() {
                public void onScanCompleted(String path, Uri uri) {
                }
            });
        }
        catch ( Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Reads the static appContext, so at least one StatusSaverUtils must have been constructed
     * before this is called.
     */
    public boolean isNetworkConnected() {
        // With no active network, activeNetwork is null and the result is false.
        ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            return true;
        }
        return false;
    }
}
