/*
 * Combines type-parameter substitution for Kotlin descriptors with Android flexbox attribute
 * arrays and small helpers. substitute copies each type parameter into a new descriptor under
 * newContainingDeclaration and maps every old parameter to its copy. It then rewrites each upper
 * bound through that mapping. substituteOrFail calls it and turns a null result into an
 * AssertionError. Required-argument checks go through throwNotNullViolation, whose code picks the
 * argument named in the message. The remaining helpers close values that are Closeable, check an
 * end index and time a block in milliseconds.
 */
package app.io;

import aq.g0_2;
import aq.l1_2;
import aq.m1_2;
import aq.n1_2;
import aq.q1_2;
import aq.v1_2;

import com.google.protobuf.e2_2;
import com.xomodigital.selrito.R;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import ko.f1_2;

import nf.rc_2;

import no.r0_2;

import tf.s0_2;
import tf.t0_2;
import tf.u0_2;

public class TypeUtils implements tf.e_2, s0_2 {
    public static final int ZERO = 0;
    /**
     * Twelve attribute ids for a flexbox container.
     */
    public static final int[] FLEXBOX_LAYOUT_ATTRS = new int[]{R.attr.alignContent, R.attr.alignItems,
            R.attr.dividerDrawable, R.attr.dividerDrawableHorizontal, R.attr.dividerDrawableVertical,
            R.attr.flexDirection, R.attr.flexWrap, R.attr.justifyContent, R.attr.maxLine, R.attr.showDivider,
            R.attr.showDividerHorizontal, R.attr.showDividerVertical};
    /**
     * Ten attribute ids for a flexbox child item.
     */
    public static final int[] FLEXBOX_ITEM_ATTRS = new int[]{R.attr.layout_alignSelf, R.attr.layout_flexBasisPercent,
            R.attr.layout_flexGrow, R.attr.layout_flexShrink, R.attr.layout_maxHeight, R.attr.layout_maxWidth,
            R.attr.layout_minHeight, R.attr.layout_minWidth, R.attr.layout_order, R.attr.layout_wrapBefore};
    public static final TypeUtils INSTANCE = new TypeUtils();
    /**
     * A second, separate instance; TypeUtils has no instance fields, so the two behave alike.
     */
    public static final TypeUtils SECOND_INSTANCE = new TypeUtils();
    public static final byte[][] BYTE_SEQUENCES = new byte[][]{{-3, -2}};

    /**
     * Requires non-null originalSubstitution, newContainingDeclaration and result, reported with
     * codes 6, 7 and 8; typeParameters is iterated without a check. Returns the forward
     * substitution, or null as soon as any bound fails. When changed is non-null, changed[0]
     * becomes true if any bound changed.
     */
    public static q1_2 substitute(List typeParameters, m1_2 originalSubstitution, ko.k_2 newContainingDeclaration, List result, boolean[] changed) {
        if (originalSubstitution == null) {
            throwNotNullViolation(6);
            throw null;
        } else if (newContainingDeclaration == null) {
            throwNotNullViolation(7);
            throw null;
        } else if (result != null) {
            HashMap parameters = new HashMap();
            HashMap descriptors = new HashMap();
            int index = 0;
            // First pass: every new descriptor is created and mapped before any bound is
            // rewritten, so the substitution built next covers every parameter in the list. Each
            // copy keeps its position as the index passed to r0_2.L0.
            for (f1_2 typeParameter : (List<f1_2>) typeParameters) {
                no.l_2 descriptor = r0_2.L0(newContainingDeclaration, typeParameter.getAnnotations(), typeParameter.E(), typeParameter.o(), typeParameter.getName(), index, typeParameter.e0());
                parameters.put(typeParameter.i(), new l1_2(descriptor.s()));
                descriptors.put(typeParameter, descriptor);
                result.add(descriptor);
                index++;
            }
            aq.f1_2 substitution = new aq.f1_2(parameters, false);
            // first applies the new mapping on top of originalSubstitution; snd does the same on
            // top of n1_2 wrapping it.
            q1_2 first = q1_2.f(originalSubstitution, substitution);
            q1_2 snd = q1_2.f(new n1_2(originalSubstitution), substitution);
            for (f1_2 typeParameter2 : (List<f1_2>) typeParameters) {
                r0_2 descriptor2 = (r0_2) descriptors.get(typeParameter2);
                for (g0_2 upperBound : typeParameter2.getUpperBounds()) {
                    boolean wasSubstituted = true;
                    ko.h_2 classifier = upperBound.J0().q();
                    // Bounds whose classifier is a type parameter accepted by e2_2.n go through
                    // first; all other bounds go through snd, always with OUT variance.
                    g0_2 substitutedBound = (!(classifier instanceof f1_2) || !e2_2.n((f1_2) classifier, null, null) ? snd : first).k(upperBound, v1_2.OUT_VARIANCE);
                    // Returning here leaves result and the new descriptors partly filled.
                    if (substitutedBound == null) {
                        return null;
                    }
                    // Identity comparison: a bound counts as changed only when the substitution
                    // returned a different object.
                    if (substitutedBound == upperBound || changed == null) {
                        wasSubstituted = false;
                    }
                    if (wasSubstituted) {
                        changed[0] = true;
                    }
                    descriptor2.J0(substitutedBound);
                }
                // K0 runs and t is set only after every bound of this parameter has been added.
                descriptor2.K0();
                descriptor2.t = true;
            }
            return first;
        } else {
            throwNotNullViolation(8);
            throw null;
        }
    }

