package network.shared;

/**
 * The outcome of a call adapted by LiveDataCallAdapterFactory: ApiSuccessResponse with a body,
 * ApiEmptyResponse without one, or ApiErrorResponse with the error's message and code.
 */
public abstract class ApiResponse<T> {
}
