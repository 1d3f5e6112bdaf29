/*
 * Marker payload with no data of its own: write emits just the header (version 0, type name
 * "progressive") that TrackState.readPayload matches against DESCRIPTOR, and read returns a fresh
 * instance without consuming bytes.
 */
package com.bitmovin.player.core.persistence;

import androidx.annotation.NonNull;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ProgressiveMarker implements Persistable<ProgressiveMarker> {
    public static Persistable.TypeDescriptor DESCRIPTOR = new Persistable.TypeDescriptor("progressive", 0) {
        @Override
        public Persistable read(DataInputStream dis, int version) {
            return new ProgressiveMarker();
        }
    };

    /**
     * All markers compare equal.
     */
    @Override
    public int compareTo(@NonNull ProgressiveMarker progressiveMarker) {
        return 0;
    }

    @Override
    public void write(DataOutputStream dos) throws IOException {
        dos.writeInt(0);
        dos.writeUTF("progressive");
    }
}
