/*
 * Single fixed report address, returned by getValue; its name mirrors the ReportEmail remote key.
 */
package app.util2;

public enum ReportContact {
    REPORT_EMAIL("reports@mail.example")
    ;
    private final String value;
    ReportContact(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
