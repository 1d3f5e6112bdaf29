/*
 * Derives the on-disk locations used for one piece of offline content. Every path hangs off
 * getContentDirectoryPath, which joins the content's root folder with its content ID, so all files
 * for one content ID share one directory. The thumbnail VTT file sits one level deeper, in the
 * thumb subdirectory. Only File objects are built here; nothing is created, read or checked on
 * disk.
 */
package com.bitmovin.player.core.download2;

import com.bitmovin.player.offline.OfflineContent;

import java.io.File;

import vn.k_2;

public final class OfflineContentFilesKt {
    public static final File getCtnFile(OfflineContent offlineContent) {
        k_2.f(offlineContent, "<this>");
        return new File(getContentDirectoryPath(offlineContent), ".ctn");
    }

    public static final File getDataFile(OfflineContent offlineContent) {
        k_2.f(offlineContent, "<this>");
        return new File(getContentDirectoryPath(offlineContent), "data");
    }

    public static final File getDrmFile(OfflineContent offlineContent) {
        k_2.f(offlineContent, "<this>");
        return new File(getContentDirectoryPath(offlineContent), ".drm");
    }

    public static final String getContentDirectoryPath(OfflineContent offlineContent) {
        k_2.f(offlineContent, "<this>");
        // Example: root folder /data/offline and content ID abc give /data/offline/abc. Changing
        // this line moves every other path in this class.
        String path = new File(offlineContent.getRootFolder(), offlineContent.getContentID()).getPath();
        k_2.e(path, "File(this.rootFolder, this.contentID).path");
        return path;
    }

    public static final File getThumbnailDirectory(OfflineContent offlineContent) {
        k_2.f(offlineContent, "<this>");
        return new File(getContentDirectoryPath(offlineContent), "thumb");
    }

    public static final File getThumbnailVttFile(OfflineContent offlineContent) {
        k_2.f(offlineContent, "<this>");
        // Nested under getThumbnailDirectory, so for the example above it is
        // /data/offline/abc/thumb/thumb.vtt.
        return new File(getThumbnailDirectory(offlineContent), "thumb.vtt");
    }

    public static final File getWctnFile(OfflineContent offlineContent) {
        k_2.f(offlineContent, "<this>");
        return new File(getContentDirectoryPath(offlineContent), ".wctn");
    }

    public static final File getContentDataFile(OfflineContent offlineContent) {
        k_2.f(offlineContent, "<this>");
        // Unlike the fixed names, this file name repeats the content ID: for ID abc it is
        // <root>/abc/abc-data.
        return new File(getContentDirectoryPath(offlineContent), offlineContent.getContentID() + "-data");
    }

    public static final File getStateFile(OfflineContent offlineContent) {
        k_2.f(offlineContent, "<this>");
        return new File(getContentDirectoryPath(offlineContent), "state");
    }

}
