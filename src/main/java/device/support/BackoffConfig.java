/*
 * Holds a mutable 500 ms retry delay and a Random.
 */
package device.support;

import java.util.Random;

public final class BackoffConfig {
    public long retryDelayMillis = 500L;
    public Random random = new Random();
}
