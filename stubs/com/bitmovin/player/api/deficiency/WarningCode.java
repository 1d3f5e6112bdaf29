// Stand-in for the Bitmovin Player SDK (com.bitmovin.player.api.deficiency.WarningCode; not served): only the members the app calls.
package com.bitmovin.player.api.deficiency;

public interface WarningCode {
    int getValue();
}
