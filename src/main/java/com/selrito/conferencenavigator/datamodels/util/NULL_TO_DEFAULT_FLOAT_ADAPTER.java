/*
 * Moshi adapter that reads a JSON number as a float by narrowing a double, with a JSON null read
 * as 0.0f.
 */
package com.selrito.conferencenavigator.datamodels.util;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonReader;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class NULL_TO_DEFAULT_FLOAT_ADAPTER {
    public static final NULL_TO_DEFAULT_FLOAT_ADAPTER INSTANCE = new NULL_TO_DEFAULT_FLOAT_ADAPTER();

    private NULL_TO_DEFAULT_FLOAT_ADAPTER() {
    }

    @FromJson
    public final float fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        if (jsonReader.peek() != JsonReader.Token.NULL && !jsonReader.isLenient()) {
            // The cast rounds to the nearest float, so a value such as 0.1 loses precision, and a
            // double beyond float range becomes infinity.
            return (float) jsonReader.nextDouble();
        }
        // Skipping consumes the token, so parsing continues at the next value.
        jsonReader.skipValue();
        return 0.0f;
    }
}
