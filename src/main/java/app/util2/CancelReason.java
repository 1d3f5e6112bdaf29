/*
 * Cancellation reasons; there is only one, labelled "User Cancelled".
 */
package app.util2;

public enum CancelReason {
    USER_CANCELLED("User Cancelled");
    private final String value;

    CancelReason(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
