/*
 * Value holder for one date string, a flag for whether a list exists for that date, and a selected
 * flag. equals, hashCode and toString all use the same three fields. The constructor rejects a
 * null date string and always starts unselected. dateString is fixed, while listExists and
 * isSelected can change after construction.
 */
package agenda;

import kotlin.jvm.internal.Intrinsics;

public final class DateListExistObject {
    public boolean listExists;

    public final String dateString;
    /**
     * equals and hashCode both read this mutable flag, so changing it while the object is a hash
     * key changes which bucket it belongs to.
     */
    public boolean isSelected;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DateListExistObject)) {
            return false;
        }
        DateListExistObject dateListExistObject = (DateListExistObject) object;
        if (this.listExists != dateListExistObject.listExists) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals.
        if (!Intrinsics.areEqual(this.dateString, dateListExistObject.dateString)) {
            return false;
        }
        return this.isSelected == dateListExistObject.isSelected;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, so objects that are equal
        // under equals always hash alike.
        int result = (Boolean.hashCode(this.listExists) * 31 + this.dateString.hashCode()) * 31;
        return Boolean.hashCode(this.isSelected) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DateListExistObject(listExists=");
        sb.append(this.listExists);
        sb.append(", dateString=");
        sb.append(this.dateString);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(')');
        return sb.toString();
    }

    public DateListExistObject(boolean listExists, String dateString) {
        Intrinsics.checkNotNullParameter(dateString, "dateString");
        this.listExists = listExists;
        this.dateString = dateString;
        this.isSelected = false;
    }
}
