/*
 * Keeps one cache per absolute folder path behind a synchronized getOrCreate, so managers for the
 * same content folder use one cache instance.
 */
package com.bitmovin.player.core.offline2;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import me.NoOpCacheEvictor;
import me.SimpleCache;

import vn.Intrinsics;

public final class DownloadManagerRegistry {
    public static final DownloadManagerRegistry INSTANCE;

    static {
        DownloadManagerRegistry downloadManagerRegistry = new DownloadManagerRegistry();
        INSTANCE = downloadManagerRegistry;
        registries = new HashMap<>();
    }

    private static final HashMap<File, SimpleCache> registries;

    public final synchronized SimpleCache getOrCreate(File file) {
        // A folder that no live cache holds gets a new cache, replacing any earlier map entry. A
        // locked folder reuses the mapped cache, and checkNotNull throws if none is mapped to it.
        if (!SimpleCache.isCacheFolderLocked(file.getAbsoluteFile())) {
            Map registries = DownloadManagerRegistry.registries;

            File absoluteFile = file.getAbsoluteFile();

            SimpleCache cache = new SimpleCache(file, new NoOpCacheEvictor());
            registries.put(absoluteFile, cache);
        }

        SimpleCache absoluteFile = registries.get(file.getAbsoluteFile());
        Intrinsics.checkNotNull(absoluteFile);
        return absoluteFile;
    }

    private DownloadManagerRegistry() {
    }
}
