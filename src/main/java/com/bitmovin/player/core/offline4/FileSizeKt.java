/*
 * Adds up the bytes of a file, or of a directory tree, by walking it recursively.
 */
package com.bitmovin.player.core.offline4;

import java.io.File;

import vn.Intrinsics;

public final class FileSizeKt {
    public static final long calculateSize(File file) {
        return calculateSizeRecursively(file);
    }

    private static final long calculateSizeRecursively(File file) {
        // A missing path counts as 0 bytes.
        if (!file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        // A directory counts its own length plus all its children; for example, a directory
        // holding files of 100 and 50 bytes gives its own length plus 150.
        long length = file.length();
        File[] listFiles2 = file.listFiles();
        // listFiles can return null, for example on an I/O error; then only the directory's own
        // length is counted.
        if (listFiles2 != null) {
            for (File file2 : listFiles2) {
                Intrinsics.e(file2, "it");
                length += calculateSizeRecursively(file2);
            }
        }
        return length;
    }
}
