/*
 * Collects unrelated static helpers behind one singleton that also implements LabelFormatter and
 * SightingFactory. It builds loading labels from dotted names and supplies a value from the shared
 * flag source. It builds and throws the Kotlin @NotNull violation messages for type checking. It
 * also joins, compares and xors byte arrays and buffers. Apart from its constants the class keeps
 * no fields; xorArrays delegates to xorBytes with zero offsets.
 */
package app.action;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

import app.flags.ProtocolConstants;
import app.flags.ProtocolType;
import app.flags.SightingFactory;

import app.flagsource.FlagSource;

import app.types.TypeDescriptor;

public final class LabelText implements LabelFormatter, SightingFactory {

    /**
     * A shared zero-length array, which can be reused because it has no elements to change.
     */
    public static final TypeDescriptor[] EMPTY_ARRAY = new TypeDescriptor[0];

    public static final LabelText INSTANCE = new LabelText();

    @Override
    public String formatLabel(String name) {
        // Keeps only the text after the last dot, so "a.b.Foo" gives "Foo". A name without a dot
        // is used whole, and a trailing dot leaves an empty name.
        int idx = name.lastIndexOf(".");
        if (idx >= 0) {
            name = name.substring(idx + 1);
        }
        return androidx.appcompat.view.a_2.c("Loading ", name);
    }

    @Override
    public Object createValue() {
        ProtocolType type = ProtocolConstants.DEFAULT;
        // Reads the value through the flag source's shared instance.
        return FlagSource.instance.get().value();
    }

    // Throws the Kotlin @NotNull violation that belongs to the given check index.
    public static void throwNotNull(int i10) {
        // Indices 7 and 10 describe a null return and need two format arguments; every other index
        // describes a null parameter and needs three.
        String message = (i10 == 7 || i10 == 10)
                ? "@NotNull method %s.%s must not return null"
                : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        Object[] args = new Object[(i10 == 7 || i10 == 10) ? 2 : 3];
        // The first argument is the parameter name, or the class path for the two return cases.
        // Index 2, and any index not listed such as 17 or 19, falls to "subtype".
        switch (i10) {
            case 1:
            case 3:
            case 18:
            case 20:
                args[0] = "supertype";
                break;
            case 2:
            default:
                args[0] = "subtype";
                break;
            case 4:
                args[0] = "typeCheckingProcedureCallbacks";
                break;
            case 5:
            case 8:
            case 23:
                args[0] = "parameter";
                break;
            case 6:
            case 9:
                args[0] = "argument";
                break;
            case 7:
            case 10:
                args[0] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure";
                break;
            case 11:
                args[0] = "type1";
                break;
            case 12:
                args[0] = "type2";
                break;
            case 13:
                args[0] = "typeParameter";
                break;
            case 14:
                args[0] = "typeArgument";
                break;
            case 15:
                args[0] = "typeParameterVariance";
                break;
            case 16:
                args[0] = "typeArgumentVariance";
                break;
            case 21:
                args[0] = "subtypeArgumentProjection";
                break;
            case 22:
                args[0] = "supertypeArgumentProjection";
                break;
        }
        // The parameter message takes parameter, class and method in that order, so its second
        // slot is the class path. The return message takes class and method, so its second slot is
        // the method name.
        if (i10 == 7) {
            args[1] = "getOutType";
        } else if (i10 == 10) {
            args[1] = "getInType";
        } else {
            args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure";
        }
        // The third argument is the method name for parameter cases; 7 and 10 have no third slot.
        // Indices 0 to 4 and other unlisted values get findCorrespondingSupertype. For example, 12
        // yields "Argument for @NotNull parameter 'type2' of
        // kotlin/.../TypeCheckingProcedure.equalTypes must not be null".
        switch (i10) {
            case 5:
            case 6:
                args[2] = "getOutType";
                break;
            case 7:
            case 10:
                break;
            case 8:
            case 9:
                args[2] = "getInType";
                break;
            case 11:
            case 12:
                args[2] = "equalTypes";
                break;
            case 13:
            case 14:
            case 15:
            case 16:
                args[2] = "getEffectiveProjectionKind";
                break;
            case 17:
            case 18:
                args[2] = "isSubtypeOf";
                break;
            case 19:
            case 20:
                args[2] = "checkSubtypeForTheSameConstructor";
                break;
            case 21:
            case 22:
            case 23:
                args[2] = "capture";
                break;
            default:
                args[2] = "findCorrespondingSupertype";
                break;
        }
        String format = String.format(message, args);
        // Return violations throw IllegalStateException and parameter violations throw
        // IllegalArgumentException; the method never returns normally.
        throw (i10 == 7 || i10 == 10) ? new IllegalStateException(format) : new IllegalArgumentException(format);
    }

