package com.selrito.conferencenavigator;

import android.icu.text.DateTimePatternGenerator;
import android.text.format.DateFormat;

import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host support, registered for every run in robolectric.properties (tests and the start command):
 * DateFormat.getBestDateTimePattern gives ICU's stand-alone letters ("ccc" for "EEE",
 * "LLL" for "MMM"), which Android's java.text.SimpleDateFormat reads but the JVM's (the one
 * Robolectric runs) refuses. This gives the same pattern with the format letters the JVM reads.
 */
@Implements(DateFormat.class)
public class StandaloneFieldsShadow {
    @Implementation
    protected static String getBestDateTimePattern(Locale locale, String skeleton) {
        return DateTimePatternGenerator.getInstance(locale).getBestPattern(skeleton).replace('c', 'E').replace('L', 'M');
    }
}
