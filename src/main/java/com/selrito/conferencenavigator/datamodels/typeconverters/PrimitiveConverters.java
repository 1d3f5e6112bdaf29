/*
 * Room type converters that flatten lists of strings, integers and longs into bracketed text and
 * split them back, without JSON. Strings are joined with the marker <*> so that commas inside
 * values survive. Numbers are joined with commas and parsed after each piece is trimmed. Null and
 * empty lists both become "[]", and any text of two characters or fewer reads back as Kotlin's
 * read-only empty list.
 */
package com.selrito.conferencenavigator.datamodels.typeconverters;

import androidx.room.TypeConverter;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts lists of primitive type values to/from a bracketed String for storing in DB
 */
public final class PrimitiveConverters {

    /**
     * Elements must not contain <*>; an element that does is split into extra elements on read.
     */
    private final String separatorForStringList = "<*>";

    //region List of strings
    @TypeConverter
    public String fromStringList(List<String> values) {
        // Example: ["a,b", "c"] becomes "[a,b<*>c]". The limit of -1 turns off truncation, so
        // "..." is never added.
        return (values == null || values.isEmpty()) ? "[]" :
                CollectionsKt.joinToString(values, separatorForStringList, "[", "]", -1, "...", null);
    }

    @TypeConverter
    public List<String> toStringList(String value) {
        // value must be non-null. removePrefix and removeSuffix strip one bracket each, so
        // "[a,b<*>c]" splits into "a,b" and "c". A list holding one empty string is written as
        // "[]" and so reads back empty.
        return value.length() > 2 ? StringsKt.split(StringsKt.removeSuffix(
                StringsKt.removePrefix(value, "["), "]"),
                new String[]{separatorForStringList}, false, 0) : CollectionsKt.emptyList();
    }
    //endregion

    //region List of Integers
    @TypeConverter
    public String fromIntList(List<Integer> values) {
        return (values == null || values.isEmpty()) ? "[]" :
                CollectionsKt.joinToString(values, ",", "[", "]", -1, "...", null);
    }

    @TypeConverter
    public List<Integer> toIntList(String value) {
        if (value.length() > 2) {
            Iterable iterable = StringsKt.split(StringsKt.removeSuffix(
                    StringsKt.removePrefix(value, "["), "]"), new String[]{","}, false, 0);
            ArrayList item = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Object part : iterable) {
                String toParse = (String) part;
                // Example: "[3, -7]" gives the pieces "3" and " -7", which are trimmed and parsed
                // to 3 and -7. A non-numeric piece throws NumberFormatException.
                Integer parsedValue = Integer.parseInt(StringsKt.trim(toParse).toString());
                item.add(parsedValue);
            }
            return item;
        } else {
            return CollectionsKt.emptyList();
        }
    }
    //endregion

    //region List of Long
    @TypeConverter
    public String fromLongList(List<Long> values) {
        return (values == null || values.isEmpty()) ?
                "[]" : CollectionsKt.joinToString(values, ",", "[", "]", -1, "...", null);
    }

    @TypeConverter
    public List<Long> toLongList(String value) {
        if (value.length() <= 2) {
            return CollectionsKt.emptyList();
        } else {
            Iterable parts = StringsKt.split(StringsKt.removeSuffix(
                    StringsKt.removePrefix(value, "["), "]"), new String[]{","}, false, 0);
            ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (Object part : parts) {
                String toParse = (String) part;
                Long parsedValue = Long.parseLong(StringsKt.trim(toParse).toString());
                result.add(parsedValue);
            }
            return result;
        }
    }
    //endregion

}
