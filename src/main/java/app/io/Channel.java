/*
 * FlowControl and Abortable combined, with close narrowed so it declares no checked exception.
 */
package app.io;

public interface Channel extends FlowControl, Abortable {
    @Override
    void close();
}
