/*
 * Supplies a flag value through a shared singleton, first forcing ProtocolConstants to initialize,
 * and converts one-based indices to zero-based ones.
 */
package app.crash;

import flags.FlagSource;

import supplier.ProtocolConstants;
import supplier.ProtocolType;
import supplier.SightingFactory;

public final class ConfigHolder implements SightingFactory {
    public static final ConfigHolder INSTANCE = new ConfigHolder();

    @Override
    public final Object get() {
        // reading the field initializes ProtocolConstants
        ProtocolType current = ProtocolConstants.CURRENT;
        return FlagSource.INSTANCE.get().value();
    }

    /**
     * Zero has no index and throws NullPointerException; 3 maps to 2.
     */
    public static int toIndex(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }
}
