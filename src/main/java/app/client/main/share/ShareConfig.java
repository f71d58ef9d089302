/*
 * Registers the WeChat and QQ Zone app credentials, and one file provider authority for both, with
 * the share library's PlatformConfig.
 */
package app.client.main.share;

import android.content.Context;

import com.umeng.socialize.PlatformConfig;

import app.client.config.AppKeys;

public class ShareConfig {

    public static void configure(Context context) {
        // Appending "" turns each key into a String, whatever its declared type.
        PlatformConfig.setWeixin(AppKeys.weixin_appid + "", AppKeys.weixin_appsecret + "");
        PlatformConfig.setWXFileProvider("com.zaltavan.funny.fileprovider");
        PlatformConfig.setQQZone(AppKeys.qq_appid + "", AppKeys.qq_key + "");
        PlatformConfig.setQQFileProvider("com.zaltavan.funny.fileprovider");
    }

}
