// Stand-in for the Bitmovin Player SDK (com.bitmovin.player.api.event.EventListener; not served): only the members the app calls.
package com.bitmovin.player.api.event;

public interface EventListener<E extends Event> {
    void onEvent(E event);
}
