// Stand-in for the Bitmovin Player SDK (com.bitmovin.player.api.deficiency.PlayerErrorCode; not served): the one code the
// stand-in player reports, its licence refusal (value 1003 as the SDK documents it).
package com.bitmovin.player.api.deficiency;

public enum PlayerErrorCode implements ErrorCode {
    LicenseAuthenticationFailed(1003);

    private final int value;

    PlayerErrorCode(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
