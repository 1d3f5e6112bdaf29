/*
 * One-method contract for writing text, with a shared instance built on StringSinkBase whose
 * writeString discards its input.
 */
package app.messagecenter;

public interface StringSink {

    void writeString(String text);

    public final class StringSinkConstants {
        public static final StringSinkConstants INSTANCE = new StringSinkConstants();
        public static final StringSink NOOP_STRING_SINK = new StringSinkBase() {
        };
    }
}
