/*
 * Parses an error response body into a BaseErrorContract using the null-tolerant Moshi setup from
 * CommonKt.
 */
package com.selrito.conferencenavigator.datamodels.util;

import com.selrito.conferencenavigator.datamodels.base.BaseErrorContract;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorParser {
    public static final ErrorParser INSTANCE = new ErrorParser();

    private ErrorParser() {
    }

    public final BaseErrorContract parseErrorJson(String json) throws IOException {
        Intrinsics.checkNotNullParameter(json, "json");
        // Each call builds a fresh Moshi and adapter; malformed JSON surfaces as an IOException.
        return (BaseErrorContract) CommonKt.getMoshi().adapter(BaseErrorContract.class).fromJson(json);
    }
}
