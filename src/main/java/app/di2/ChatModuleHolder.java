/*
 * Builds the chat module once, at class initialization, by running ChatModuleDefinition on a fresh
 * Module that is not created at start.
 */
package app.di2;

import org.koin.core.module.Module;


public final class ChatModuleHolder {
    public static final Module module;

    static {
        ChatModuleDefinition definition = ChatModuleDefinition.INSTANCE;
        Module routeTable = new Module(false);
        definition.invoke(routeTable);
        module = routeTable;
    }
}
