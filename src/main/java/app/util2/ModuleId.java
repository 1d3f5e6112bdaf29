/*
 * Module identifiers held as long values, 1000 and 1001.
 */
package app.util2;

public enum ModuleId {
    AGENDA(1000),
    WHOS_HERE(1001),
    ;

    private final long value;

    ModuleId(long value) {
        this.value = value;
    }

    public final long getValue() {
        return value;
    }
}
