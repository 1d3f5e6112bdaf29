package app.common;

import un.Function1;
import vn.Intrinsics;

/**
 * Keeps only file entries, so directory entries are never opened as output files.
 */
public final class NonDirectoryFilter implements Function1 {
    public static final NonDirectoryFilter instance = new NonDirectoryFilter();

    @Override
    public final Object invoke(Object obj) {
        ZipManager.ZipEntryFile zipEntryFile = (ZipManager.ZipEntryFile) obj;
        Intrinsics.f(zipEntryFile, "it");
        return Boolean.valueOf(!zipEntryFile.entry.isDirectory());
    }
}
