/*
 * Moshi adapter that reads a JSON boolean, with a JSON null read as false.
 */
package com.selrito.conferencenavigator.datamodels.util;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonReader;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class NULL_TO_DEFAULT_BOOLEAN_ADAPTER {
    public static final NULL_TO_DEFAULT_BOOLEAN_ADAPTER INSTANCE = new NULL_TO_DEFAULT_BOOLEAN_ADAPTER();

    private NULL_TO_DEFAULT_BOOLEAN_ADAPTER() {
    }

    /**
     * Moshi calls this for boolean values once the instance is added to a Moshi builder, as
     * CommonKt does.
     */
    @FromJson
    public final boolean fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        if (jsonReader.peek() != JsonReader.Token.NULL) {
            // Any other token, such as a string or number, makes nextBoolean throw.
            return jsonReader.nextBoolean();
        }
        // Skipping consumes the null token, so the next read starts at the following value rather
        // than the same null.
        jsonReader.skipValue();
        return false;
    }
}
