/*
 * Static helpers for a formula engine, with a shared instance that also serves as a
 * SightingFactory. filter and reduce walk a FormulaArray by index and call a FormulaFunction in
 * the given EvaluationContext, passing the element, its index and the array. filter collects the
 * results, while reduce folds them into one value. The rest are small standalone null, type,
 * equality and I/O helpers, and no state is shared between calls.
 */
package app.formula;

import android.support.v4.media.c_2;

import config.ProtocolConstants;
import config.ProtocolType;
import config.SightingFactory;

import java.io.Reader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import results.FlushResult;

import script.ArgumentValidator;
import script.EnvironmentHolder;
import script.ErrorValue;
import script.EvaluationContext;
import script.FormulaArray;
import script.FormulaFunction;
import script.FormulaValue;
import script.NumberValue;

import streams.Flushable;

import kotlin.jvm.internal.Intrinsics;

public final class FormulaFunctions implements SightingFactory {
    /**
     * Shared instance; the constructor is still public, so other instances can be made.
     */
    public static final FormulaFunctions INSTANCE = new FormulaFunctions();

    public FormulaFunctions() {
        super();
    }

    /**
     * Returns quietly for non-null input; null throws IllegalArgumentException whose message joins
     * the given name with " can not be null".
     */
    public static void checkNotNull(Object object, String string) {
        if (object == null) {
            String string2 = androidx.appcompat.view.a_2.c(string, " can not be null");
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException(string2);
            throw illegalArgumentException;
        }
    }

    /**
     * Hands back the same value when type.s(value) is true; otherwise throws ClassCastException
     * with type.p() appended to the message.
     */
    public static final Object cast(bo.d_2 type, Object value) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        if (!type.s(value)) {
            throw new ClassCastException(c_2.b("Value cannot be cast to ").append(type.p()).toString());
        }
        return value;
    }

    /**
     * Copies the whole stream in 8192-char chunks until read returns a negative count, and leaves
     * the Reader open for the caller. Any failure, IOException included, is rethrown unchanged
     * through sneakyThrow.
     */
    public static final String readText(Reader reader) {
        try {
            StringWriter writer = new StringWriter();
            char[] buffer = new char[8192];
            while (true) {
                int read = reader.read(buffer);
                if (read < 0) {
                    break;
                }
                writer.write(buffer, 0, read);
            }
            String text = writer.toString();
            Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
            return text;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public Object getDefaultOptions() {
        ProtocolType protocolType = ProtocolConstants.DEFAULT;
        return EnvironmentHolder.INSTANCE.get().value();
    }

    /**
     * Always reports FlushResult.DONE once flush returns; if flush throws, nothing is returned.
     */
    public static final FlushResult finish(Flushable flushable) {
        Intrinsics.checkNotNullParameter(flushable, "<this>");
        flushable.flush();
        return FlushResult.DONE;
    }

    /**
     * The same reference, including two nulls, is equal, and a null first argument against
     * anything else is not. Otherwise first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        boolean result = false;
        if (first != second) {
            if (first == null) {
                return result;
            }
            if (!first.equals(second)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The callback gets (element, index as NumberValue, array) for each present index. A result
     * whose boolean equals stopValue ends the walk and returns what was gathered so far. With a
     * non-null keepValue, results whose boolean differs are dropped. Kept entries are the callback
     * results stored at their original index, so the output can have gaps.
     */
    public static FormulaArray filter(FormulaArray array, EvaluationContext context, FormulaFunction callback, Boolean stopValue, Boolean keepValue) {
        FormulaArray filtered = new FormulaArray();
        Iterator iterator = array.indexIterator();
        while (iterator.hasNext()) {
            int intValue = (Integer) iterator.next();
            if (array.has(intValue)) {
                FormulaValue value = callback.call(context, Arrays.asList(new FormulaValue[]{array.get(intValue), new NumberValue((double) intValue), array}));
                if (value.asBoolean().equals(stopValue)) {
                    return filtered;
                }
                if (keepValue != null && !value.asBoolean().equals(keepValue)) {
                    continue;
                }
                filtered.set(intValue, value);
            }
        }
        return filtered;
    }

    /**
     * Takes one or two arguments: the callback, which must evaluate to a FormulaFunction, and an
     * optional initial value, which must not evaluate to an ErrorValue. The list must be an
     * ArrayList.
     */
    public static FormulaValue reduce(FormulaArray array, EvaluationContext context, List list, boolean forward) {
        ArgumentValidator.checkMinArgs("reduce", 1, list);
        ArgumentValidator.checkMaxArgs("reduce", 2, list);
        ArrayList arguments = (ArrayList) list;
        FormulaValue callbackValue = context.evaluate((FormulaValue) arguments.get(0));
        if (!(callbackValue instanceof FormulaFunction)) {
            throw new IllegalArgumentException("Callback should be a method");
        }
        FormulaValue accumulator;
        if (arguments.size() == 2) {
            accumulator = context.evaluate((FormulaValue) arguments.get(1));
            if (accumulator instanceof ErrorValue) {
                throw new IllegalArgumentException("Failed to parse initial value");
            }
        } else {
            if (array.length() == 0) {
                throw new IllegalStateException("Empty array with no initial value error");
            }
            accumulator = null;
        }
        FormulaFunction callback = (FormulaFunction) callbackValue;
        int length = array.length();
        int index;
        if (forward) {
            index = 0;
        } else {
            index = length - 1;
        }
        // Forward walks 0..length-1 with step 1, and backward walks length-1..0 with step -1; (end
        // - index) * step >= 0 detects passing end in either direction. For example, length 3
        // backward with no initial value seeds from index 2, visits 1 and 0, and stops at -1
        // because (0 - -1) * -1 = -1. With an initial value and an empty array the loop never
        // runs, and the initial value is returned.
        int step = -1;
        int end = forward ? length - 1 : 0;
        if (true == forward) {
            step = 1;
        }
        if (accumulator == null) {
            accumulator = array.get(index);
            index += step;
        }
        for (; (end - index) * step >= 0; index += step) {
            if (array.has(index)) {
                accumulator = callback.call(context, Arrays.asList(new FormulaValue[]{accumulator, array.get(index), new NumberValue((double) index), array}));
                if (accumulator instanceof ErrorValue) {
                    throw new IllegalStateException("Reduce operation failed");
                }
            }
        }
        return accumulator;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
