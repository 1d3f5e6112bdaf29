/*
 * Downloads a thumbnail track and its images for offline use. download loads the thumbnail list
 * through dataSource and maps each distinct image URI to a numbered file beside the target file.
 * It then writes a WebVTT file that points at those local paths and copies each image not yet on
 * disk from dataSource into fileSink. Progress is completed images against the thumbnail count,
 * reported after every chunk and every finished image, and cancel sets a flag checked before each
 * image and after each chunk. remove deletes the images, the track file and its directory, then
 * calls into the cache with the track's data spec on every exit path.
 */
package com.bitmovin.player.core.thumbnail5;

import android.net.Uri;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.core.internal.ThumbnailHelper;
import com.bitmovin.player.core.factory.BitrateUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import le.g0_2;
import le.m_2;
import le.q_2;

import md.o_2;
import md.v_2;

import ne.i0_2;

public class ThumbnailDownloader implements v_2 {
    private static lt.b_2 log = lt.d_2.c("d");
    public final me.c_2 cache;
    private final AtomicBoolean cancelled;
    public final m_2 dataSource;
    /**
     * Volatile so progress readers see updates; increments happen under synchronized(this) because
     * ++ on a volatile is not atomic.
     */
    private volatile int completedCount;
    private final File directory;
    public final File file;
    private final String filePrefix;
    public final FileDataSink fileSink;
    /**
     * Running byte total across all images in this download, reset by prepareDownloads.
     */
    private volatile long bytesDownloaded;
    private List<Thumbnail> thumbnails;
    public final Uri uri;
    public final i0_2 wakeLock;
    /**
     * -1 until prepareDownloads loads the list, and computeProgress returns -1 while it stays so.
     */
    private volatile int totalCount;

    public ThumbnailDownloader(Uri uri, File file, me.c_2.b_2 cacheFactory) {
        this.uri = uri;
        this.file = file;
        File parentFile = file.getParentFile();
        this.directory = parentFile;
        // Each distinct image URI gets this prefix plus its index, e.g. the third distinct URI
        // becomes thn-2 in the track file's directory.
        this.filePrefix = new File(parentFile, "thn-").toString();
        this.cache = cacheFactory.b(null, 1, -1000);
        this.dataSource = cacheFactory.a();
        this.fileSink = new FileDataSink();
        // With no wake lock, the acquire and release steps in download are skipped.
        this.wakeLock = null;
        this.totalCount = -1;
        this.cancelled = new AtomicBoolean();
    }

    /**
     * Uses the same numbering as buildFileMap because both walk the list in order through
     * registerFilePath; e.g. thumbnails on images A, A, B map to thn-0, thn-0, thn-1.
     */
    private List<Thumbnail> rewriteUris(List<Thumbnail> list) {
        ArrayList<Thumbnail> arrayList = new ArrayList<>();
        HashMap hashMap = new HashMap();
        for (Thumbnail thumbnail : list) {
            registerFilePath(hashMap, thumbnail);
            arrayList.add(ThumbnailHelper.generateThumbnailWithNewUri(thumbnail, Uri.parse("file://" + ((String) hashMap.get(thumbnail.getUri().toString())))));
        }
        return arrayList;
    }

    @Override // md.v_2
    public void remove() {
        me.c_2 cacheSource;
        me.a_2 cacheStorage;
        try {
            // Loading may throw IOException without declaring it; this lets the catch below compile.
            if (false) {
                throw (IOException) null;
            }
            // Reloading the list through cache rebuilds the same URI-to-file mapping that download
            // used, so each local image can be found and deleted.
            Iterator<Map.Entry<String, String>> it = buildFileMap(loadThumbnails(this.cache, this.uri)).entrySet().iterator();
            while (it.hasNext()) {
                new File(it.next().getValue()).delete();
            }
            // A directory delete only succeeds once the directory is empty, so the files are
            // removed first.
            this.file.delete();
            this.file.getParentFile().delete();
            cacheSource = this.cache;
            cacheStorage = cacheSource.a;
        } catch (IOException e) {
            cacheSource = this.cache;
            cacheStorage = cacheSource.a;
        } catch (Throwable th) {
            // Any other failure still runs the cache call before propagating.
            me.c_2 source = this.cache;
            source.a.i(source.e.a(createDataSpec(this.uri)));
            throw th;
        }
        cacheStorage.i(cacheSource.e.a(createDataSpec(this.uri)));
    }

    private static q_2 createDataSpec(Uri uri) {
        Map<String, String> emptyMap = Collections.emptyMap();
        // A null uri throws IllegalStateException; otherwise the spec covers the whole resource
        // from offset 0.
        if (uri == null) {
            throw new IllegalStateException("The uri must be set.");
        }
        return new q_2(uri, 0L, 1, null, emptyMap, 0L, -1L, null, 1, null);
    }

    /**
     * Returns a percentage of completed over total: -1 before prepareDownloads, 100 for an empty
     * list, e.g. 3 of 12 gives 25.0.
     */
    private float computeProgress() {
        int total = this.totalCount;
        int completed = this.completedCount;
        if (total == -1 || completed == -1) {
            return -1.0f;
        }
        return total != 0 ? (completed * 100.0f) / total : 100.0f;
    }

