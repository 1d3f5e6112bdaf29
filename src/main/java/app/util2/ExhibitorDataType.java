package app.util2;

public enum ExhibitorDataType {
    Appointment("Appointment"),
    Exhibitor("Exhibitor"),
    Speaker("Speaker");

    private static final on.a_2 ENTRIES = eb.a_2.d(values());
    private final String value;

    ExhibitorDataType(String value) {
        this.value = value;
    }

    public static on.a_2<ExhibitorDataType> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