    /**
     * Joins the arrays in order into one new array, summing their lengths first. Lengths 3 and 4
     * give 7 bytes, with the second array starting at index 3. No arguments give an empty array,
     * and a null element fails with NullPointerException.
     */
    public static byte[] concatBytes(byte[]... bArr) throws GeneralSecurityException {
        int length = 0;
        for (byte[] bArr2 : bArr) {
            // Comparing against MAX_VALUE minus the next length keeps the running sum from
            // wrapping past the int range, which adding first could do.
            if (length <= Integer.MAX_VALUE - bArr2.length) {
                length += bArr2.length;
            } else {
                throw new GeneralSecurityException("exceeded size limit");
            }
        }
        byte[] bArr3 = new byte[length];
        int i = 0;
        for (byte[] bArr4 : bArr) {
            System.arraycopy(bArr4, 0, bArr3, i, bArr4.length);
            i += bArr4.length;
        }
        return bArr3;
    }

    /**
     * ORs together the xor of every byte pair, so the loop visits all bytes wherever a difference
     * lies, and only a zero result means equal. A null on either side or differing lengths return
     * false; two empty arrays return true.
     */
    public static final boolean constantTimeEquals(byte[] a, byte[] b) {
        if (a != null && b != null) {
            int length = a.length;
            int length2 = b.length;
            if (length != length2) {
                return false;
            }
            byte b2 = 0;
            for (int i = 0; i < a.length; i++) {
                b2 = (byte) (b2 | (a[i] ^ b[i]));
            }
            if (b2 == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes length bytes of a xor b into dst and advances the positions of all three buffers by
     * length. Each buffer needs at least length bytes remaining, and a negative length is
     * rejected; zero writes nothing.
     */
    public static final void xorBuffers(ByteBuffer dst, ByteBuffer a, ByteBuffer b, int length) {
        if (length < 0 || a.remaining() < length || b.remaining() < length || dst.remaining() < length) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        for (int i = 0; i < length; i++) {
            dst.put((byte) (a.get() ^ b.get()));
        }
    }

    /**
     * Returns a new array where element i is x[xOff+i] ^ y[yOff+i]. The check compares size minus
     * length with the offset rather than adding offset and length. For example, x of 8 bytes with
     * xOff 5 and length 4 fails because 8 - 4 = 4 < 5.
     */
    public static final byte[] xorBytes(byte[] x, int xOff, byte[] y, int yOff, int length) {
        if (length < 0 || x.length - length < xOff || y.length - length < yOff) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        byte[] output = new byte[length];
        for (int i = 0; i < length; i++) {
            output[i] = (byte) (x[i + xOff] ^ y[i + yOff]);
        }
        return output;
    }

    /**
     * Xors two equal-length arrays from offset zero; differing lengths throw before any work is
     * done.
     */
    public static final byte[] xorArrays(byte[] left, byte[] right) {
        if (left.length != right.length) {
            throw new IllegalArgumentException("The lengths of x and y should match.");
        }
        return xorBytes(left, 0, right, 0, left.length);
    }
}
