package app.util2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * RATING maps to "scale", not "rating"; NULL has a null value, so getValue can return null.
 */
public enum QuestionType {
    RADIO("radio"),
    RATING("scale"),
    TEXT("text"),
    NULL(null);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    QuestionType(String value) {
        this.value = value;
    }

    public static EnumEntries<QuestionType> getEntries() {
        return $ENTRIES;
    }

    public String getValue() {
        return value;
    }
}