    private void registerFilePath(Map<String, String> map, Thumbnail thumbnail) {
        // Only a URI not seen before takes the next index, so duplicates share one file and
        // indices stay dense from 0.
        if (map.containsKey(thumbnail.getUri().toString())) {
            return;
        }
        map.put(thumbnail.getUri().toString(), this.filePrefix + map.size());
    }

    private static void checkCancelled(AtomicBoolean atomicBoolean) throws InterruptedException {
        // Thread.interrupted clears the interrupt flag as it tests it; either an interrupt or the
        // cancel flag aborts with InterruptedException.
        if (Thread.interrupted() || (atomicBoolean != null && atomicBoolean.get())) {
            throw new InterruptedException();
        }
    }

    private Map<String, String> buildFileMap(List<Thumbnail> list) {
        HashMap hashMap = new HashMap();
        for (Thumbnail thumbnail : list) {
            registerFilePath(hashMap, thumbnail);
        }
        return hashMap;
    }

    public List<Thumbnail> loadThumbnails(m_2 source, Uri uri) {
        return g0_2.load(source, new ThumbnailListParser(), createDataSpec(uri), 10004);
    }

    /**
     * Resets the counters and returns pairs for images not yet on disk; files already present
     * count as completed, which lets an interrupted download resume where it stopped.
     */
    public List<Pair<String, String>> prepareDownloads() {
        List<Thumbnail> loadThumbnails = loadThumbnails(this.dataSource, this.uri);
        this.thumbnails = loadThumbnails;
        this.totalCount = loadThumbnails.size();
        this.completedCount = 0;
        this.bytesDownloaded = 0L;
        Map<String, String> buildFileMap = buildFileMap(this.thumbnails);
        Iterator<Map.Entry<String, String>> it = buildFileMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> next = it.next();
            // Removing through the iterator avoids ConcurrentModificationException while walking
            // the map.
            if (new File(next.getValue()).exists()) {
                // Synchronized for the same monitor that download uses when it updates and reports
                // the counters.
                synchronized (this) {
                    this.completedCount++;
                }
                it.remove();
            }
        }
        return BitrateUtils.toPairList(buildFileMap);
    }

    @Override // md.v_2
    public void cancel() {
        // Only sets the flag; the running download stops at its next check.
        this.cancelled.set(true);
    }

    @Override // md.v_2
    public void download(@Nullable v_2.a_2 listener) throws IOException, InterruptedException {
        i0_2 wakeLock = this.wakeLock;
        if (wakeLock != null) {
            wakeLock.a();
        }
        try {
            List<Pair<String, String>> prepareDownloads = prepareDownloads();
            // A 128 KiB buffer reused for every image and chunk.
            byte[] buffer = new byte[131072];
            this.file.getParentFile().mkdirs();
            this.file.createNewFile();
            // The VTT file is written before any image and already points at local paths that may
            // not exist yet.
            ThumbnailVttWriter.writeVtt(new FileOutputStream(this.file, false), rewriteUris(this.thumbnails));
            for (int i = 0; i < prepareDownloads.size(); i++) {
                checkCancelled(this.cancelled);
                boolean finished = false;
                try {
                    // The first element of each pair is read from and the second is written to.
                    q_2 sourceSpec = new q_2(Uri.parse(prepareDownloads.get(i).first));
                    q_2 sinkSpec = new q_2(Uri.parse(prepareDownloads.get(i).second));
                    this.dataSource.open(sourceSpec);
                    this.fileSink.open(sinkSpec);
                    while (true) {
                        int read = this.dataSource.read(buffer, 0, 131072);
                        // -1 marks the end of the source, so the cancel check and write below run
                        // only after a real read.
                        if (read == -1) {
                            break;
                        }
                        checkCancelled(this.cancelled);
                        this.fileSink.write(buffer, 0, read);
                        // The counter update and listener call share the monitor, so every report
                        // pairs a byte total with the matching progress.
                        synchronized (this) {
                            this.bytesDownloaded += read;
                            if (listener != null) {
                                long downloaded = this.bytesDownloaded;
                                ((o_2.d_2) listener).b(-1L, downloaded, computeProgress());
                            }
                        }
                    }
                    // Set before counting, so a failure in the listener call no longer deletes a
                    // fully written file.
                    finished = true;
                    synchronized (this) {
                        this.completedCount++;
                        if (listener != null) {
                            long downloaded = this.bytesDownloaded;
                            ((o_2.d_2) listener).b(-1L, downloaded, computeProgress());
                        }
                    }
                } finally {
                    try {
                        // The sink closes before the source, and the inner finally deletes a
                        // partial file even if a close throws.
                        this.fileSink.close();
                        this.dataSource.close();
                    } finally {
                        // A partly written image is removed so that a restarted download fetches it again.
                        if (!finished) {
                            new File(prepareDownloads.get(i).second).delete();
                        }
                    }
                }
            }
        } finally {
            i0_2 wakeLockRef = this.wakeLock;
            // The release mirrors the acquire at the start and runs on every exit path.
            if (wakeLockRef != null) {
                wakeLockRef.b();
            }
        }
    }
}
