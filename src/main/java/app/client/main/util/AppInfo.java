package app.client.main.util;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.umeng.commonsdk.utils.UMUtils;

/**
 * The app's channel and version code, as the reports send them.
 */
public class AppInfo {

    public static String getChannel(Context context) {
        return UMUtils.getChannel(context);
    }

    public static int getVersionCode(Context context) {
        return AppUtils.getAppVersionCode();
    }
}
