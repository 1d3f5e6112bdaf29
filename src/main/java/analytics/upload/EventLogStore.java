/*
 * Keeps analytics events as lines in a private app file and hands those files out for upload.
 * writeEvent appends one line to the live log while holding a one-permit semaphore.
 * pendingIterator renames the live log to a pending file under the same semaphore, so appending
 * and renaming never overlap. processFiles runs a FileProcessor over each file from an iterator,
 * counts the successes and stops at the first failure, wrapping it in an ExecutionException.
 */
package analytics.upload;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Semaphore;

import logging.Logger;

public final class EventLogStore {

    public static final Logger logger = new Logger(EventLogStore.class.getName());

    public final Context context;
    public final UploadContext uploadContext;
    /**
     * One permit, held by writeEvent while it appends and by pendingIterator.next while it renames
     * the live log.
     */
    public final Semaphore fileLock;

    /**
     * Callback used by processFiles; any exception it throws ends the whole run.
     */
    public interface FileProcessor {
        void process(File file) throws Exception;
    }

    public EventLogStore(Context context, UploadContext uploadContext) {
        this.context = context;
        this.uploadContext = uploadContext;
        this.fileLock = new Semaphore(1);
    }

    /**
     * Example: if the processor throws on the second file, the message reads "upload file '<name>'
     * (1) failed", because only the first file succeeded, and no later file is touched.
     */
    public final int processFiles(FileProcessor processor, Iterator<File> files, String function) throws ExecutionException {
        int count = 0;
        while (files.hasNext()) {
            File file = (File) files.next();
            try {
                processor.process(file);
                ++count;
            } catch (Exception e) {
                throw new ExecutionException(String.format(Locale.US, "%s file '%s' (%d) failed", function, file.getName(), count), e);
            }
        }
        return count;
    }

    // Hands out the pending file, first renaming the live log to it when no pending file exists
    public Iterator<File> pendingIterator = new Iterator<File>() {
        // True while either file exists, so after the pending file is deleted the next call can
        // still report the live log.
        @Override
        public boolean hasNext() {
            return context.getFileStreamPath("eventlog.log-pending").exists() || context.getFileStreamPath("eventlog.log").exists();
        }

        @Override
        public File next() {
            File pendingFile = context.getFileStreamPath("eventlog.log-pending");
            // An existing pending file is returned unchanged, so a file left by a failed upload is
            // retried before newer events are moved.
            if (!pendingFile.exists()) {
                try {
                    fileLock.acquire();
                    File workingFile = context.getFileStreamPath("eventlog.log");
                    if (workingFile.exists()) {
                        // After the rename the live name is free, and the next writeEvent
                        // recreates it in append mode.
                        if (workingFile.renameTo(pendingFile)) {
                            return pendingFile;
                        }
                    }
                } catch (InterruptedException e) {
                    // falls through to null
                } finally {
                    fileLock.release();
                }

                return null;
            }
            return pendingFile;
        }
    };

    /**
     * Unlike pendingIterator, this lists both files as they are, pending first, without renaming
     * them and without taking the lock.
     */
    public final Iterator<File> pendingFiles() {
        List<File> files = new ArrayList<File>();
        File pendingFile = context.getFileStreamPath("eventlog.log-pending");
        if (pendingFile.exists()) {
            files.add(pendingFile);
        }
        File file = context.getFileStreamPath("eventlog.log");
        if (file.exists()) {
            files.add(file);
        }
        return files.iterator();
    }

    public final void writeEvent(String event) {
        PrintStream stream = null;
        try {
            fileLock.acquire();
            try {
                // MODE_APPEND keeps earlier lines, and println makes each event exactly one line.
                FileOutputStream outputStream = context.openFileOutput("eventlog.log", Context.MODE_APPEND);
                stream = new PrintStream(outputStream);
            } catch (FileNotFoundException e) {
                // stream stays null and nothing is written
            }
            if (stream != null) {
                stream.println(event);
            }
        } catch (InterruptedException e) {
            // the event is dropped
        } finally {
            // The stream is closed, which flushes it, before the permit is released, so a rename
            // cannot run while buffered data is still unwritten.
            closeAll(stream);
            fileLock.release();
        }
    }

    /**
     * Null entries are skipped and close errors are swallowed, so cleanup in a finally block does
     * not throw.
     */
    public final void closeAll(Closeable ... closeArr) {
        for (Closeable closeable : closeArr) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    // ignored
                }
            }
        }
    }
}
