/*
 * Downloads a conference zip through FileManager, extracts it on a background coroutine and
 * reports progress through ZipCallback; it also deletes directory trees. downloadAndUnzip picks
 * the target directory from ZipType and asks FileManager to download. On success, the callback
 * calls onUnzipStart and launches UnzipOnDownloadAction, which unzips into the Jsons subfolder,
 * then reports onUnzipComplete or onError. unzip checks every entry's path against the output
 * directory before it writes anything. ClearDirectoryAction does the recursive delete, either on
 * Dispatchers.getIO() or on the caller's thread.
 */
package app.common;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.util2.LoadState;
import app.util2.Resource;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class ZipManager implements KoinComponent {
    /**
     * Set by the constructor, which rejects null. If it is later set to null, downloadAndUnzip
     * starts no download.
     */
    public FileManager fileManager;

    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * onError can arrive without onUnzipStart when the url is blank or the download fails. After
     * onUnzipStart, the extraction coroutine calls onUnzipComplete or, if something throws,
     * onError.
     */
    public interface ZipCallback {
        void onError(Resource<?> resource);

        void onUnzipComplete(String path, String directory);

        void onUnzipStart();
    }

    /**
     * Pairs an archive entry with the file it will be written to under the output directory.
     * equals and hashCode cover both fields.
     */
    public static final class ZipEntryFile {
        public final java.util.zip.ZipEntry entry;
        public final File outputFile;

        public ZipEntryFile(java.util.zip.ZipEntry zipEntry, File file) {
            Intrinsics.checkNotNullParameter(zipEntry, "entry");
            this.entry = zipEntry;
            this.outputFile = file;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ZipEntryFile)) {
                return false;
            }
            ZipEntryFile zipEntryFile = (ZipEntryFile) obj;
            return Intrinsics.areEqual(this.entry, zipEntryFile.entry) && Intrinsics.areEqual(this.outputFile, zipEntryFile.outputFile);
        }

        @Override
        public final int hashCode() {
            return this.outputFile.hashCode() + (this.entry.hashCode() * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("ZipIO(entry=");
            sb.append(this.entry);
            sb.append(", outputFile=");
            sb.append(this.outputFile);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * downloadAndUnzip uses the ordinal to choose the directory and the name to build the
     * downloaded file's name, so reordering or renaming constants changes both.
     */
    public enum ZipType {
        SINGLE_CONFERENCE_ZIP,
        ALL_CONFERENCE_ZIP;

        private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

        public static kotlin.enums.EnumEntries<ZipType> getEntries() {
            return $ENTRIES;
        }
    }

    /**
     * Extracts every file entry of the archive into outputDir and returns the
     * absolute path of outputDir.
     */
    public static final String unzip(ZipManager zipManager, File zipFile, File outputDir) throws IOException {
        Objects.requireNonNull(zipManager);
        // Created before any validation, so the directory can exist even if the archive is then
        // rejected.
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }
        ZipFile file = new ZipFile(zipFile);
        Throwable failure = null;
        try {
            // This first pass only validates. Any entry that resolves outside outputDir aborts
            // with an IOException before a single file is written.
            Enumeration<? extends ZipEntry> names = file.entries();
            while (names.hasMoreElements()) {
                ZipEntry named = names.nextElement();
                if (!isInsideDirectory(outputDir, new File(outputDir, named.getName()))) {
                    throw new IOException("Zip entry is outside of the target directory: " + named.getName());
                }
            }
            Enumeration enumeration = file.entries();
            Intrinsics.checkNotNullExpressionValue(enumeration, "entries(...)");
            // The sequence is lazy. Each entry is mapped to its target file, its parent
            // directories are created, and only then are directory entries dropped. Because the
            // filter comes after the mkdirs step, it runs for directory entries too, and folders
            // also appear as the parents of the files they hold.
            Sequence<ZipEntryFile> sequence = SequencesKt.filter(SequencesKt.map(SequencesKt.map(SequencesKt.asSequence(CollectionsKt.iterator((Enumeration<ZipEntry>) enumeration)),
                    (ZipEntry entry) -> new ZipEntryFile(entry, new File(outputDir, entry.getName()))), (ZipEntryFile entryFile) -> {
                        File parent = entryFile.outputFile.getParentFile();
                        if (parent != null) {
                            parent.mkdirs();
                        }
                        return entryFile;
                    }), NonDirectoryFilter.instance);
            java.util.Iterator<ZipEntryFile> iterator = sequence.iterator();
            while (iterator.hasNext()) {
                ZipEntryFile entryFile = (ZipEntryFile) iterator.next();
                ZipEntry entry = entryFile.entry;
                File outputFile = entryFile.outputFile;
                // Checked again on the exact file about to be opened for writing.
                if (!isInsideDirectory(outputDir, outputFile)) {
                    throw new IOException("Zip entry is outside of the target directory: " + entry.getName());
                }
                InputStream inputStream = file.getInputStream(entry);
                Throwable inputFailure = null;
                try {
                    FileOutputStream stream = new FileOutputStream(outputFile);
                    Throwable outputFailure = null;
                    try {
                        Intrinsics.checkNotNull(inputStream);
                        // Copies with an 8192-byte buffer. closeFinally closes each stream, and if
                        // the copy failed, it attaches any close error to the original as
                        // suppressed.
                        ByteStreamsKt.copyTo(inputStream, stream, 8192);
                    } catch (Throwable e) {
                        outputFailure = e;
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(stream, outputFailure);
                    }
                } catch (Throwable e) {
                    inputFailure = e;
                    throw e;
                } finally {
                    CloseableKt.closeFinally(inputStream, inputFailure);
                }
            }
        } catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            // The ZipFile is closed on every path. An exception from validation or copying reaches
            // the caller after the close.
            CloseableKt.closeFinally(file, failure);
        }
        String absolutePath = outputDir.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        return absolutePath;
    }

    /**
     * Compares canonical paths, which resolve ".." and symbolic links. Example: dir /data/out and
     * entry "../x" give /data/x, which neither equals /data/out nor starts with /data/out/, so the
     * result is false. The added separator keeps /data/output from passing as inside /data/out.
     */
    private static boolean isInsideDirectory(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        String path = file.getCanonicalPath();
        // A base that already ends with the separator, such as the root "/", is used as it is, so
        // no doubled separator appears.
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return path.equals(base) || path.startsWith(prefix);
    }

    /**
     * Deletes the tree on the Dispatchers.getIO() context and returns COROUTINE_SUSPENDED while that
     * work is still running.
     */
    public final Object clearDirectoryRecursive(String path, Continuation<? super Unit> continuation) {
        // withContext may also finish without suspending. In that case its value is discarded and
        // Unit is returned as the suspend function's result.
        Object h = kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new ClearDirectoryAction(path, (Continuation) null), continuation);
        if (h == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return h;
        }
        return Unit.INSTANCE;
    }

    // The name the Kotlin callers use; runs the same delete on the caller's thread.
    public final void clearDirectory(String path) {
        // Calling invokeSuspend directly works because the block never suspends, so no
        // continuation is needed.
        new ClearDirectoryAction(path, null).invokeSuspend(Unit.INSTANCE);
    }

    public final void downloadAndUnzip(String internalPath, ZipType zipType, long conferenceId, String url, final ZipCallback zipCallback) {
        String directory;
        Intrinsics.checkNotNullParameter(internalPath, "internalPath");
        Intrinsics.checkNotNullParameter(zipType, "zipType");
        Intrinsics.checkNotNullParameter(url, "url");
        // A blank url reports a single error and starts no download. With no callback it just
        // returns.
        if (kotlin.text.StringsKt.isBlank(url)) {
            if (zipCallback != null) {
                LoadState loadState = LoadState.ERROR;
                zipCallback.onError(new Resource(loadState, null, "Blank zip url"));
                return;
            }
            return;
        }
        int ordinal = zipType.ordinal();
        // Example: internalPath "/files", SINGLE_CONFERENCE_ZIP and conferenceId 42 give
        // "/files/Conferences/42". ALL_CONFERENCE_ZIP ignores conferenceId and gives
        // "/files/Conferences/AllConferences".
        if (ordinal == 0) {
            directory = internalPath + "/Conferences/" + conferenceId;
        } else if (ordinal == 1) {
            directory = internalPath + "/Conferences/AllConferences";
        } else {
            // Cannot be reached with the two current constants. It throws if a constant is added
            // without a matching branch.
            throw new NoWhenBranchMatchedException();
        }
        StringBuilder sb = new StringBuilder();
        sb.append(zipType.name());
        sb.append(".zip");
        // Example: ALL_CONFERENCE_ZIP gives "ALL_CONFERENCE_ZIP.zip".
        String fileName = sb.toString();
        FileManager.Callback mCallback = new FileManager.Callback() {
            @Override
            public final void onError(String message, String errorCode) {
                // errorCode must be non-null, but it is not passed on; only the message reaches
                // ZipCallback.onError.
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                if (zipCallback != null) {
                    zipCallback.onError(new Resource(LoadState.ERROR, null, message));
                }
            }

            @Override
            public final void onSuccess(String zipPath) {
                // zipPath is the downloaded file as FileManager reports it, and it becomes the
                // source archive for unzip.
                if (zipCallback != null) {
                    zipCallback.onUnzipStart();
                }
                // Extraction runs in a new scope on Dispatchers.getIO(), so nothing here cancels it and
                // it outlives the caller.
                kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UnzipOnDownloadAction(directory, ZipManager.this, zipPath, zipCallback, (Continuation) null));
            }
        };
        FileManager fileManager2 = this.fileManager;
        if (fileManager2 != null) {
            fileManager2.downloadFile(url, directory, fileName, false, mCallback, "");
        }
    }

    public ZipManager(FileManager fileManager2) {
        Intrinsics.checkNotNullParameter(fileManager2, "fileManager");
        this.fileManager = fileManager2;
    }

    /**
     * The coroutine body launched after a successful download. It extracts the archive into
     * directory + "/Jsons" and reports the outcome to the callback.
     */
    @DebugMetadata(c = "com.selrito.conferencenavigator.util.ZipManager$downloadAndUnzip$mCallback$1$onDownloadComplete$1", f = "ZipManager.kt", l = {}, m = "invokeSuspend")
    public static final class UnzipOnDownloadAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public final ZipCallback $callback;
        public final String $directory;
        public final String $zipPath;
        public final ZipManager $zipManager;

        public UnzipOnDownloadAction(String directory, ZipManager zipManager, String zipPath, ZipCallback callback, Continuation<? super UnzipOnDownloadAction> continuation) {
            super(2, (Continuation<Object>) continuation);
            this.$directory = directory;
            this.$zipManager = zipManager;
            this.$zipPath = zipPath;
            this.$callback = callback;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            // Copies the captured directory, manager, path and callback into a fresh instance for
            // each run; invoke then runs it at once.
            return (Continuation<Unit>) (Continuation) new UnzipOnDownloadAction(this.$directory, this.$zipManager, this.$zipPath, this.$callback, (Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
            return ((UnzipOnDownloadAction) (Object) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the coroutine was resumed with a failure, before any extraction starts.
            kotlin.ResultKt.throwOnFailure($result);
            try {
                String jsonDirectory = this.$directory + "/Jsons";
                // unzip returns the absolute path of the Jsons folder, which onUnzipComplete
                // receives together with the conference directory.
                String outputPath = ZipManager.unzip(this.$zipManager, new File(this.$zipPath), new File(jsonDirectory));
                ZipCallback zipCallback = this.$callback;
                if (zipCallback != null) {
                    zipCallback.onUnzipComplete(outputPath, this.$directory);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ZipCallback zipCallback2 = this.$callback;
                if (zipCallback2 != null) {
                    String message = e.getMessage();
                    if (message == null) {
                        message = "";
                    }
                    zipCallback2.onError(new Resource(LoadState.ERROR, null, message));
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Deletes the tree at path, and a path that does not exist is a no-op. The boolean from
     * deleteRecursively is not checked, so a partial delete is not reported.
     */
    @DebugMetadata(c = "com.selrito.conferencenavigator.util.ZipManager$clearDirectoryRecursive$2", f = "ZipManager.kt", l = {}, m = "invokeSuspend")
    public static final class ClearDirectoryAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public final String $path;

        public ClearDirectoryAction(String path, Continuation<? super ClearDirectoryAction> continuation) {
            super(2, (Continuation<Object>) continuation);
            this.$path = path;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new ClearDirectoryAction(this.$path, (Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
            return ((ClearDirectoryAction) (Object) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure($result);
            File file = new File(this.$path);
            if (file.exists()) {
                kotlin.io.FilesKt.deleteRecursively(file);
            }
            return Unit.INSTANCE;
        }
    }
}
