// Stand-in for the Bitmovin Player SDK (com.bitmovin.player.api.event.Event; not served): only the members the app calls.
package com.bitmovin.player.api.event;

public interface Event {
}
