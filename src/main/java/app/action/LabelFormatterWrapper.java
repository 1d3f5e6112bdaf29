/*
 * Holds one LabelFormatter that is given at construction.
 */
package app.action;

public final class LabelFormatterWrapper {
    public final LabelFormatter formatter;

    public LabelFormatterWrapper(LabelFormatter formatter) {
        this.formatter = formatter;
    }
}
