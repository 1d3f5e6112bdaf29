package app.di2;

import app.routing.RouteTable;

public final class ChatModuleHolder {
    public static final RouteTable module;

    static {
        // Runs the chat module body once, on first access to this class.
        ChatModuleDefinition definition = ChatModuleDefinition.INSTANCE;
        RouteTable routeTable = new RouteTable(false);
        definition.invoke(routeTable);
        module = routeTable;
    }
}
