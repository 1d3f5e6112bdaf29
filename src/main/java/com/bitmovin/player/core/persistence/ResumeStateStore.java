/*
 * Persists a ResumeState as its enum name in an atomic file. readState falls back to Resumable
 * when the file is missing or unreadable. When the stored name is not a known constant, it
 * rewrites the file with Suspended and returns that.
 */
package com.bitmovin.player.core.persistence;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import util.AtomicFile;
import util.Util;

public class ResumeStateStore extends FileStateStore {
    public ResumeStateStore(File file) {
        this.file = file;
        store = new AtomicFile(file);
    }

    public void writeState(ResumeState state) throws IOException {
        DataOutputStream dos = null;
        try {
            dos = new DataOutputStream(store.startWrite());
            dos.writeUTF(state.name());
            dos.close();
            store.backupName.delete();
            dos = null;
        } finally {
            Util.closeQuietly(dos);
        }
    }

    public ResumeState readState() {
        ResumeState state = ResumeState.Resumable;

        if(!file.exists()) {
            return state;
        }

        InputStream is = null;
        try {
            is = store.openRead();
            DataInputStream dis = new DataInputStream(is);
            state = ResumeState.valueOf(dis.readUTF());
        } catch (IOException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            try {
                state = ResumeState.Suspended;
                writeState(state);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        } finally {
            Util.closeQuietly(is);
        }

        return state;
    }

}
