/*
 * Approval states, each with the capitalized label returned by getValue.
 */
package app.util2;

public enum ApprovalStatus {
    APPROVED("Approved"),
    DECLINED("Declined"),
    PENDING("Pending");

    private final String value;

    ApprovalStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
