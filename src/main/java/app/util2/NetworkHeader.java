package app.util2;

/**
 * Keys of the HashMap tag that an API request carries for the interceptors (AuthInterceptor
 * reads NO_RETRY_ON_404: a 404 answer is not retried).
 */
public enum NetworkHeader {
    NO_RETRY_ON_404("no_retry_on_404");

    private final String value;

    NetworkHeader(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