    /**
     * Same argument checks, using codes 1, 2 and 3. null is passed for changed, so no change flag
     * is recorded, and a null substitution becomes an AssertionError.
     */
    public static q1_2 substituteOrFail(List typeParameters, m1_2 originalSubstitution, ko.k_2 newContainingDeclaration, List result) {
        if (originalSubstitution == null) {
            throwNotNullViolation(1);
            throw null;
        } else if (newContainingDeclaration == null) {
            throwNotNullViolation(2);
            throw null;
        } else if (result != null) {
            q1_2 substitute = substitute(typeParameters, originalSubstitution, newContainingDeclaration, result, null);
            if (substitute != null) {
                return substitute;
            }
            throw new AssertionError("Substitution failed");
        } else {
            throwNotNullViolation(3);
            throw null;
        }
    }

    public static void throwNotNullViolation(int code) {
        String format;
        Object[] formatArgs;
        // Code 4's message has two placeholders, class and method, while the others have three.
        if (code == 4) {
            formatArgs = new Object[2];
        } else {
            formatArgs = new Object[3];
        }
        switch (code) {
            case 1:
            case 6:
                formatArgs[0] = "originalSubstitution";
                break;
            case 2:
            case 7:
                formatArgs[0] = "newContainingDeclaration";
                break;
            case 3:
            case 8:
                formatArgs[0] = "result";
                break;
            case 4:
                formatArgs[0] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor";
                break;
            default:
                formatArgs[0] = "typeParameters";
                break;
        }
        if (code != 4) {
            formatArgs[1] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor";
        } else {
            formatArgs[1] = "substituteTypeParameters";
        }
        if (code != 4) {
            formatArgs[2] = "substituteTypeParameters";
        }
        if (code != 4) {
            format = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", formatArgs);
        } else {
            format = String.format("@NotNull method %s.%s must not return null", formatArgs);
        }
        if (code != 4) {
            throw new IllegalArgumentException(format);
        }
        throw new IllegalStateException(format);
    }

    @Override
    public Object zza() {
        // reading u0_2.b makes sure u0_2 is initialized first
        t0_2 type = u0_2.b;
        return rc_2.i.zza().d();
    }

    @Override
    public String e(String str, String str2) {
        // Returns null whatever the arguments are.
        return null;
    }

    /**
     * Values that are not Closeable are ignored, and a null value fails the Kotlin non-null check.
     * An IOException from close propagates.
     */
    public static final void closeIfCloseable(Object value) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "<this>");
        if (value instanceof Closeable) {
            ((Closeable) value).close();
        }
    }

    /**
     * Only the upper bound is checked, and toIndex equal to size is allowed. Example: toIndex 5
     * with size 4 throws.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    /**
     * Runs block once and pairs its result with the elapsed time in milliseconds as a Double. The
     * time comes from System.nanoTime, so wall-clock changes do not affect it. Example: 2,500,000
     * ns becomes 2.5. If block throws, the exception propagates and no time is returned.
     */
    public static final kotlin.Pair measureTime(kotlin.jvm.functions.Function0 block) {
        long t_begin = System.nanoTime();
        Object value = block.invoke();
        long total_time = System.nanoTime() - t_begin;
        return new kotlin.Pair<>(value, Double.valueOf(((double) total_time) / 1000000));
    }
}
