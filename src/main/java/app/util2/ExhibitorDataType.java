/*
 * Names three data kinds whose string values equal their mixed-case constant names. getValue
 * returns the string, and getEntries returns the Kotlin EnumEntries list.
 */
package app.util2;

public enum ExhibitorDataType {
    Appointment("Appointment"),
    Exhibitor("Exhibitor"),
    Speaker("Speaker");

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    ExhibitorDataType(String value) {
        this.value = value;
    }

    public static kotlin.enums.EnumEntries<ExhibitorDataType> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
