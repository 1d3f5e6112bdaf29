package app.util2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable result wrapper that pairs a load state with optional data, a message and an error
 * code. The static factories build SUCCESS, LOADING and ERROR values, all with the default code
 * "999". equals, hashCode and toString cover status, data, message and errorCode. code is left out
 * of them, but it always holds the same value as errorCode.
 */
public final class Resource<T> {

    public final LoadState status;

    public final T data;

    public final String message;

    public final String errorCode;

    // The name the callers read the error code under.
    public final String code;

    // Uses the default error code "999".
    @SuppressWarnings("unchecked")
    public Resource(LoadState status, Object data, String message) {
        // Throws when status is null, so every instance has a non-null status and hashCode can
        // call status.hashCode() safely.
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        // Unchecked cast: with erasure nothing is checked here. A data value of the wrong type
        // only fails later, when a caller reads it as T.
        this.data = (T) data;
        this.message = message;
        this.errorCode = "999";
        this.code = this.errorCode;
    }

    /**
     * Takes an explicit error code, which may be null; code is set to the same value.
     */
    public Resource(LoadState status, T data, String message, String errorCode) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.data = data;
        this.message = message;
        this.errorCode = errorCode;
        this.code = errorCode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof cannot see the type argument, so instances with different T but equal fields
        // compare equal.
        if (!(obj instanceof Resource)) {
            return false;
        }
        Resource resource = (Resource) obj;
        if (this.status != resource.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, resource.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, resource.message)) {
            return false;
        }
        return Intrinsics.areEqual(this.errorCode, resource.errorCode);
    }

    public final int hashCode() {
        // Each step adds a field's hash (0 for null) to the running total and then multiplies by
        // 31. The last field is added without a multiply, giving ((s*31 + d)*31 + m)*31 + e.
        int hashCode = this.status.hashCode() * 31;
        T data = this.data;
        int hashCode2 = (hashCode + (data == null ? 0 : data.hashCode())) * 31;
        String message = this.message;
        int hashCode3 = (hashCode2 + (message == null ? 0 : message.hashCode())) * 31;
        String errorCode = this.errorCode;
        return hashCode3 + (errorCode != null ? errorCode.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Resource(status=");
        builder.append(this.status);
        builder.append(", data=");
        builder.append(this.data);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(", errorCode=");
        return builder.append(this.errorCode).append(')').toString();
    }

    public static <T> Resource<T> success(T data) {
        // success and loading carry a null message. Only error sets one, and none of the three
        // lets the caller choose the code.
        return new Resource<>(LoadState.SUCCESS, data, null);
    }

    public static <T> Resource<T> loading(T data) {
        return new Resource<>(LoadState.LOADING, data, null);
    }

    public static <T> Resource<T> error(String message, T data) {
        return new Resource<>(LoadState.ERROR, data, message);
    }
}
