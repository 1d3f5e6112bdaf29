package app.util2;

public enum ProcessingState {
    NOT_PROCESSED("notProcessed"),
    PENDING("pending"),
    ADDED("added"),
    UPDATED("updated");

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    ProcessingState(String value) {
        this.value = value;
    }

    public static kotlin.enums.EnumEntries<ProcessingState> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
