/*
 * Persists a DASH stream key as period, group and stream indices plus a rendition index. writeTo
 * emits a version int and the "dash" tag before the four indices. READER, declared with "dash" and
 * version 1, reads only the indices, so whatever reads the leading version and tag must do so
 * before calling readFrom.
 */
package com.bitmovin.player.core.streamkey;

import com.bitmovin.player.core.persistence.Persistable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import md.StreamKey;

public class DashTrackKey extends StreamKey implements Persistable<StreamKey> {
    public static TypeDescriptor READER = new TypeDescriptor("dash", 1) {
        @Override
        public Persistable readFrom(DataInputStream dis, int version) throws IOException {
            int periodIndex = dis.readInt();
            int groupIndex = dis.readInt();
            int streamIndex = dis.readInt();
            // Version 0 data has no rendition field, so only three ints are read and the rendition
            // index becomes -1.
            int renditionIndex = version > 0 ? dis.readInt() : -1;
            return new DashTrackKey(periodIndex, groupIndex, streamIndex, renditionIndex);
        }
    };

    private final int renditionIndex;

    public DashTrackKey(int periodIndex, int groupIndex, int trackIndex, int renditionIndex) {
        super(periodIndex, groupIndex, trackIndex);

        this.renditionIndex = renditionIndex;
    }

    @Override
    public void writeTo(DataOutputStream dos) throws IOException {
        dos.writeInt(1);
        dos.writeUTF("dash");
        dos.writeInt(periodIndex);
        dos.writeInt(groupIndex);
        dos.writeInt(streamIndex);
        dos.writeInt(renditionIndex);
    }
}
