/*
 * Shared file and atomic-file holder for single-value stores; clear deletes the stored data.
 */
package com.bitmovin.player.core.persistence;

import java.io.File;

import util.AtomicFile;

public abstract class FileStateStore {
    public File file;
    public AtomicFile store;

    public void clear() {
        store.delete();
    }
}
