// Stand-in for the Bitmovin Player SDK (com.bitmovin.player.api.deficiency.ErrorCode; not served): only the members the app calls.
package com.bitmovin.player.api.deficiency;

public interface ErrorCode {
    int getValue();
}
