/*
 * Sync outcome states: success, error, loading or no network, with no attached data.
 */
package app.util2;

public enum SyncStatus {
    SUCCESS, ERROR, LOADING, NO_NETWORK
}
