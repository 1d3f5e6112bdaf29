/*
 * Maps an attendee profile to a key made of its last name upper-cased with Locale.ROOT and
 * trimmed, shared through one stateless INSTANCE.
 */
package app.attendee.callbacks;

import com.selrito.conferencenavigator.datamodels.attendee.AttendeeApiResponseAppSync;

import java.util.Locale;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class LastNameUpperCaser implements Function1<AttendeeApiResponseAppSync.AppSyncAttendeeProfile, Comparable<?>> {
    public static final LastNameUpperCaser INSTANCE = new LastNameUpperCaser();

    @Override
    public final Comparable<?> invoke(AttendeeApiResponseAppSync.AppSyncAttendeeProfile obj) {
        // Trimming after upper-casing means "  de la cruz " and "DE LA CRUZ" give the same key; a
        // null last name throws.
        String upperCase = ((AttendeeApiResponseAppSync.AppSyncAttendeeProfile) obj).getLastname().toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        return kotlin.text.StringsKt.trim((CharSequence) upperCase).toString();
    }
}
