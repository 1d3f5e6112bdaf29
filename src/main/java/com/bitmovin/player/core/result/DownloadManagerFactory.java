/*
 * Builds a DownloadManager from a context, a download index, a downloader factory and the three
 * files that keep its resume state and completion totals.
 */
package com.bitmovin.player.core.result;

import android.content.Context;

import java.io.File;

import md.c0_2;
import md.w_2;

public final class DownloadManagerFactory {
    public static final DownloadManager createDownloadManager(Context context, c0_2 downloadIndex,
            w_2 downloaderFactory, File downloadStateFile, File completedTaskCountFile,
            File completedTaskWeightFile) {
        return new DownloadManager(context, downloadIndex, downloaderFactory, downloadStateFile,
                completedTaskCountFile, completedTaskWeightFile);
    }
}
