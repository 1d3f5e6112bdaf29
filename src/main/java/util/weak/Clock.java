package util.weak;

import java.util.TimeZone;

/**
 * Source of the current time in milliseconds and the time zone to interpret it in.
 */
public interface Clock {
    long getTimeMillis();

    TimeZone getTimeZone();
}
