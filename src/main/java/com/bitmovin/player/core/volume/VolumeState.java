/*
 * Immutable value that pairs a volume level with a mute flag. Equality and hashing use both
 * fields, and copy helpers change either field.
 */
package com.bitmovin.player.core.volume;

public final class VolumeState {
    private final boolean isMuted;
    private final int value;

    public VolumeState(int value, boolean isMuted) {
        this.value = value;
        this.isMuted = isMuted;
    }

    // Copy with defaults: bits set in the mask keep this instance's values.
    public static VolumeState copy$default(VolumeState volumeState, int value, boolean isMuted, int mask, Object marker) {
        // Each mask bit keeps the old field: mask 1 keeps value but takes the new isMuted, mask 2
        // the reverse, mask 3 returns an equal copy; marker is ignored.
        return volumeState.copy((mask & 1) != 0 ? volumeState.value : value, (mask & 2) != 0 ? volumeState.isMuted : isMuted);
    }

    public final int getValue() {
        return this.value;
    }

    public final boolean isMuted() {
        return this.isMuted;
    }

    public String toString() {
        StringBuilder sbA = new StringBuilder("Volume(value=");
        sbA.append(this.value);
        sbA.append(", isMuted=");
        sbA.append(this.isMuted);
        sbA.append(')');
        return sbA.toString();
    }

    public final VolumeState copy(int value, boolean isMuted) {
        return new VolumeState(value, isMuted);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VolumeState)) {
            return false;
        }
        VolumeState volumeState = (VolumeState) other;
        if (this.value != volumeState.value) {
            return false;
        }
        return this.isMuted == volumeState.isMuted;
    }

    public int hashCode() {
        // The hash is value * 31 plus 1 when muted, otherwise 0; for example (50, true) gives 1551
        // and (50, false) gives 1550.
        int iHashCode = Integer.hashCode(this.value) * 31;
        int i = this.isMuted ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        return iHashCode + i;
    }
}
