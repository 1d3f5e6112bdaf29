/*
 * Immutable record of an app-start action. It copies a name, start and end measurement points, a
 * parent action and a deprecated legacy action from a mutable Builder. toString leaves out the
 * legacy action.
 */
package appstart;

import action.ActionHolder;
import action.LegacyStartAction;
import app.measure.MeasurementPoint;
import text.StringBuilderHelper;

public final class AppStartAction {
    public final String name;
    public final MeasurementPoint startPoint;
    public final ActionHolder parentAction;
    public final MeasurementPoint endPoint;

    @Deprecated
    public final LegacyStartAction legacyAction;

    /**
     * References are taken once from the builder, so reassigning builder fields afterwards does
     * not affect this object.
     */
    public AppStartAction(Builder builder) {
        name = builder.name;
        startPoint = builder.startPoint;
        parentAction = builder.parentAction;
        endPoint = builder.endPoint;
        legacyAction = builder.legacyAction;
    }

    @Override
    public final String toString() {
        StringBuilder sb = android.support.v4.media.c_2.b("AppStartAction{name='");
        StringBuilderHelper.appendAll(sb, name, '\'', ", startPoint=");
        return sb.append(startPoint).append(", parentAction=").append(parentAction).append(", endPoint=")
                .append(endPoint).append('}').toString();
    }

    /**
     * Fields are set directly, and none is checked or required before the constructor reads them.
     */
    public static final class Builder {
        public String name;
        public MeasurementPoint startPoint;
        public MeasurementPoint endPoint;
        public ActionHolder parentAction;

        @Deprecated
        public LegacyStartAction legacyAction;
    }
}
