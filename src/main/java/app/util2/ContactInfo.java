/*
 * Fixed string values under names also found in ConfigKey; STREAMING_PRE_START_DURATION holds the
 * digit string "5", so callers must parse it.
 */
package app.util2;

public enum ContactInfo {
    FEEDBACK_EMAIL("feedback@mail.example"),
    DATA_PROTECTION_EMAIL("privacy@mail.example"),
    STREAMING_PRE_START_DURATION("5")

    ;
    private final String value;

    ContactInfo(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
