package identity;

// Runtime exception for an unknown type
public final class UnknownTypeException extends RuntimeException {
    /**
     * The message is fixed, and as an unchecked exception it need not be declared.
     */
    public UnknownTypeException() {
        super("Unknown Type.");
    }
}
