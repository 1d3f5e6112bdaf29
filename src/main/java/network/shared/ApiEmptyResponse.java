package network.shared;

/**
 * Response without a body, used for HTTP 204 or when the body is null.
 */
public final class ApiEmptyResponse<T> extends ApiResponse<T> {
}
