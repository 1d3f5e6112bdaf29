/*
 * Collects unrelated static helpers alongside a HostResolver implementation. putAttribute wraps a
 * key string in a fresh AttributeKey and sets it on a span, and recordException sends every
 * exception detail through it. lookupHost and closeSuppressed catch whatever escapes and pass it
 * to sneakyThrow, so checked exceptions leave without being declared. tokenClassOf and tokenName
 * serve a JSON lexer, padBlock and doubleBlock work on 16-byte blocks, and the static arrays list
 * Android style attribute ids.
 */
package app.trace;

import arrays.ArrayUtils;

import attributes.AttributeKey;

import com.xomodigital.selrito.R;

import errors.Throwables;

import httpclient.HostResolver;

import java.io.Closeable;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import jsonlexer.CharTokens;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import sequences.ConcatenatedSequence;
import sequences.ElementSequence;

import sources.Source;
import sources.SourceHandle;

import wrapper.SourceWrapper;

public final class MiscUtils implements HostResolver
{
    public static final int[] RESIZE_MODE_ATTRS;
    public static final int[] TIME_BAR_ATTRS;
    public static final int[] PLAYER_CONTROL_ATTRS;

    /**
     * Only value is null-checked; the key string is passed on unchecked.
     */
    public static final void putAttribute(TraceSpan span, String key, Object value)
    {
        Intrinsics.checkNotNullParameter(span, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        AttributeKey<Object> attributeKey = new AttributeKey<>(key);
        span.setAttribute(attributeKey, value);
    }

    public static final void recordException(TraceSpan span, Throwable error)
    {
        Intrinsics.checkNotNullParameter(span, "<this>");
        Intrinsics.checkNotNullParameter(error, "ex");
        // Kotlin gives no qualified name for local or anonymous classes, so the simple name is
        // tried next; if that is also null, the exception.type attribute is left out.
        String name = Reflection.getOrCreateKotlinClass(error.getClass()).getQualifiedName();
        if (name == null)
        {
            name = Reflection.getOrCreateKotlinClass(error.getClass()).getSimpleName();
        }
        Boolean booleanParameters = true;
        putAttribute(span, "error", booleanParameters);
        String message = error.getMessage();
        if (message != null)
        {
            putAttribute(span, "exception.message", message);
        }
        if (name != null)
        {
            putAttribute(span, "exception.type", name);
        }
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        error.printStackTrace(printWriter);
        printWriter.flush();
        String stackTrace = writer.toString();
        Intrinsics.checkNotNullExpressionValue(stackTrace, "toString(...)");
        putAttribute(span, "exception.stacktrace", stackTrace);
        Throwable cause = error.getCause();
        if (cause != null)
        {
            putAttribute(span, "exception.cause", cause.toString());
        }
        putAttribute(span, "exception.escaped", booleanParameters);
    }

    @Override
    public List lookupHost(String hostname)
    {
        // The outer catch hands every throwable, including the UnknownHostException built below,
        // to sneakyThrow so that it leaves the method undeclared.
        try
        {
            List list;
            Intrinsics.checkNotNullParameter(hostname, "hostname");
            try
            {
                InetAddress[] value = InetAddress.getAllByName(hostname);
                Intrinsics.checkNotNullExpressionValue(value, "getAllByName(...)");
                list = ArrayUtils.toList(value);

                return list;
            }
            catch (NullPointerException e)
            {
                // A NullPointerException from the platform lookup becomes an UnknownHostException
                // naming the host, with the original exception kept as its cause.
                Throwable unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of "
                        + hostname);
                unknownHostException.initCause(e);

                throw unknownHostException;
            }
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Characters below '~' (code 126) index CharTokens.TABLE, so the table needs at least 126
     * entries; '~' and every higher character get class 0.
     */
    public static final byte tokenClassOf(char c)
    {
        return c < '~' ? CharTokens.TABLE[c] : (byte) 0;
    }

    /**
     * A null closeable is ignored. With no pending error, a close failure propagates unchecked.
     * With a pending error, a close failure is attached to it as suppressed, and nothing is thrown
     * here.
     */
    public static final void closeSuppressed(Closeable closeable, Throwable error)
    {
        try
        {
            if (closeable == null)
            {
            }
            else if (error == null)
            {
                closeable.close();
            }
            else
            {
                try
                {
                    closeable.close();
                }
                catch (Throwable closeError)
                {
                    Throwables.addSuppressed(error, closeError);
                }
            }
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    // Pads a partial block with 0x80 followed by zero bytes.
    public static byte[] padBlock(byte[] x)
    {
        // Example: a 3-byte input is copied into 16 bytes, byte 3 becomes 0x80 and bytes 4 to 15
        // stay zero; an empty input gives 0x80 followed by 15 zeros. Inputs of 16 bytes or more
        // are rejected.
        if (x.length < 16)
        {
            byte[] copyOf = Arrays.copyOf(x, 16);
            copyOf[x.length] = -128;

            return copyOf;
        }
        throw new IllegalArgumentException("x must be smaller than a block.".toString());
    }

    /**
     * An empty side is dropped rather than wrapped; when both sides are empty, second is returned.
     */
    public static final ElementSequence concatSequences(ElementSequence first, ElementSequence second)
    {
        Intrinsics.checkNotNullParameter(first, "first");
        Intrinsics.checkNotNullParameter(second, "second");
        return first.isEmpty() ? second : second.isEmpty() ? first : new ConcatenatedSequence(first, second);
    }

    // Shifts the block left by one bit, XORing 0x87 into the last byte when the top bit was set.
    public static byte[] doubleBlock(byte[] value)
    {
        if (value.length != 16)
        {
            throw new IllegalArgumentException("value must be a block.".toString());
        }
        else
        {
            byte[] result = new byte[16];
            for (int i = 0; i < 16; i++)
            {
                // The mask 254 clears the bits added by sign extension and the freed low bit,
                // which the next byte's top bit fills for positions 0 to 14.
                int shifted = value[i] << 1;
                shifted &= 254;
                result[i] = (byte)shifted;
                if (i < 15)
                {
                    result[i] |= (value[i+1] >> 7 & 1);
                }
            }
            // first >> 7 is -1 when byte 0's top bit is set and 0 otherwise, so the mask yields
            // 0x87 or 0. Example: 0x80 followed by fifteen zero bytes shifts to all zeros, and
            // then byte 15 becomes 0x87.
            int last = result[15];
            int first = value[0];
            last ^= (first >> 7 & 135);
            result[15] = (byte)last;

            return result;
        }
    }

    /**
     * A source that is already a SourceWrapper is returned as it is, so repeated calls do not nest
     * wrappers.
     */
    public static final SourceHandle wrapIfNeeded(Source source)
    {
        if (!(source instanceof SourceWrapper))
        {
            source = new SourceWrapper(source);
        }

        return (SourceHandle)source;
    }

    /**
     * Codes not listed here, such as 0 or 3, fall back to "valid token".
     */
    public static final String tokenName(byte token)
    {
        String tokenName = "valid token";
        if (token == 1)
        {
            tokenName = "quotation mark '\"'";
        }
        else if (token == 2)
        {
            tokenName = "string escape sequence '\\'";
        }
        else if (token == 4)
        {
            tokenName = "comma ','";
        }
        else if (token == 5)
        {
            tokenName = "colon ':'";
        }
        else if (token == 6)
        {
            tokenName = "start of the object '{'";
        }
        else if (token == 7)
        {
            tokenName = "end of the object '}'";
        }
        else if (token == 8)
        {
            tokenName = "start of the array '['";
        }
        else if (token == 9)
        {
            tokenName = "end of the array ']'";
        }
        else if (token == 10)
        {
            tokenName = "end of the input";
        }
        else if (token == 127)
        {
            tokenName = "invalid token";
        }

        return tokenName;
    }

    /**
     * Returns value + 1 for values 0 to 5 and 1 for anything else. For example, 2 gives 3 and 5
     * gives 6, while 6 or -1 give 1.
     */
    public static int nextLength(int value)
    {
        final int[] RESULT_NO_POINTS = new int[]{
                1,
                2,
                3,
                4,
                5,
                6
        };
        for (int candidate : RESULT_NO_POINTS)
        {
            if (candidate - 1 == value)
            {
                return candidate;
            }
        }
        return 1;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased, so nothing is checked at run time and the throwable is thrown
        // as it is; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...), because this method never returns.
        throw (T) thrown;
    }

    /**
     * When one of these arrays is passed to obtainStyledAttributes, each index of the returned
     * TypedArray matches a position here, so reordering entries shifts every index that callers
     * read.
     */
    static
    {
        RESIZE_MODE_ATTRS = new int[]{
                R.attr.resize_mode
        };
        TIME_BAR_ATTRS = new int[]{
                R.attr.ad_marker_color,
                R.attr.ad_marker_width,
                R.attr.bar_gravity,
                R.attr.bar_height,
                R.attr.buffered_color,
                R.attr.played_ad_marker_color,
                R.attr.played_color,
                R.attr.scrubber_color,
                R.attr.scrubber_disabled_size,
                R.attr.scrubber_dragged_size,
                R.attr.scrubber_drawable,
                R.attr.scrubber_enabled_size,
                R.attr.touch_target_height,
                R.attr.unplayed_color
        };
        PLAYER_CONTROL_ATTRS = new int[]{
                R.attr.ad_marker_color,
                R.attr.ad_marker_width,
                R.attr.bar_gravity,
                R.attr.bar_height,
                R.attr.buffered_color,
                R.attr.controller_layout_id,
                R.attr.played_ad_marker_color,
                R.attr.played_color,
                R.attr.repeat_toggle_modes,
                R.attr.scrubber_color,
                R.attr.scrubber_disabled_size,
                R.attr.scrubber_dragged_size,
                R.attr.scrubber_drawable,
                R.attr.scrubber_enabled_size,
                R.attr.show_fastforward_button,
                R.attr.show_next_button,
                R.attr.show_previous_button,
                R.attr.show_rewind_button,
                R.attr.show_shuffle_button,
                R.attr.show_timeout,
                R.attr.time_bar_min_update_interval,
                R.attr.touch_target_height,
                R.attr.unplayed_color
        };
    }
}
