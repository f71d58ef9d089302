/*
 * Delegates to utilcode's DeviceUtils for the unique device id. The fully qualified name avoids a
 * clash with this class's own name.
 */
package app.utils;

/**
 * The device id the reports send, the same one PayloadBuilder sends as "did".
 */
public class DeviceUtils {

    public static String getDeviceId() {
        return com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId();
    }
}
