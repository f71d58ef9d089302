/*
 * Counts the whole days between a parsed calendar date and the current time.
 */
package com.zaltavan.funny.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DateUtil {

    /**
     * Whole days from date ("yyyy-MM-dd", month and day may have one digit) to now; 0 when the
     * text is no such date.
     */
    public static int daysSince(String date) {
        try {
            Date day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date);
            // The parsed date is its midnight and toDays drops the remainder, so yesterday's date
            // gives 1 at any hour today; a later date gives 0 or a negative count.
            return (int) TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - day.getTime());
        } catch (ParseException e) {
            return 0;
        }
    }
}
