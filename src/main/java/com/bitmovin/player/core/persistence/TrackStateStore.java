/*
 * Saves and loads an array of TrackState records in one atomic file. The file holds a file version
 * int (0), a count, then each record written by TrackState.write. An empty array deletes the file
 * and a missing file reads back as an empty array, so both cases round-trip.
 */
package com.bitmovin.player.core.persistence;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import util.AtomicFile;
import util.Util;

public class TrackStateStore {
    private final File file;
    private final AtomicFile store;

    public TrackStateStore(File file) {
        this.file = file;
        store = new AtomicFile(file);
    }

    public File getFile() {
        return new File(file.getAbsolutePath());
    }

    public void writeTracks(TrackState... tracks) throws IOException {
        if(tracks.length == 0) {
            store.delete();
        } else {
            DataOutputStream dos = null;
            try {
                dos = new DataOutputStream(store.startWrite());
                dos.writeInt(0); // define a version for our tracks file
                dos.writeInt(tracks.length);

                for (TrackState track : tracks) {
                    TrackState.write(track, dos);
                }

                dos.close();
                store.backupName.delete();
                dos = null;
            } finally {
                Util.closeQuietly(dos);
            }
        }
    }

    public TrackState[] readTracks(Persistable.TypeDescriptor... types) {
        if(!file.exists()) {
            return new TrackState[0];
        }

        InputStream is = null;
        try {
            TrackState[] tracks;

            is = store.openRead();
            DataInputStream dis = new DataInputStream(is);

            // Only file version 0 is accepted; anything higher fails as an IOException.
            int version = dis.readInt();
            if(version > 0) {
                throw new IOException("Unsupported track state file version: " + version);
            }

            int length = dis.readInt();

            tracks = new TrackState[length];

            for(int i = 0; i < length; i++) {
                // Records are decoded in the order writeTracks wrote them, each with the same
                // descriptors passed in.
                tracks[i] = TrackState.read(dis, types);
            }

            return tracks;
        } catch (IOException e) {
            // rethrown unchecked, as the signature declares no IOException
            throw sneakyThrow(e);
        } finally {
            Util.closeQuietly(is);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler lets a checked exception
     * escape readTracks; the method always throws and never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
