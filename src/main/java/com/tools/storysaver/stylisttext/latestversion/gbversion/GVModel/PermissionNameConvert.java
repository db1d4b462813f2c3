/*
 * Turns a list of Android permission strings into short, localized labels a user can read, and
 * joins those labels into one display string. permissionsToNames does the mapping, and
 * getPermissionString runs it and then listToString. Several permissions share one label, so the
 * list of labels is kept free of duplicates and stays in first-seen order. Some labels depend on
 * the running API level, or on which other permissions appear in the same request. Permissions
 * without a matching case produce no label.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel;

import android.content.Context;
import android.os.Build;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Has only static methods and holds no state, so the results depend only on the arguments, the
 * device API level and the app's string resources.
 */
public final class PermissionNameConvert {
    /**
     * Takes one pass through permissionsToNames and then one through listToString. For example,
     * READ_CONTACTS, WRITE_CONTACTS and CAMERA give the contacts label and the camera label joined
     * by the separator. A null context, a null list or a list with no known permission gives "".
     */
    public static String getPermissionString(Context context, List<String> permissions) {
        List<String> permissionsNames = permissionsToNames(context, permissions);
        return listToString(permissionsNames);
    }

    /**
     * Returns "" for a null or empty list, so a caller never needs its own null check before it
     * shows the text.
     */
    public static String listToString(List<String> list) {
        if (list == null || list.isEmpty()) {
            return "";
        }

        StringBuilder result = new StringBuilder();
        for (String permission : list) {
            // The separator goes in front of every entry except the first, so ["A", "B", "C"]
            // becomes "A、B、C". The test looks at how long the output is so far, not at the entry's
            // index. If the first entry is an empty string, the builder is still empty and no
            // separator goes before the second entry.
            if (result.length() != 0) {
                result.append("、");
            }
            result.append(permission);
        }
        return result.toString();
    }

