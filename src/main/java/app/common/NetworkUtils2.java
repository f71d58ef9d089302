package app.common;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;

/**
 * Wi-Fi state for the reports' "net" field, read through utilcode's NetworkUtils.
 */
public class NetworkUtils2 {

    public static boolean isWifi(Context context) {
        return NetworkUtils.isWifiConnected();
    }
}
