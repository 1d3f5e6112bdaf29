package app.util2;

public enum ProcessingState {
    NOT_PROCESSED("notProcessed"),
    PENDING("pending"),
    ADDED("added"),
    UPDATED("updated");

    private static final on.a_2 ENTRIES = eb.a_2.d(values());
    private final String value;

    ProcessingState(String value) {
        this.value = value;
    }

    public static on.a_2<ProcessingState> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
