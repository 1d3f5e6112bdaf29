/*
 * Marks a failed download by its id; status is always -1.
 */
package network.shared;

public final class ErrorDetails {

    public final int status;
    public final String downloadId;

    public ErrorDetails(String downloadId) {
        status = -1;
        this.downloadId = downloadId;
    }
}
