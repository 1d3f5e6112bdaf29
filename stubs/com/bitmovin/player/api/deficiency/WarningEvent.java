// Stand-in for the Bitmovin Player SDK (com.bitmovin.player.api.deficiency.WarningEvent; not served): only the members the app calls.
package com.bitmovin.player.api.deficiency;

public interface WarningEvent {
    WarningCode getCode();

    String getMessage();
}
