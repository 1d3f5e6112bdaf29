/*
 * Collects text in a StringBuilder, read back with toString. close and flush do nothing, so the
 * writer stays usable after close.
 */
package app.io2;

import java.io.Serializable;
import java.io.Writer;

public final class StringBuilderWriter extends Writer implements Serializable {

    public final StringBuilder builder;

    public StringBuilderWriter() {
        builder = new StringBuilder(4);
    }

    @Override
    public void close() {

    }

    @Override
    public void flush() {

    }

    @Override
    public String toString() {
        return builder.toString();
    }

    @Override
    public void write(String value) {
        // A null value is ignored here. append(null) below passes null to StringBuilder, which
        // appends the text "null".
        if(value != null) {
            builder.append(value);
        }

    }

    @Override
    public void write(char[] value, int offset, int length) {
        if(value != null) {
            builder.append(value, offset, length);
        }

    }

    @Override
    public Writer append(CharSequence value) {
        builder.append(value);
        return this;
    }

    @Override
    public Writer append(CharSequence value, int start, int end) {
        builder.append(value, start, end);
        return this;
    }

    @Override
    public Writer append(char value) {
        builder.append(value);
        return this;
    }
}
