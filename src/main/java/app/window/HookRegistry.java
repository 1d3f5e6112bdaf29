/*
 * Holds the hooks the installer goes through each time it wraps a window.
 */
package app.window;

import java.util.List;

public final class HookRegistry {

    public final List<WindowHook> hooks;

    public HookRegistry(List<WindowHook> list) {
        this.hooks = list;
    }
}
