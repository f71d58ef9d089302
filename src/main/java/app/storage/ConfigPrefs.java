/*
 * Saves and reads an integer download-end marker in the private "config_new" preferences file; -1
 * means it was never stored.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Configuration SharedPreferences manager
 */
public class ConfigPrefs {

    public static int getDownloadEnd(Context context) {
        return getPrefs(context).getInt("ISDOWNLOADEND", -1);
    }

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("config_new", 0);
    }

    public static void setDownloadEnd(Context context, int isEnd) {
        // commit writes synchronously, so the value is on disk when this method returns.
        getPrefs(context).edit().putInt("ISDOWNLOADEND", isEnd).commit();
    }

}
