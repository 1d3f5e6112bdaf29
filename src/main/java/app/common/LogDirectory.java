/*
 * Resolves the app-logs folder under the context's first external files directory, the same path
 * LogAppender writes to. clear deletes that folder along with everything inside it.
 */
package app.common;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class LogDirectory {
    public final Context context;

    public LogDirectory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public static File getDirectory(LogDirectory logDirectory) {
        File[] externalFilesDirs = ContextCompat.getExternalFilesDirs(logDirectory.context, null);
        Intrinsics.checkNotNullExpressionValue(externalFilesDirs, "getExternalFilesDirs(...)");
        File file = new File(externalFilesDirs[0], "app-logs");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public final void clear() {
        // getDirectory creates the folder if needed just before it is deleted, so a successful
        // clear leaves no app-logs folder behind until the next write recreates it.
        kotlin.io.FilesKt.deleteRecursively(getDirectory(this));
    }
}
