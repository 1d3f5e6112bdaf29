/*
 * Moshi adapter that reads a JSON int, with a JSON null read as 0.
 */
package com.selrito.conferencenavigator.datamodels.util;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonReader;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class NULL_TO_DEFAULT_INT_ADAPTER {
    public static final NULL_TO_DEFAULT_INT_ADAPTER INSTANCE = new NULL_TO_DEFAULT_INT_ADAPTER();

    private NULL_TO_DEFAULT_INT_ADAPTER() {
    }

    @FromJson
    public final int fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        if (jsonReader.peek() != JsonReader.Token.NULL) {
            // A number with a fraction, such as 1.5, or one beyond int range makes nextInt throw
            // rather than truncate.
            return jsonReader.nextInt();
        }
        jsonReader.skipValue();
        // A null comes back as 0, the same value as a literal 0 in the JSON.
        return 0;
    }
}
