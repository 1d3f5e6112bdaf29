/*
 * Receives the running byte count and the total length for one download id.
 */
package network.shared;

public interface ProgressCallback {
    void onProgress(String downloadId, long bytesRead, long totalBytes);
}
