/*
 * Mutable holder for a single BaseDownloadHandler, null until assigned.
 */
package app.model.holder;

public final class ResultHolder {
    public BaseDownloadHandler result;
}
