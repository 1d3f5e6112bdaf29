/*
 * Base string sink whose final writeString drops the text, so subclasses cannot change it.
 */
package app.messagecenter;

public abstract class StringSinkBase implements StringSink {
    @Override
    public final void writeString(String text) {
    }

}
