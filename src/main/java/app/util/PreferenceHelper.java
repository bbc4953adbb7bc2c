/*
 * Static read and write helpers over the app's single private SharedPreferences file named
 * "Settings". Reads fall back to the caller's default both when the key is absent and when the
 * stored value has another type, because the ClassCastException is swallowed. Writes use apply,
 * which updates the in-memory map at once so an immediate read sees the new value, while the disk
 * write happens asynchronously. languageKey names the entry that holds the app language.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {

    public static boolean getBoolean(Context mContext, String key,
                                     boolean defValue) {
        SharedPreferences prefs;
        prefs = mContext.getSharedPreferences("Settings",
                Context.MODE_PRIVATE);
        boolean rtnVal = defValue;
        try {
            // A key written with putInt makes getBoolean throw ClassCastException, so defValue is
            // returned instead.
            rtnVal = prefs.getBoolean(key, defValue);
        } catch (Exception e) {
        }
        return rtnVal;
    }

    public static int getInt(Context mContext, String key, int defValue) {
        SharedPreferences prefs;
        prefs = mContext.getSharedPreferences("Settings",
                Context.MODE_PRIVATE);
        int rtnVal = defValue;
        try {
            // A mismatched stored type returns defValue here too.
            rtnVal = prefs.getInt(key, defValue);
        } catch (Exception e) {
        }
        return rtnVal;
    }

    public static String getString(Context mContext, String key,
                                   String defValue) {
        SharedPreferences prefs;
        prefs = mContext.getSharedPreferences("Settings",
                Context.MODE_PRIVATE);
        String rtnVal = defValue;
        try {
            // defValue may be null, so callers can tell an absent key from an empty string.
            rtnVal = prefs.getString(key, defValue);
        } catch (Exception e) {
        }
        return rtnVal;
    }


    public static void putBoolean(Context mContext, String key, boolean value) {
        SharedPreferences.Editor myEditor;
        myEditor = mContext.getSharedPreferences("Settings",
                Context.MODE_PRIVATE).edit();
        myEditor.putBoolean(key, value);
        // apply does not report disk-write failures; commit would be needed for a success result.
        myEditor.apply();
    }

    public static void putInt(Context mContext, String key, int value) {
        SharedPreferences.Editor myEditor;
        myEditor = mContext.getSharedPreferences("Settings",
                Context.MODE_PRIVATE).edit();
        myEditor.putInt(key, value);
        myEditor.apply();
    }

    public static void putString(Context mContext, String key, String value) {
        SharedPreferences.Editor myEditor;
        myEditor = mContext.getSharedPreferences("Settings",
                Context.MODE_PRIVATE).edit();
        myEditor.putString(key, value);
        myEditor.apply();
    }

    /**
     * Public and non-final, so any code can change which key the language is read from.
     */
    public static String languageKey = "app_language";

}
