/*
 * Checks FormatUtils' duration text and its MD5 hex.
 */
package app.util.format;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Durations as mm:ss or hh:mm:ss, and the MD5 names of cached files. */
public class FormatUtilsTest {

    @Test public void formatsDurationsAndHashes() {
        // Input is in milliseconds and a partial second is dropped. One hour or more adds the
        // hours field: 3,725,000 ms is 1 h 2 min 5 s.
        assertEquals("00:00", FormatUtils.formatDuration(999));
        assertEquals("01:05", FormatUtils.formatDuration(65_000));
        assertEquals("01:02:05", FormatUtils.formatDuration(3_725_000));
        // The hash comes back as 32 lowercase hex digits.
        assertEquals("0cc175b9c0f1b6a831c399e269772661", FormatUtils.md5("a"));
    }
}
