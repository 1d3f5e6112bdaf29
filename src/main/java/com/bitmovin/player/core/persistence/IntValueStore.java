/*
 * Persists one int in a file through an atomic file, and zero is never written: writing it clears
 * the file instead. readValue treats a missing file as zero, so writing 0 and reading back gives 0
 * either way.
 */
package com.bitmovin.player.core.persistence;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import util.AtomicFile;
import util.Util;

public class IntValueStore extends FileStateStore {

    public IntValueStore(File file) {
        this.file = file;
        store = new AtomicFile(file);
    }

    public void writeValue(int value) throws IOException {
        // Zero deletes the file instead of writing it, matching readValue's missing-file result of
        // 0.
        if(value == 0) {
            clear();
        } else {
            DataOutputStream dos = null;
            try {
                dos = new DataOutputStream(store.startWrite());
                dos.writeInt(value);
                // Setting dos to null after the explicit close keeps the finally block from
                // closing it again; if a write throws first, the finally closes it quietly.
                dos.close();
                store.backupName.delete();
                dos = null;
            } finally {
                Util.closeQuietly(dos);
            }
        }
    }

    public int readValue() {
        if(!file.exists()) {
            return 0;
        }

        InputStream is = null;
        try {
            is = store.openRead();
            DataInputStream dis = new DataInputStream(is);
            return dis.readInt();
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        } finally {
            Util.closeQuietly(is);
        }
    }

}
