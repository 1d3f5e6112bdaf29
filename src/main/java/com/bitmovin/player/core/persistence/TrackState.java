/*
 * Wraps a Persistable payload with a version number and serializes it in this order: stream
 * version int, payload version int, an extra boolean only when the stream version is 0, then the
 * payload's own header (version int, type name) and body. write always emits stream version 1, so
 * it never writes the boolean. readPayload picks the decoder by type name from the descriptors
 * passed in, and read wraps the result together with the payload version.
 */
package com.bitmovin.player.core.persistence;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import errors.DeserializationException;

public class TrackState {
    private int version;
    private Persistable payload;

    public TrackState(Persistable payload, int version) {
        this.payload = payload;
        this.version = version;
    }

    public static final Persistable readPayload(DataInputStream dis, Persistable.TypeDescriptor... types) throws IOException {
        int version = dis.readInt();
        String type = dis.readUTF();

        for (Persistable.TypeDescriptor descriptor: types) {
            // The first descriptor with the same name and a version at least the stored one wins;
            // e.g. a stored version 1 checked against a version-0 descriptor is skipped and, with
            // no other match, ends in DeserializationException.
            if(type.equals(descriptor.name) && descriptor.version >= version) {
                return descriptor.read(dis, version);
            }
        }

        throw new DeserializationException("No deserializer found for:" + type + ", " + version);
    }

    public static TrackState read(InputStream is, Persistable.TypeDescriptor... types) throws IOException {
        DataInputStream dis = new DataInputStream(is);

        int streamVersion = dis.readInt();
        int payloadVersion = dis.readInt();

        if(streamVersion == 0) {
            // streams of version 0 carry an extra boolean, skipped here
            dis.readBoolean();
        }

        Persistable payload = readPayload(dis, types);

        return new TrackState(payload, payloadVersion);
    }

    public static void write(TrackState state, OutputStream os) throws IOException {
        DataOutputStream dos = new DataOutputStream(os);

        dos.writeInt(1); // define our version

        int version = state.version;
        dos.writeInt(version);

        Persistable payload = state.payload;
        payload.write(dos);

        dos.flush();
    }

    public Persistable getPayload() {
        return this.payload;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getVersion() {
        return this.version;
    }
}
