/*
 * A stateless singleton Function1 that maps an attendee profile to a first-name key, so sorting
 * ignores case and surrounding spaces.
 */
package app.attendee.callbacks;

import com.selrito.conferencenavigator.datamodels.attendee.AttendeeApiResponseAppSync;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

/** Sort key: the attendee's first name, upper-cased and trimmed. */
public final class FirstnameSortKey implements Function1 {
    public static final FirstnameSortKey INSTANCE = new FirstnameSortKey();

    @Override
    public final Object invoke(Object p1) {
        // Locale.ROOT keeps the result independent of the device language. For example " anna "
        // becomes " ANNA ", then "ANNA" after trim.
        String upper = ((AttendeeApiResponseAppSync.AppSyncAttendeeProfile) p1).getFirstname().toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
        return kotlin.text.StringsKt.trim((CharSequence) upper).toString();
    }
}
