/*
 * Contract for a sink that receives a number together with Attributes, plus a shared instance
 * whose accept only checks its arguments for null.
 */
package app.messagecenter;

import attributes.Attributes;

public interface AttributeSink<T extends Number> {
    void accept(Number value, Attributes state);

    public final class AttributeSinkConstants {
        public static final AttributeSinkConstants INSTANCE = new AttributeSinkConstants();
        public static final NumberSink<Double> NOOP_SINK = new NumberSink<Double>() {};
    }
}
