/*
 * Global flags: an initialization marker and an atomic agent-enabled flag, both initially false.
 */
package app.config;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AgentState {

    public static boolean initialized;

    public static AtomicBoolean agentEnabled = new AtomicBoolean(false);
}