    /**
     * Returns a new mutable list each time, with each label appearing at most once, in the order
     * its first permission appears. Each case asks the resources for its label and adds it only if
     * the list doesn't hold it yet. Because of this, two permissions that share a label give one
     * entry.
     */
    public static List<String> permissionsToNames(Context context, List<String> permissions) {
        List<String> permissionsNames = new ArrayList<>();
        // A null context returns before any resource is read, because every case needs getString.
        if (context == null) {
            return permissionsNames;
        }

        if (permissions == null) {
            return permissionsNames;
        }

        // A switch on a String throws NullPointerException for a null element, so the list must
        // not contain null entries.
        for (String permission : permissions) {
            switch (permission) {
                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE": {
                    // READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE share this label. A request
                    // for both gives one storage entry, because the contains check skips the
                    // second one.
                    String permissionName = context.getString(R.string.common_permission_storage);
                    if (!permissionsNames.contains(permissionName)) {
                        permissionsNames.add(permissionName);
                    }
                    break;
                }
                case "android.permission.READ_CALENDAR":
                case "android.permission.WRITE_CALENDAR": {
                    String permissionName = context.getString(R.string.common_permission_calendar);
                    if (!permissionsNames.contains(permissionName)) {
                        permissionsNames.add(permissionName);
                    }
                    break;
                }
                case "android.permission.BODY_SENSORS":
                case "android.permission.BODY_SENSORS_BACKGROUND": {
                    int permissionStringId;
                    // The background label is chosen only on API 31+ when the request doesn't also
                    // contain BODY_SENSORS. On API 31+, [BODY_SENSORS_BACKGROUND] alone gives the
                    // background label. [BODY_SENSORS, BODY_SENSORS_BACKGROUND] gives the plain
                    // label twice, which collapses to one entry. Below API 31, either permission
                    // gives the plain label.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !permissions.contains("android.permission.BODY_SENSORS")) {
                        permissionStringId = R.string.common_permission_body_sensors_background;
                    } else {
                        permissionStringId = R.string.common_permission_body_sensors;
                    }
                    String permissionName = context.getString(permissionStringId);
                    if (!permissionsNames.contains(permissionName)) {
                        permissionsNames.add(permissionName);
                    }
                    break;
                }
                case "android.permission.NEARBY_WIFI_DEVICES": {
                    // Below API 31 nothing is added. On API 31+ this shares the nearby-devices
                    // label with the Bluetooth case below, so Wi-Fi plus Bluetooth requests show a
                    // single entry.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        String permissionName = context.getString(R.string.common_permission_nearby_devices);
                        if (!permissionsNames.contains(permissionName)) {
                            permissionsNames.add(permissionName);
                        }
                    }
                    break;
                }
                case "android.permission.BLUETOOTH_SCAN":
                case "android.permission.BLUETOOTH_CONNECT":
                case "android.permission.BLUETOOTH_ADVERTISE": {
                    // All three Bluetooth permissions map to the same nearby-devices label, and
                    // only on API 31+.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        String permissionName = context.getString(R.string.common_permission_nearby_devices);
                        if (!permissionsNames.contains(permissionName)) {
                            permissionsNames.add(permissionName);
                        }
                    }
                    break;
                }
                case "android.permission.READ_MEDIA_AUDIO": {
                    // Below API 33 no name is added. The same gate applies to the image/video and
                    // notification cases.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String permissionName = context.getString(R.string.common_permission_music_and_audio);
                        if (!permissionsNames.contains(permissionName)) {
                            permissionsNames.add(permissionName);
                        }
                    }
                    break;
                }
                case "android.permission.READ_MEDIA_VIDEO":
                case "android.permission.READ_MEDIA_IMAGES": {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String permissionName = context.getString(R.string.common_permission_image_and_video);
                        if (!permissionsNames.contains(permissionName)) {
                            permissionsNames.add(permissionName);
                        }
                    }
                    break;
                }
                case "android.permission.READ_CALL_LOG":
                case "android.permission.WRITE_CALL_LOG":
                case "android.permission.PROCESS_OUTGOING_CALLS": {
                    int permissionStringId;
                    // From API 28 call-log permissions get their own label. Below that they fold
                    // into the phone label, so with READ_PHONE_STATE they produce one entry.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        permissionStringId = R.string.common_permission_call_logs;
                    } else {
                        permissionStringId = R.string.common_permission_phone;
                    }
                    String permissionName = context.getString(permissionStringId);
                    if (!permissionsNames.contains(permissionName)) {
                        permissionsNames.add(permissionName);
                    }
                    break;
                }
                case "android.permission.POST_NOTIFICATIONS": {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String permissionName = context.getString(R.string.common_permission_post_notifications);
                        if (!permissionsNames.contains(permissionName)) {
                            permissionsNames.add(permissionName);
                        }
                    }
                    break;
                }
                // No version gate here, unlike POST_NOTIFICATIONS, which adds nothing below API
                // 33.
                case "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE": {
                    String permissionName = context.getString(R.string.common_permission_allow_notifications_access);
                    if (!permissionsNames.contains(permissionName)) {
                        permissionsNames.add(permissionName);
                    }
                    break;
                }
                // GET_ACCOUNTS is grouped with the contacts permissions and shows the same
                // contacts label, on every API level.
                case "android.permission.READ_CONTACTS":
                case "android.permission.GET_ACCOUNTS":
                case "android.permission.WRITE_CONTACTS": {
                    String permissionName = context.getString(R.string.common_permission_contacts);
                    if (!permissionsNames.contains(permissionName)) {
                        permissionsNames.add(permissionName);
                    }
                    break;
                }
                // These six strings all give the phone label on every API level. One of them uses
                // the com.android.voicemail prefix instead of android.permission.
                case "android.permission.ANSWER_PHONE_CALLS":
                case "android.permission.CALL_PHONE":
                case "android.permission.USE_SIP":
                case "android.permission.READ_PHONE_NUMBERS":
                case "com.android.voicemail.permission.ADD_VOICEMAIL":
                case "android.permission.READ_PHONE_STATE": {
                    String permissionName = context.getString(R.string.common_permission_phone);
                    if (!permissionsNames.contains(permissionName)) {
                        permissionsNames.add(permissionName);
                    }
                    break;
                }
                case "android.permission.ACCESS_MEDIA_LOCATION": {
                    // Below API 29 this adds nothing, so a request with only ACCESS_MEDIA_LOCATION
                    // gives an empty list there.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        String permissionName = context.getString(R.string.common_permission_access_media_location);
                        if (!permissionsNames.contains(permissionName)) {
                            permissionsNames.add(permissionName);
                        }
                    }
                    break;
                }
                case "android.permission.ACTIVITY_RECOGNITION": {
                    int permissionStringId;
                    // Unlike the gated cases, this always adds a label. API 30+ uses one resource
                    // and anything lower uses the other.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        permissionStringId = R.string.common_permission_activity_recognition_api30;
                    } else {
                        permissionStringId = R.string.common_permission_activity_recognition_api29;
                    }
                    String permissionName = context.getString(permissionStringId);
                    if (!permissionsNames.contains(permissionName)) {
                        permissionsNames.add(permissionName);
                    }
                    break;
                }
                case "android.permission.RECORD_AUDIO": {
                    String permissionName = context.getString(R.string.common_permission_microphone);
                    if (!permissionsNames.contains(permissionName)) {
                        permissionsNames.add(permissionName);
                    }
                    break;
                }
                case "android.permission.CAMERA": {
                    String permissionName = context.getString(R.string.common_permission_camera);
                    if (!permissionsNames.contains(permissionName)) {
                        permissionsNames.add(permissionName);
                    }
                    break;
                }
                case "android.permission.READ_SMS":
                case "android.permission.SEND_SMS":
                case "android.permission.RECEIVE_SMS":
                case "android.permission.RECEIVE_MMS":
                case "android.permission.RECEIVE_WAP_PUSH": {
                    String permissionName = context.getString(R.string.common_permission_sms);
                    if (!permissionsNames.contains(permissionName)) {
                        permissionsNames.add(permissionName);
                    }
                    break;
                }
                case "android.permission.REQUEST_INSTALL_PACKAGES": {
                    String permissionName = context.getString(R.string.common_permission_install_unknown_apps);
                    if (!permissionsNames.contains(permissionName)) {
                        permissionsNames.add(permissionName);
                    }
                    break;
                }
                case "android.permission.SYSTEM_ALERT_WINDOW": {
                    String permissionName = context.getString(R.string.common_permission_display_over_other_apps);
                    if (!permissionsNames.contains(permissionName)) {
                        permissionsNames.add(permissionName);
                    }
                    break;
                }
                case "android.permission.BIND_VPN_SERVICE": {
                    String permissionName = context.getString(R.string.common_permission_vpn);
                    if (!permissionsNames.contains(permissionName)) {
                        permissionsNames.add(permissionName);
                    }
                    break;
                }
                case "android.permission.ACCESS_FINE_LOCATION":
                case "android.permission.ACCESS_COARSE_LOCATION":
                case "android.permission.ACCESS_BACKGROUND_LOCATION": {
                    int permissionStringId;
                    // The background label is used only on API 29+ when the request contains
                    // neither fine nor coarse location. So on API 29+,
                    // [ACCESS_BACKGROUND_LOCATION] alone gives the background label, while
                    // [ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION] gives one plain location
                    // entry. Below API 29, every location permission gives the plain label.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                            && !permissions.contains("android.permission.ACCESS_FINE_LOCATION")
                            && !permissions.contains("android.permission.ACCESS_COARSE_LOCATION"))
                        permissionStringId = R.string.common_permission_location_background;
                    else permissionStringId = R.string.common_permission_location;
                    String permissionName = context.getString(permissionStringId);
                    if (!permissionsNames.contains(permissionName)) {
                        permissionsNames.add(permissionName);
                    }
                    break;
                }
                case "android.permission.MANAGE_EXTERNAL_STORAGE": {
                    // Adds the all-files label only on API 30+. Below that,
                    // MANAGE_EXTERNAL_STORAGE is skipped and gives no label.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        String permissionName = context.getString(R.string.common_permission_all_file_access);
                        if (!permissionsNames.contains(permissionName)) {
                            permissionsNames.add(permissionName);
                        }
                    }
                    break;
                }
                // This case and the special-access cases after it add their label on every API
                // level, with no version check.
                case "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS": {
                    String permissionName = context.getString(R.string.common_permission_ignore_battery_optimize);
                    if (!permissionsNames.contains(permissionName)) {
                        permissionsNames.add(permissionName);
                    }
                    break;
                }
                // This uses a label of its own, separate from the POST_NOTIFICATIONS label and
                // from the notification-listener label. All three can show up together in one
                // result.
                case "android.permission.NOTIFICATION_SERVICE": {
                    String permissionName = context.getString(R.string.common_permission_allow_notifications);
                    if (!permissionsNames.contains(permissionName)) {
                        permissionsNames.add(permissionName);
                    }
                    break;
                }
                case "android.permission.PACKAGE_USAGE_STATS": {
                    String permissionName = context.getString(R.string.common_permission_apps_with_usage_access);
                    if (!permissionsNames.contains(permissionName)) {
                        permissionsNames.add(permissionName);
                    }
                    break;
                }
                case "android.permission.WRITE_SETTINGS": {
                    String permissionName = context.getString(R.string.common_permission_modify_system_settings);
                    if (!permissionsNames.contains(permissionName)) {
                        permissionsNames.add(permissionName);
                    }
                    break;
                }
                case "android.permission.SCHEDULE_EXACT_ALARM": {
                    String permissionName = context.getString(R.string.common_permission_alarms_reminders);
                    if (!permissionsNames.contains(permissionName)) {
                        permissionsNames.add(permissionName);
                    }
                    break;
                }
                case "android.permission.ACCESS_NOTIFICATION_POLICY": {
                    String permissionName = context.getString(R.string.common_permission_do_not_disturb_access);
                    if (!permissionsNames.contains(permissionName)) {
                        permissionsNames.add(permissionName);
                    }
                    break;
                }
                case "android.permission.PICTURE_IN_PICTURE": {
                    String permissionName = context.getString(R.string.common_permission_picture_in_picture);
                    if (!permissionsNames.contains(permissionName)) {
                        permissionsNames.add(permissionName);
                    }
                    break;
                }
            }
        }
        // Can be empty when every permission was unknown or gated off on this API level, in which
        // case getPermissionString gives "".
        return permissionsNames;
    }
}
