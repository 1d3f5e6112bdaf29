/*
 * Marker payload carrying no data: write emits only the version 0 and type name "thumb" header
 * that TrackState.readPayload matches to DESCRIPTOR, whose read returns a new instance without
 * reading further.
 */
package com.bitmovin.player.core.persistence;

import androidx.annotation.NonNull;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ThumbMarker implements Persistable<ThumbMarker> {
    public static Persistable.TypeDescriptor DESCRIPTOR = new Persistable.TypeDescriptor("thumb", 0) {
        @Override
        public Persistable read(DataInputStream dis, int version) {
            return new ThumbMarker();
        }
    };

    /**
     * Every marker compares equal.
     */
    @Override
    public int compareTo(@NonNull ThumbMarker thumbMarker) {
        return 0;
    }

    @Override
    public void write(DataOutputStream dos) throws IOException {
        dos.writeInt(0);
        dos.writeUTF("thumb");
    }
}
