/*
 * Moshi adapter that reads a JSON number as a double, with a JSON null read as -1.0.
 */
package com.selrito.conferencenavigator.datamodels.util;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonReader;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class NULL_TO_DEFAULT_DOUBLE_ADAPTER {
    public static final NULL_TO_DEFAULT_DOUBLE_ADAPTER INSTANCE = new NULL_TO_DEFAULT_DOUBLE_ADAPTER();

    private NULL_TO_DEFAULT_DOUBLE_ADAPTER() {
    }

    @FromJson
    public final double fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        if (jsonReader.peek() != JsonReader.Token.NULL) {
            // A quoted number such as "2.5" is also parsed; a non-numeric token throws.
            return jsonReader.nextDouble();
        }
        jsonReader.skipValue();
        // A null comes back as -1.0, the same value as a literal -1.0 in the JSON.
        return -1.0d;
    }
}
