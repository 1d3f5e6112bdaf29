/*
 * Helpers for HTTP data sources: reading a whole stream or a fixed-size block from an le.m_2
 * reader, narrowing a long to an int with a fallback, and turning multi-valued header maps into
 * single-valued ones. Each public method only delegates to a private worker. The two read helpers
 * use the same read(buffer, offset, length) call pattern and take -1 as the end of input.
 */
package com.bitmovin.player.core.datasource;

import gn.Pair;

import hn.h0_2;
import hn.v_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import un.Function0;

public final class DataSourceUtils {
    /**
     * Builds one pair per header, keyed by its name, with the value computed by v_2.X from that
     * header's list and the "," separator; h0_2.u then produces the returned map from the list of
     * pairs.
     */
    private static final Map<String, String> joinHeaderValues(Map<String, ? extends List<String>> map) {
        ArrayList list = new ArrayList(map.size());
        for (Map.Entry<String, ? extends List<String>> entry : map.entrySet()) {
            list.add(new Pair(
                    entry.getKey(),
                    v_2.X(
                            entry.getValue(), 
                            ",", 
                            null, 
                            null, 
                            null, 
                            62)));
        }
        return h0_2.u(list);
    }

    public static final int toIntOrDefault(long value, Function0 fallback) {
        return toIntOrElse(value, fallback);
    }

    public static final Map joinHeaders(Map map) {
        return joinHeaderValues(map);
    }

    public static final byte[] readAllBytes(le.m_2 reader) {
        return readFully(reader);
    }

    public static final byte[] readBytes(le.m_2 reader, int length) {
        return readUpTo(reader, length);
    }

    // Enlarges the buffer by 2048 bytes once it is completely filled
    private static final byte[] maybeGrow(byte[] buffer, int overallBytesRead) {
        return buffer.length == overallBytesRead ? Arrays.copyOfRange(buffer, 0, buffer.length + 2048) : buffer;
    }

    private static final int toIntOrElse(long value, Function0<Integer> fallback) {
        // Values inside the int range are cast directly. Anything outside it, such as 3000000000L,
        // calls the fallback and takes its result as an int, so the fallback runs only on
        // overflow.
        return value >= -2147483648L && value <= 2147483647L ? (int) value : ((Number) fallback.invoke()).intValue();
    }

    private static final byte[] readFully(le.m_2 reader) {
        byte[] buffer = new byte[2048];
        int overallBytesRead = 0;
        while (true) {
            int read = reader.read(buffer, overallBytesRead, buffer.length - overallBytesRead);
            // Because maybeGrow runs after every read, the requested length is never zero here, so
            // a 0 result is not caused by a full buffer; both 0 and -1 end the loop.
            if (read == -1 || read == 0) {
                return hn.m_2.L(buffer, ao.l_2.m(0, overallBytesRead));
            }
            overallBytesRead += read;
            // If the reads fill the space they ask for, the buffer grows to 4096 after the first
            // 2048 bytes, and a 5000-byte stream ends with a 6144-byte buffer and a count of 5000.
            buffer = maybeGrow(buffer, overallBytesRead);
        }
    }

    // Stops early at end of input; the remaining bytes stay zero
    private static final byte[] readUpTo(le.m_2 reader, int length) {
        // A length of 0 returns an empty array without reading, and a negative length fails at
        // allocation with NegativeArraySizeException.
        byte[] buffer = new byte[length];
        int read;
        // Example: length 10 with a read of 4 and then -1 returns 10 bytes whose last 6 are zero,
        // so callers can't tell padding from data.
        for (int offset = 0; offset < length; offset += read) {
            read = reader.read(buffer, offset, length - offset);
            if (read == -1) {
                break;
            }
        }
        return buffer;
    }
}
