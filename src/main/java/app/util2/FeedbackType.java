/*
 * A single constant paired with the string "Overall Event Feedback", which has spaces and mixed
 * case unlike its name; getEntries returns the one-element EnumEntries list.
 */
package app.util2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FeedbackType {
    OVERALL_EVENT_FEEDBACK("Overall Event Feedback");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    FeedbackType(String value) {
        this.value = value;
    }

    public static EnumEntries<FeedbackType> getEntries() {
        return $ENTRIES;
    }

    public String getValue() {
        return value;
    }
}
