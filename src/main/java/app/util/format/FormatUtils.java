/*
 * Static helpers that turn a millisecond duration into a clock string, hash a string to MD5 hex,
 * and format the current time with a given pattern.
 */
package app.util.format;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 格式化工具类
 */
public class FormatUtils {
    /**
     * 格式化时长，返回字符串 00:00:00 或 00:00
     */
    @NonNull
    public static String formatDuration(@IntRange(from = 1L) long duration) {
        // Milliseconds become whole seconds, and the remainder is dropped.
        duration = duration / 1000;

        // For example, 3,725,000 ms gives 3725 s, so h=1, m=2, s=5 and the result is "01:02:05".
        int h = (int) (duration / 3600);
        int m = (int) ((duration - h * 3600) / 60);
        int s = (int) (duration - h * 3600 - m * 60);

        StringBuilder hms = new StringBuilder();
        // The hour field appears only when nonzero, so 65,000 ms gives "01:05".
        if (h > 0) {
            hms.append(h >= 10 ? Integer.toString(h) : "0" + h).append(":");
        }
        hms.append(m > 0 ? m >= 10 ? Integer.toString(m) : "0" + m : "00").append(":");
        hms.append(s > 0 ? s >= 10 ? Integer.toString(s) : "0" + s : "00");

        return hms.toString();
    }

    /**
     * MD5算法，32位小写；失败时返回 hashCode
     */
    public static String md5(String path) {
        StringBuilder builder = new StringBuilder();
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII input hashes according to
            // that charset.
            byte[] bytes = digest.digest(path.getBytes());
            for (byte b : bytes) {
                // Maps a signed byte to 0..255, e.g. -1 becomes 255 and is written as "ff".
                int i = b < 0 ? b + 256 : b;
                // Single hex digits are zero-padded so each byte adds two characters, giving 32 in
                // total.
                if (i < 16) {
                    builder.append("0");
                }
                builder.append(Integer.toHexString(i));
            }
        } catch (Exception e) {
            // The fallback is a decimal hashCode, not a 32-character hex string.
            return String.valueOf(path.hashCode());
        }
        return builder.toString();
    }

    /**
     * 当前日期格式化
     *
     * @param format yyyy-MM-dd HH:mm:ss
     */
    @NonNull
    public static String formatDate(@NonNull String format) {
        // Locale.ENGLISH keeps month and day names in English whatever the device locale.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.ENGLISH);
        return sdf.format(new Date(System.currentTimeMillis()));
    }
}
