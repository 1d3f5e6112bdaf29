/*
 * Suspending function from a request to a response, driven by a Kotlin continuation.
 */
package app.io;

public interface SuspendHandler<Request, Response> {
    Object handle(Request request, kotlin.coroutines.Continuation<? super Response> continuation);
}
