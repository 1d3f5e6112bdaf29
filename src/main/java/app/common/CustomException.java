/*
 * An exception that carries an error code beside its message and has value semantics. Two
 * instances are equal, hash alike and print alike when message and errorCode match, whatever their
 * stack traces.
 */
package app.common;

import kotlin.jvm.internal.Intrinsics;

public final class CustomException extends Exception {
    public final String errorCode;
    /**
     * Kept next to the superclass message so that getMessage, equals, hashCode and toString all
     * read the same field.
     */
    public final String message;

    public CustomException(String message, String errorCode) {
        super(message);
        this.message = message;
        this.errorCode = errorCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomException)) {
            return false;
        }
        CustomException customException = (CustomException) obj;
        return Intrinsics.areEqual(this.message, customException.message) && Intrinsics.areEqual(this.errorCode, customException.errorCode);
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final int hashCode() {
        String message = this.message;
        int i = 0;
        // The hash is 31 * hash(message) + hash(errorCode), where a null counts as 0. With both
        // fields null the result is 0. With only errorCode set, it is errorCode's own hash.
        int hashCode = (message == null ? 0 : message.hashCode()) * 31;
        String errorCode = this.errorCode;
        if (errorCode != null) {
            i = errorCode.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CustomException(message=");
        sb.append(this.message);
        sb.append(", errorCode=");
        return sb.append(this.errorCode).append(')').toString();
    }
}
