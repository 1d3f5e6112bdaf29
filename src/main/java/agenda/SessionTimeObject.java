/*
 * Value holder that pairs an appointment with a long time value, a date index, a date string, and
 * lists of change and presence notices. The constructor takes a bit mask that replaces chosen
 * arguments with defaults before the null checks, so callers can leave out the date string and
 * either notice list. Equality, hashing and text cover all six fields.
 */
package agenda;

import com.selrito.conferencenavigator.datamodels.AppointmentEntity;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class SessionTimeObject {
    /**
     * Compared and hashed as a long.
     */
    public final long timeString;
    public final int dateIndex;

    public final AppointmentEntity session;

    public final String dateString;

    /**
     * Can be reassigned, but hashCode calls it directly, so it must stay non-null as the
     * constructor ensures.
     */
    public List<String> changeNotices;

    public List<String> presenceNotices;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SessionTimeObject)) {
            return false;
        }
        SessionTimeObject sessionTimeObject = (SessionTimeObject) object;
        if (this.timeString != sessionTimeObject.timeString) {
            return false;
        }
        if (this.dateIndex != sessionTimeObject.dateIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.session, sessionTimeObject.session)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateString, sessionTimeObject.dateString)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.changeNotices, sessionTimeObject.changeNotices)) {
            return false;
        }
        return Intrinsics.areEqual(this.presenceNotices, sessionTimeObject.presenceNotices);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. The notice lists are hashed
        // without null checks because the constructor rejects null for them.
        int result = ((((this.session.hashCode() + (Long.hashCode(this.timeString) * 31 + Integer.hashCode(this.dateIndex)) * 31) * 31 + this.dateString.hashCode()) * 31) + this.changeNotices.hashCode()) * 31;
        return this.presenceNotices.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SessionTimeObject(timeString=");
        sb.append(this.timeString);
        sb.append(", dateIndex=");
        sb.append(this.dateIndex);
        sb.append(", session=");
        sb.append(this.session);
        sb.append(", dateString=");
        sb.append(this.dateString);
        sb.append(", changeNotices=");
        sb.append(this.changeNotices);
        sb.append(", presenceNotices=");
        sb.append(this.presenceNotices);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Only bits 8, 16 and 32 of defaultsMask are read, and session is never defaulted.
     */
    public SessionTimeObject(long timeString, int dateIndex, AppointmentEntity session, String dateString, List changeNotices, List presenceNotices, int defaultsMask) {
        List<String> changeList;
        List<String> presenceList;
        // Set bits in defaultsMask replace the matching arguments with defaults.
        if ((defaultsMask & 8) != 0) {
            // With bit 8 set, the passed date string is ignored, so a null there passes the check
            // below.
            dateString = "";
        }
        if ((defaultsMask & 16) != 0) {
            // EmptyList.INSTANCE is Kotlin's shared read-only empty list, so adding to it throws.
            changeList = EmptyList.INSTANCE;
        } else {
            changeList = changeNotices;
        }
        if ((defaultsMask & 32) != 0) {
            presenceList = EmptyList.INSTANCE;
        } else {
            presenceList = presenceNotices;
        }
        // The checks run after defaults are applied. For example, mask 48 (16 + 32) with null for
        // both lists yields two empty lists, while mask 0 with a null list throws.
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(dateString, "dateString");
        Intrinsics.checkNotNullParameter(changeList, "changeNotices");
        Intrinsics.checkNotNullParameter(presenceList, "presenceNotices");
        this.timeString = timeString;
        this.dateIndex = dateIndex;
        this.session = session;
        this.dateString = dateString;
        this.changeNotices = changeList;
        this.presenceNotices = presenceList;
    }
}
