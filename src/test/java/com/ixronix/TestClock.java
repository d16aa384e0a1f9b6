package com.ixronix;

import java.util.Calendar;
import java.util.TimeZone;

/** Moves the local time of day by choosing the default time zone; the app reads Calendar.getInstance(). */
public final class TestClock {

    private static final TimeZone ORIGINAL = TimeZone.getDefault();

    /** Local time becomes hour:minute (give minutes away from a boundary). */
    public static void setLocalTime(int hour, int minute) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        int offset = hour * 60 + minute - (utc.get(Calendar.HOUR_OF_DAY) * 60 + utc.get(Calendar.MINUTE));
        if (offset > 14 * 60) {
            offset -= 24 * 60;
        } else if (offset < -12 * 60) {
            offset += 24 * 60;
        }
        int abs = Math.abs(offset);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d",
                offset < 0 ? "-" : "+", abs / 60, abs % 60)));
    }

    public static void reset() {
        TimeZone.setDefault(ORIGINAL);
    }
}
