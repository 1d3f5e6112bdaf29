/*
 * Finds the nearest stack frame whose class is neither this class nor the source class and turns
 * its class name into a log tag. The tag starts from what v_2.h0 returns for the class name and
 * '.', then has every strip-pattern match removed, and may be shortened on older API levels.
 */
package com.bitmovin.player.base.logging;

import bo.d_2;

import com.bitmovin.player.base.internal.util.EnvironmentUtil;

import app.util.m_2;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;

import lq.v_2;
import lq.x_2;

import vn.Reflection;
import vn.Intrinsics;

public final class LogTagProvider<T> {
    private final List<String> ignoredClassNames;

    public LogTagProvider(d_2<T> source) {
        Intrinsics.f(source, "source");
        // A frame is skipped only when its class name equals one of these two strings exactly.
        this.ignoredClassNames = m_2.l(new String[]{Reflection.a(LogTagProvider.class).p(), source.p()});
    }

    private final String formatTag(StackTraceElement element) {
        String className = element.getClassName();
        Intrinsics.e(className, "className");
        String tag = v_2.h0(className, '.');
        // replaceAll drops every match in the tag, not just the first.
        Matcher matcher = TagPatterns.getStripPattern().matcher(tag);
        if (matcher.find()) {
            tag = matcher.replaceAll("");
            Intrinsics.e(tag, "matcher.replaceAll(\"\")");
        }
        // Tags longer than 23 characters are shortened on API levels below 26
        return (tag.length() <= 23 || EnvironmentUtil.getBuildSdkInt() >= 26) ? tag : x_2.t0(tag, 23);
    }

    public final String getCallerTag() {
        // Frames are read from the innermost outward, so the first one not skipped is the closest
        // caller outside the ignored classes.
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        Intrinsics.e(stackTrace, "Throwable()\n        .stackTrace");
        int length = stackTrace.length;
        int i;
        for (i = 0; i < length; i++) {
            StackTraceElement it = stackTrace[i];
            if (!this.ignoredClassNames.contains(it.getClassName())) {
                return formatTag(it);
            }
        }
        // Reached only when every frame on the stack belongs to an ignored class.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }
}
