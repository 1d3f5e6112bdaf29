/*
 * Static helpers for reading system properties with defaults and range checks, loading classes and
 * wrapping annotations through reflection, and detecting an Android main Looper. Others scan byte
 * grids, name granularity codes and fill Kotlin default arguments. Every property reader goes
 * through getSystemProperty, which turns a SecurityException into null so callers fall back to
 * their default. The class also holds the shared CLOSED sentinel and, as a tf.s0_2, supplies zza
 * from lc_2.i.
 */
package app.io;

import aq.r1_2;

import com.google.protobuf.e2_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import ko.f1_2;

import nf.lc_2;

import tf.s0_2;
import tf.t0_2;
import tf.u0_2;

public final class SystemUtils implements s0_2 {
    public static final SystemUtils INSTANCE = new SystemUtils();
    /**
     * Shared ClosedSentinel with a null cause. ClosedSentinel.equals makes any other cause-less
     * sentinel equal to it.
     */
    public static final ClosedSentinel CLOSED = new ClosedSentinel(null);

    /**
     * Accepts only values from 1 to Long.MAX_VALUE, so a property set to 0 or a negative number
     * throws.
     */
    public static long getLongProperty(String propertyName, long defaultValue) {
        return getLongPropertyInRange(propertyName, defaultValue, 1L, Long.MAX_VALUE);
    }

    /**
     * Returns defaultValue when the property is unset or unreadable, and defaultValue itself is
     * never range-checked. A set value must be one lq.q_2.o turns into a Long and must lie in
     * [minValue, maxValue] inclusive, or IllegalStateException is thrown. Example: with min 1 and
     * max 100, "42" returns 42, "250" throws the range error and "abc" throws the
     * unrecognized-value error.
     */
    public static final long getLongPropertyInRange(String propertyName, long defaultValue, long minValue, long maxValue) {
        long parsedValue;
        String systemProperty = getSystemProperty(propertyName);
        if (systemProperty != null) {
            Long parsed = lq.q_2.o(systemProperty);
            if (parsed != null) {
                parsedValue = parsed.longValue();
                boolean inRange = false;
                if (minValue <= parsedValue && parsedValue <= maxValue) {
                    inRange = true;
                }
                if (inRange) {
                    defaultValue = parsedValue;
                } else {
                    throw new IllegalStateException(("System property '" + propertyName + "' should be in range " + minValue + ".." + maxValue + ", but is '" + parsedValue + '\'').toString());
                }
            } else {
                throw new IllegalStateException(("System property '" + propertyName + "' has unrecognized value '" + systemProperty + '\'').toString());
            }
        }
        return defaultValue;
    }

    public static final boolean getBooleanProperty(String propertyName, boolean defaultValue) {
        String systemProperty = getSystemProperty(propertyName);
        // Boolean.parseBoolean returns true only for "true" ignoring case. Any other set value,
        // including a misspelling, gives false instead of the default.
        return systemProperty != null ? Boolean.parseBoolean(systemProperty) : defaultValue;
    }

    public static final String getSystemProperty(String propertyName) {
        // reading sq.x_2.a makes sure sq.x_2 is initialized first
        int systemPropsState = sq.x_2.a;
        try {
            return System.getProperty(propertyName);
        } catch (SecurityException unused) {
            return null;
        }
    }

    /**
     * Kotlin default-argument bridge: mask bit 4 replaces minValue with 1 and bit 8 replaces
     * maxValue with Integer.MAX_VALUE, while the other bits are not consulted. The default and
     * both limits are ints, so the long result always fits and the cast loses nothing. Example:
     * mask 12 reads the property in the range 1..2147483647.
     */
    public static int getIntProperty$default(String propertyName, int defaultValue, int minValue, int maxValue, int mask) {
        return (int) getLongPropertyInRange(propertyName, defaultValue, (mask & 4) != 0 ? 1 : minValue, (mask & 8) != 0 ? Integer.MAX_VALUE : maxValue);
    }

    @Override
    public Object zza() {
        // reading u0_2.b makes sure u0_2 is initialized first
        t0_2 type = u0_2.b;
        return lc_2.i.zza().i();
    }

    public static final Class<?> loadClassOrNull(ClassLoader classLoader, String fqName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(classLoader, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fqName, "fqName");
        try {
            // Passing false for initialize loads the class without running its static
            // initializers.
            return Class.forName(fqName, false, classLoader);
        } catch (ClassNotFoundException unused) {
            return null;
        }
    }

