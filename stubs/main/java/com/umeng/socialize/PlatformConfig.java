package com.umeng.socialize;

/**
 * Stand-in for PlatformConfig of Umeng share, which no registry serves; written from this
 * project's callers. Takes the app keys and file-provider authorities for WeChat and QQ; the
 * stand-in shares through neither, so they have no use here.
 */
public class PlatformConfig {

    /**
     * Keeps nothing, unlike Umeng's PlatformConfig, which records these keys for sharing.
     */
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setWXFileProvider(String authority) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setQQFileProvider(String authority) {
    }
}
