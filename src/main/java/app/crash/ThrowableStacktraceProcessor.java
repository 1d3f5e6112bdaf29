/*
 * Renders a throwable and its chain of causes as one bounded text trace. Each throwable
 * contributes its toString text and then one "\tat" line per stack frame, and causes are joined by
 * "\nCaused by: ". The walk stops at maxLines lines or near 128000 characters, and an overflowing
 * last part is cut away. The name is truncated to 250 characters and the reason to 1000.
 */
package app.crash;

import util.SequenceCounter;

public final class ThrowableStacktraceProcessor implements CrashProcessor {

    public final Throwable throwable;

    public final int maxLines;

    public ThrowableStacktraceProcessor(Throwable throwable, int maxLines) {
        this.throwable = throwable;
        this.maxLines = maxLines;
    }

    @Override
    public final StacktraceData process() {
        String name = SequenceCounter.truncate(this.throwable.getClass().getName(), 250);
        String reason = SequenceCounter.truncate(this.throwable.toString(), 1000);
        StringBuilder builder = new StringBuilder();
        Throwable current = this.throwable;
        int lineCount = 0;
        int length = 0;
        // builder length before the last appended part, used when the text grows too long
        int safeLength = 0;
        while (current != null) {
            int limit = this.maxLines;
            // length can pass 128000 only through the last appended part, so the walk stops before
            // adding anything more.
            if (lineCount >= limit || length > 128000) {
                break;
            }
            if (lineCount > 0) {
                builder.append("\nCaused by: ");
                // 12 is the length of "\nCaused by: ".
                length += 12;
            }
            boolean isCause = lineCount > 0;
            String text = current.toString();
            if (text == null) {
                text = "";
            } else {
                // Each text is capped at 1000 characters and at the room left under 128000, minus
                // the separator for a cause. For example, with safeLength at 127500, a cause's
                // text is cut to 488 characters.
                int available = 128000 - safeLength;
                if (isCause) {
                    available -= 12;
                }
                int max = Math.max(0, available);
                if (text.length() > Math.min(max, 1000)) {
                    text = text.substring(0, Math.min(max, 1000));
                }
            }
            String[] lines = text.split("\n");
            // When the text has more lines than the budget has left, only the lines that fit are
            // kept, and the whole walk ends. For example, with limit 5, lineCount 3 and four text
            // lines, two lines are appended.
            if (lines.length > limit - lineCount) {
                for (int index = 0; lineCount < limit; index++) {
                    if (index > 0) {
                        builder.append("\n");
                    }
                    builder.append(lines[index]);
                    length = builder.length();
                    lineCount++;
                }
                break;
            }
            builder.append(text);
            length = builder.length();
            lineCount += lines.length;
            int newLength = builder.length();
            StackTraceElement[] stackTrace = current.getStackTrace();
            if (stackTrace != null) {
                int frameCount = Math.min(stackTrace.length, limit - lineCount);
                for (int frame = 0; ; frame++) {
                    // safeLength keeps the length from before the newest frame, so a frame that
                    // pushes the text to 128000 or more can later be dropped by substring.
                    safeLength = length;
                    length = newLength;
                    if (frame >= frameCount || length >= 128000) {
                        break;
                    }
                    builder.append("\n");
                    builder.append("\tat ");
                    builder.append(stackTrace[frame]);
                    newLength = builder.length();
                    lineCount++;
                }
            } else {
                safeLength = length;
                length = newLength;
            }
            current = current.getCause();
        }
        // The substring is taken only when the text went past 128000, and trim removes the leading
        // and trailing whitespace.
        String stacktrace = (length > 128000 ? builder.substring(0, safeLength) : builder.toString()).trim();
        return new StacktraceData(name, reason, stacktrace, AttendeeViewModel.JAVA);
    }
}
