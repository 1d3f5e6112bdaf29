// Stand-in for the Bitmovin Player SDK (com.bitmovin.player.api.deficiency.ErrorEvent; not served): only the members the app calls.
package com.bitmovin.player.api.deficiency;

public interface ErrorEvent {
    ErrorCode getCode();

    String getMessage();
}