    /**
     * Each annotation is mapped through p9.e_2.l, p9.e_2.m and qo.f_2.a, and a() of that result is
     * compared with fqName. The first match is returned wrapped in qo.g, or null if nothing
     * matches or the array is empty.
     */
    public static final qo.g findAnnotation(Annotation[] annotations, jp.c_2 fqName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(annotations, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fqName, "fqName");
        Annotation annotation = null;
        for (Annotation candidate : annotations) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(qo.f_2.a(p9.e_2.m(p9.e_2.l(candidate))).a(), fqName)) {
                annotation = candidate;
                break;
            }
        }
        if (annotation != null) {
            return new qo.g(annotation);
        }
        return null;
    }

    public static final List<qo.g> wrapAnnotations(Annotation[] annotations) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(annotations, "<this>");
        // The list is sized to the input and holds one qo.g per annotation, in the same order.
        ArrayList arrayList = new ArrayList(annotations.length);
        for (Annotation annotation : annotations) {
            arrayList.add(new qo.g(annotation));
        }
        return arrayList;
    }

    /**
     * Reaches android.os.Looper.getMainLooper through reflection, so this also runs where Android
     * classes are absent. It returns true only if a non-null Looper comes back, and false when the
     * class or method is missing or the call fails.
     */
    public static boolean hasMainLooper() {
        boolean found;
        try {
            if (Class.forName("android.os.Looper").getDeclaredMethod("getMainLooper").invoke(null) != null) {
                found = true;
            } else {
                found = false;
            }
            return found;
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException unused) {
            return false;
        }
    }

    /**
     * Returns true when no cell in the given column holds 1, from fromRow up to but not including
     * toRow. A negative fromRow, or a toRow past the row count, gives false; an empty range with
     * fromRow >= toRow gives true. Example: rows [0], [1], [0] with range 0..3 return false at row
     * 1.
     */
    public static boolean isColumnClear(byte[][] cells, int column, int fromRow, int toRow) {
        if (fromRow < 0 || cells.length < toRow) {
            return false;
        }
        while (fromRow < toRow) {
            if (cells[fromRow][column] == 1) {
                return false;
            }
            fromRow++;
        }
        return true;
    }

    /**
     * Kotlin default-argument bridge: mask bit 1 clears firstFlag, bit 2 clears secondFlag and bit
     * 4 drops typeParameter. yo.a_2 receives the flags in the order second then first, followed by
     * the set and the fixed value 34.
     */
    public static yo.a_2 createDescriptor$default(r1_2 receiver, boolean firstFlag, boolean secondFlag, f1_2 typeParameter, int mask) {
        boolean first = (mask & 1) != 0 ? false : firstFlag;
        boolean second = (mask & 2) != 0 ? false : secondFlag;
        if ((mask & 4) != 0) {
            typeParameter = null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "<this>");
        // A present type parameter becomes a set through e2_2.C; without one, null is passed.
        Set set = typeParameter != null ? e2_2.C(typeParameter) : null;
        return new yo.a_2(receiver, second, first, set, 34);
    }

    /**
     * Maps 0, 1 and 2 to their constant names. Any other value throws an IllegalArgumentException
     * with no message.
     */
    public static String granularityName(int granularity) {
        if (granularity != 0) {
            if (granularity != 1) {
                if (granularity != 2) {
                    throw new IllegalArgumentException();
                }
                return "GRANULARITY_FINE";
            }
            return "GRANULARITY_COARSE";
        }
        return "GRANULARITY_PERMISSION_LEVEL";
    }

    public static int computePenalty(rk.b_2 matrix, boolean horizontal) {
        int lineCount;
        if (horizontal) {
            lineCount = matrix.c;
        } else {
            lineCount = matrix.b;
        }
        int lineLength = horizontal ? matrix.b : matrix.c;
        byte[][] cells = matrix.a;
        int penalty = 0;
        for (int line = 0; line < lineCount; line++) {
            // Starting from previous -1 and runLength 0, the first cell is counted exactly once.
            // It either starts a run of 1 in the else branch, or, if it is -1 itself, raises
            // runLength from 0 to 1.
            byte previous = -1;
            int runLength = 0;
            for (int position = 0; position < lineLength; position++) {
                byte current = horizontal ? cells[line][position] : cells[position][line];
                if (current == previous) {
                    runLength++;
                } else {
                    if (runLength >= 5) {
                        penalty += (runLength - 5) + 3;
                    }
                    runLength = 1;
                }
                previous = current;
            }
            // Scores a run that reaches the end of the line, which the inner loop never closes.
            if (runLength >= 5) {
                penalty += (runLength - 5) + 3;
            }
        }
        return penalty;
    }
}
