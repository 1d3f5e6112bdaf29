/*
 * Static initializer only reads AgentState.initialized, which forces AgentState to be initialized
 * first.
 */
package app.config;

public final class ConfigInit {

    static {
        boolean initialized = AgentState.initialized;
    }
}
