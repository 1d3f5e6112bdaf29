/*
 * A stateless predicate shared through a single instance. Given a ZipManager.ZipEntryFile, it
 * yields Boolean true only when the entry is not a directory, so unzip writes only file entries.
 */
package app.common;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NonDirectoryFilter implements Function1 {
    public static final NonDirectoryFilter instance = new NonDirectoryFilter();

    @Override
    public final Object invoke(Object obj) {
        ZipManager.ZipEntryFile zipEntryFile = (ZipManager.ZipEntryFile) obj;
        Intrinsics.checkNotNullParameter(zipEntryFile, "it");
        return Boolean.valueOf(!zipEntryFile.entry.isDirectory());
    }
}
