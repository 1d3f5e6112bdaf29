/*
 * Names the network calls an event records as its call or operation.
 */
package app.http;

public enum NetOperation {
    getInputStream,
    getOutputStream,
    getResponseCode,
    execute, enqueue
}
