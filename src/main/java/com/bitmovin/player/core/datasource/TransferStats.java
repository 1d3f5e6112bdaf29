package com.bitmovin.player.core.datasource;

import com.bitmovin.player.api.network.HttpRequestType;

/**
 * Container class for gathering transfer stats.
 */
public class TransferStats {
    private HttpRequestType requestType;
    private String url;
    private long startTimeMs;
    private long endTimeMs;
    private String mimeType;
    private boolean active;
    private long bytesTransferred;
    private int responseCode;

    /**
     * Constructor creating a TransferStats object.
     * @param requestType Request type
     * @param url Request URL
     * @param startTimeMs Request start time
     */
    public TransferStats(HttpRequestType requestType, String url, long startTimeMs) {
        this.requestType = requestType;
        this.url = url;
        this.startTimeMs = startTimeMs;
        this.active = true;
    }

    /**
     * Get the number of transferred bytes.
     * @return The number of bytes transferred.
     */
    public long getBytesTransferred() {
        return this.bytesTransferred;
    }

    /**
     * Increase the number of transferred bytes.
     * @param bytes The number of bytes to add.
     */
    public void addBytesTransferred(int bytes) {
        this.bytesTransferred += bytes;
    }

    /**
     * Set the end time when transfer is completed.
     * @param endTimeMs Transfer end time.
     */
    public void setEndTimeMs(long endTimeMs) {
        this.endTimeMs = endTimeMs;
    }

    /**
     * Set the MIME type received in the response.
     * @param mimeType The response's MIME type.
     */
    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    /**
     * Set the active flag when transfer is active or finished.
     * @param isActive Indicates if the transfer is still active.
     */
    public void setActive(boolean isActive) {
        this.active = isActive;
    }

    /**
     * Get the duration from start to end time.
     * @return The transfer duration in milliseconds
     */
    public long getDurationMs() {
        return this.endTimeMs - this.startTimeMs;
    }

    /**
     * Set the HTTP response code.
     * @param responseCode The HTTP response code.
     */
    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * Getter for the response's MIME type.
     * @return The response's MIME type.
     */
    public String getMimeType() {
        return mimeType;
    }

    /**
     * Get the HTTP response code.
     * @return The response's HTTP response code.
     */
    public int getResponseCode() {
        return responseCode;
    }

    /**
     * Get the tracked request's {@link HttpRequestType}.
     * @return The tracked request's {@link HttpRequestType}.
     */
    public HttpRequestType getRequestType() {
        return requestType;
    }

    /**
     * Get the tracked request's URL
     * @return The tracked request's URL
     */
    public String getUrl() {
        return url;
    }

    /**
     * If the transfer is still active.
     * @return Whether the transfer is still active
     */
    public boolean isActive() {
        return active;
    }
}
