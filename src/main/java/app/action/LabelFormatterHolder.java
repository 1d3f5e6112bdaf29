/*
 * Holds one LabelFormatter that is given at construction.
 */
package app.action;

public final class LabelFormatterHolder {
    public final LabelFormatter formatter;

    public LabelFormatterHolder(LabelFormatter formatter) {
        this.formatter = formatter;
    }
}
