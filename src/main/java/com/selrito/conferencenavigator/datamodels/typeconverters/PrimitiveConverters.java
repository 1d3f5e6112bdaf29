package com.selrito.conferencenavigator.datamodels.typeconverters;

import androidx.room.TypeConverter;

import hn.p_2;
import hn.v_2;
import hn.x_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts lists of primitive type values to/from a bracketed String for storing in DB
 */
public final class PrimitiveConverters {

    /**
     * Strings are joined with this multi-character marker rather than a comma, so commas inside
     * values survive; a value containing the marker itself would split on reading.
     */
    private final String separatorForStringList = "<*>";

    //region List of strings
    @TypeConverter
    public String fromStringList(List<String> values) {
        // Null and empty both become "[]", so a null list reads back as empty, not null; ["a","b"]
        // becomes "[a<*>b]".
        return (values == null || values.isEmpty()) ? "[]" :
                v_2.X(values, separatorForStringList, "[", "]", null, 56);
    }

    @TypeConverter
    public List<String> toStringList(String value) {
        // Anything of two characters or fewer, such as "[]", reads as the shared empty list; a
        // null argument would throw here.
        return value.length() > 2 ? lq.v_2.a0(lq.v_2.V(
                lq.v_2.U(value, "["), "]"),
                new String[]{separatorForStringList}, 0, 6) : x_2.h;
    }
    //endregion

    //region List of Integers
    @TypeConverter
    public String fromIntList(List<Integer> values) {
        // Null and empty both become "[]"; [1,2] becomes "[1,2]".
        return (values == null || values.isEmpty()) ? "[]" :
                v_2.X(values, ",", "[", "]", null, 56);
    }

    @TypeConverter
    public List<Integer> toIntList(String value) {
        // Only text longer than "[]" is parsed; a null argument would throw here.
        if (value.length() > 2) {
            Iterable iterable = lq.v_2.a0(lq.v_2.V(
                    lq.v_2.U(value, "["), "]"), new String[]{","}, 0, 6);
            ArrayList item = new ArrayList(p_2.x(iterable, 10));
            for (Object part : iterable) {
                String toParse = (String) part;
                // Each piece is trimmed before parsing, so "[1, 2]" also reads as [1,2]; a
                // non-numeric piece throws NumberFormatException.
                Integer parsedValue = Integer.parseInt(lq.v_2.m0(toParse).toString());
                item.add(parsedValue);
            }
            return item;
        } else {
            return x_2.h;
        }
    }
    //endregion

    //region List of Long
    @TypeConverter
    public String fromLongList(List<Long> values) {
        // Null and empty both become "[]"; [5,6] becomes "[5,6]".
        return (values == null || values.isEmpty()) ?
                "[]" : v_2.X(values, ",", "[", "]", null, 56);
    }

    @TypeConverter
    public List<Long> toLongList(String value) {
        // Text of two characters or fewer, such as "[]", reads as the shared empty list; a null
        // argument would throw here.
        if (value.length() <= 2) {
            return x_2.h;
        } else {
            Iterable parts = lq.v_2.a0(lq.v_2.V(
                    lq.v_2.U(value, "["), "]"), new String[]{","}, 0, 6);
            ArrayList result = new ArrayList(p_2.x(parts, 10));
            for (Object part : parts) {
                String toParse = (String) part;
                // Pieces are trimmed before parsing; a non-numeric piece throws
                // NumberFormatException.
                Long parsedValue = Long.parseLong(lq.v_2.m0(toParse).toString());
                result.add(parsedValue);
            }
            return result;
        }
    }
    //endregion

}
