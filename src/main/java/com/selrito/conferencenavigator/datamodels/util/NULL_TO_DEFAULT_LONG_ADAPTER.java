/*
 * Moshi adapter that reads a JSON long, with a JSON null read as -1.
 */
package com.selrito.conferencenavigator.datamodels.util;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonReader;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class NULL_TO_DEFAULT_LONG_ADAPTER {
    public static final NULL_TO_DEFAULT_LONG_ADAPTER INSTANCE = new NULL_TO_DEFAULT_LONG_ADAPTER();

    private NULL_TO_DEFAULT_LONG_ADAPTER() {
    }

    @FromJson
    public final long fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        if (jsonReader.peek() != JsonReader.Token.NULL) {
            // A fractional value such as 2.5 makes nextLong throw instead of truncating it.
            return jsonReader.nextLong();
        }
        jsonReader.skipValue();
        // Returns -1 after the null is consumed, so the next field reads normally.
        return -1;
    }
}
