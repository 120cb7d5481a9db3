/*
 * Shared helpers for the scanner-broadcast code. It holds the constant keys and tags used for
 * logging, saved preferences and work input. It wraps the app's default SharedPreferences for
 * reading and writing string settings, and it trims a character from both ends of a string. The
 * preferences handle is static and is only set by the constructor, so an instance must be built
 * with a Context before any getter or setter runs. Each new instance replaces the handle for all
 * instances.
 */
package com.priririx.barcodefrombroadcastwedge.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;

import com.priririx.barcodefrombroadcastwedge.enums.NotificationLevel;

public class AppUtils {
    public static final String TAG_LOGGING = "SCAN";

    public static final String KEY_BARCODE = "KEY_BARCODE";
    public static final String TAG_BARCODE = "TAG_BARCODE";

    public static final String KEY_NOTIFICATION_LEVEL = "KEY_NOTIFICATION_LEVEL";
    public static final String KEY_DEVICE_NAME = "KEY_DEVICE_NAME";

    /**
     * Static, so the most recently constructed instance decides which preferences every instance
     * reads and writes.
     */
    private static SharedPreferences sharedPreferences;

    // <editor-fold defaultstate="collapsed" desc="constructors, preference get/set">
    public AppUtils(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    private String getSavedPreferenceString(@NonNull String key, @NonNull String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, so a read
     * right after this call already sees the new value.
     */
    public void setSavedPreferenceString(@NonNull String key, @NonNull String value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public String getSavedNotificationLevel() {
        // When nothing has been saved yet, the setting defaults to the name of SCAN_RESULT.
        return getSavedPreferenceString(KEY_NOTIFICATION_LEVEL, NotificationLevel.SCAN_RESULT.name());
    }

    public String getSavedDeviceName() {
        return getSavedPreferenceString(KEY_DEVICE_NAME, "");
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Log">
    public static void LogMessage(String tag, String message, String value) {
        Log.i(TAG_LOGGING + "_" + tag, message + ", " + value);
    }

    public static void LogError(String tag, String message, Throwable t) {
        // If the throwable has no message, string concatenation logs the text "error null".
        Log.e(TAG_LOGGING + "_" + tag, message + ", error " + t.getMessage());
    }

    // </editor-fold>

    // Strips whitespace, then the given char from both ends
    public static String trim(String s, char untilChar) {
        // A null input is returned unchanged instead of throwing.
        if (s == null) {
            return null;
        }

        String trimmedStr = s.trim(); // remove "\t\n" and more

        int len = trimmedStr.length();
        int startIndex = 0;
        char[] val = trimmedStr.toCharArray();

        // Example with untilChar '#': "  ##abc#  " trims to "##abc#", startIndex moves to 2, len
        // drops to 5, and the result is "abc".
        while (startIndex < len && val[startIndex] == untilChar) {
            startIndex++;
        }
        // The startIndex < len guard stops both pointers meeting wrongly: for "###" startIndex
        // reaches 3, this loop never runs, and the result is an empty string.
        while (startIndex < len && val[len - 1] == untilChar) {
            len--;
        }

        // The substring is only built when something was stripped; otherwise the
        // whitespace-trimmed string is returned as it is.
        return (
                (startIndex > 0) || (len < trimmedStr.length())
        ) ? trimmedStr.substring(startIndex, len) : trimmedStr;
    }
}
