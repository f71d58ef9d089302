/*
 * Holds the WeChat and QQ sharing app identifiers and secrets as compile-time constants that
 * callers read with no setup.
 */
package app.client.config;

/**
 * The app's keys for WeChat and QQ sharing, handed to the share SDK by ShareConfig. The real keys
 * are not part of the sources; the share stand-in needs none.
 */
public class AppKeys {
    public static final String weixin_appid = "";
    public static final String weixin_appsecret = "";
    public static final String qq_appid = "";
    public static final String qq_key = "";
}
