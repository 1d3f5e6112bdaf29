/*
 * Moshi adapter that reads a JSON string, with a JSON null read as the empty string, so String
 * values it handles are never null.
 */
package com.selrito.conferencenavigator.datamodels.util;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonReader;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class NULL_TO_EMPTY_STRING_ADAPTER {
    public static final NULL_TO_EMPTY_STRING_ADAPTER INSTANCE = new NULL_TO_EMPTY_STRING_ADAPTER();

    private NULL_TO_EMPTY_STRING_ADAPTER() {
    }

    @FromJson
    public final String fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        if (jsonReader.peek() != JsonReader.Token.NULL) {
            // nextString also accepts a number and returns its text, so 42 becomes "42"; a
            // boolean, array or object makes it throw.
            String nextString = jsonReader.nextString();
            Intrinsics.checkNotNullExpressionValue(nextString, "nextString(...)");
            return nextString;
        }
        jsonReader.skipValue();
        // Skipping moves past the null before the empty string is returned, keeping the reader
        // aligned with the next value.
        return "";
    }
}
