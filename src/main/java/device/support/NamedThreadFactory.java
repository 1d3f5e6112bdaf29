package device.support;

import androidx.annotation.NonNull;

import java.text.MessageFormat;
import java.util.concurrent.ThreadFactory;

/**
 * ThreadFactory that names its threads from a format filled with the name
 * prefix and a running thread count, and installs a logging
 * uncaughtExceptionHandler.
 */
public final class NamedThreadFactory implements ThreadFactory {
  public String nameFormat;
  public int threadCount;
  public String namePrefix;
  public LoggingExceptionHandler exceptionHandler;

    /**
     * @param namePrefix
     *            string to name threads from this pool to
     * @param nameFormat
     *            format taking the prefix and the thread count
     */
    public NamedThreadFactory(String namePrefix, @NonNull String nameFormat) {
        this.namePrefix = namePrefix;
        this.nameFormat = nameFormat;
        this.exceptionHandler = new LoggingExceptionHandler();
        this.threadCount = 0;
    }
    @Override
    public final Thread newThread(@NonNull Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setUncaughtExceptionHandler(exceptionHandler);
        int i = ++threadCount;
        String str = namePrefix;
        if (str != null) {
            thread.setName(MessageFormat.format(nameFormat, str, i));
        }
        return thread;
    }
}
