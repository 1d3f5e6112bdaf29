/*
 * Coroutine body that appends text to logs.txt inside an app-logs folder under the first external
 * files directory, creating the folder when missing. create copies the captured context and text
 * into a new instance, and invoke runs that copy with Unit. invokeSuspend then does the work in
 * one pass with no suspension point. It returns Unit after attempting the write, or null when no
 * context was given, and swallows any Exception from the file work. LogDirectory resolves the same
 * folder path.
 */
package app.common;

import android.content.Context;

import androidx.core.content.ContextCompat;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.text.Charsets;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;

@DebugMetadata(c = "com.selrito.conferencenavigator.util.CustomLogsManagerKt$addLog$2", f = "CustomLogsManager.kt", l = {}, m = "invokeSuspend")
public final class LogAppender extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String text;

    public LogAppender(Context context, String text, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.text = text;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LogAppender(this.context, this.text, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LogAppender) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure, before any file is touched.
        kotlin.ResultKt.throwOnFailure($result);
        Context context = this.context;
        Unit result = null;
        if (context != null) {
            String text = this.text;
            try {
                // The condition is always true, so the folder name is always app-logs.
                String logDirectoryName = (1 & 1) != 0 ? "app-logs" : null;
                Intrinsics.checkNotNullParameter(logDirectoryName, "logDirectoryName");
                File[] externalFilesDirs = ContextCompat.getExternalFilesDirs(context, null);
                Intrinsics.checkNotNullExpressionValue(externalFilesDirs, "getExternalFilesDirs(...)");
                // Only the first entry of getExternalFilesDirs is used; an empty array throws
                // here, and the outer catch swallows it.
                File file = new File(externalFilesDirs[0], logDirectoryName);
                if (!file.exists()) {
                    file.mkdirs();
                }
                File logFile = new File(file, "logs.txt");
                Charset charset = Charsets.UTF_8;
                Intrinsics.checkNotNullParameter(text, "text");
                Intrinsics.checkNotNullParameter(charset, "charset");
                // The true argument opens the file in append mode, so each call adds to the end
                // and earlier entries stay.
                FileOutputStream fileOutputStream = new FileOutputStream(logFile, true);
                try {
                    // No separator is added, so callers must supply their own line breaks.
                    fileOutputStream.write(text.getBytes(charset));
                } catch (Throwable th) {
                    // close the stream, keeping the write failure as the primary error
                    kotlin.io.CloseableKt.closeFinally(fileOutputStream, th);
                    throw th;
                }
                kotlin.io.CloseableKt.closeFinally(fileOutputStream, null);
            } catch (Exception e) {
                // logging failures are ignored
            }
            // Reached even when the write failed, so a non-null context always yields Unit.
            result = Unit.INSTANCE;
        }
        return result;
    }
}
