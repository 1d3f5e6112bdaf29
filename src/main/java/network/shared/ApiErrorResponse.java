/*
 * Holds the message and code of a failed API call with value semantics. Two instances are equal
 * when both fields are equal, and toString prints both fields.
 */
package network.shared;

import kotlin.jvm.internal.Intrinsics;

public final class ApiErrorResponse<T> extends ApiResponse<T> {

    public final String errorMessage;
    public final String errorCode;

    public ApiErrorResponse(String errorMessage, String errorCode) {
        super();
        // Only errorCode is checked here, and a null errorCode throws; errorMessage is stored as
        // given.
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ApiErrorResponse(errorMessage=");
        stringBuilder.append(this.errorMessage);
        stringBuilder.append(", errorCode=");
        stringBuilder.append(this.errorCode);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiErrorResponse)) {
            return false;
        }
        ApiErrorResponse apiErrorResponse = (ApiErrorResponse) obj;
        if (!Intrinsics.areEqual(this.errorMessage, apiErrorResponse.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorCode, apiErrorResponse.errorCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as code + 31 × message, using the same two fields that equals
        // compares.
        return this.errorCode.hashCode() + (this.errorMessage.hashCode() * 31);
    }
}
