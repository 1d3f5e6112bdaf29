/*
 * Persists a track key tagged "smooth" as group, track and rendition indices. writeTo emits
 * version 1, the tag and three ints, and READER reads back only the ints.
 */
package com.bitmovin.player.core.streamkey;

import com.bitmovin.player.core.persistence.Persistable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import md.StreamKey;

public class SmoothTrackKey extends StreamKey implements Persistable<StreamKey> {
    public static TypeDescriptor READER = new TypeDescriptor("smooth", 1) {
        @Override
        public Persistable readFrom(DataInputStream dis, int version) throws IOException {
            int groupIndex = dis.readInt();
            int trackIndex = dis.readInt();
            // For version 0 only two ints are read and the rendition index becomes -1.
            int renditionIndex = version > 0 ? dis.readInt() : -1;
            return new SmoothTrackKey(groupIndex, trackIndex, renditionIndex);
        }
    };

    private final int renditionIndex;

    public SmoothTrackKey(int groupIndex, int trackIndex, int renditionIndex) {
        super(groupIndex, trackIndex);
        this.renditionIndex = renditionIndex;
    }

    @Override
    public void writeTo(DataOutputStream dos) throws IOException {
        dos.writeInt(1);
        dos.writeUTF("smooth");
        dos.writeInt(groupIndex);
        // Writes the inherited streamIndex as the second int, which READER reads back as
        // trackIndex.
        dos.writeInt(streamIndex);
        dos.writeInt(renditionIndex);
    }
}
