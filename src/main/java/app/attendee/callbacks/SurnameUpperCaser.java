/*
 * Maps an attendee profile to its last name upper-cased with Locale.ROOT and trimmed, giving a key
 * that ignores case and outer whitespace, through one shared INSTANCE.
 */
package app.attendee.callbacks;

import com.selrito.conferencenavigator.datamodels.attendee.AttendeeApiResponseAppSync;

import java.util.Locale;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SurnameUpperCaser implements Function1<AttendeeApiResponseAppSync.AppSyncAttendeeProfile, Comparable<?>> {
    public static final SurnameUpperCaser INSTANCE = new SurnameUpperCaser();

    @Override
    public final Comparable<?> invoke(AttendeeApiResponseAppSync.AppSyncAttendeeProfile obj) {
        // For example " smith" yields "SMITH"; a null last name throws.
        String upperCase = ((AttendeeApiResponseAppSync.AppSyncAttendeeProfile) obj).getLastname().toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        return kotlin.text.StringsKt.trim((CharSequence) upperCase).toString();
    }
}
