/*
 * Base sink whose accept is final and only rejects a null value or attributes, so no subclass can
 * change what accepting does.
 */
package app.messagecenter;

import attributes.Attributes;
import intrinsics.Intrinsics;

public abstract class NumberSink<T extends Number> implements AttributeSink<T> {

    @Override
    public final void accept(Number value, Attributes state) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(state, "attributes");
    }
}
