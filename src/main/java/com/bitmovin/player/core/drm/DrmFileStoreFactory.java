/*
 * Builds a new DrmFileStore for the given file, and each call returns a separate instance.
 */
package com.bitmovin.player.core.drm;

import java.io.File;

import vn.Intrinsics;

public final class DrmFileStoreFactory {
    public static DrmFileStore create(File file) {
        Intrinsics.f(file, "file");
        return new DrmFileStore(file);
    }
}
