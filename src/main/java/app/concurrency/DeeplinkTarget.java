/*
 * Describes where a deeplink leads, with equality and hash defined only by the three strings and
 * never by the loaded class. Class lookup is postponed until getActivityClass reads the lazy
 * value.
 */
package app.concurrency;

import functions.Function0;

import lang.Lazies;
import lang.LazyValue;

import runtime.Intrinsics;

/**
 * Target of a deeplink: a URI template, the class resolved lazily by name, and an optional method name.
 */

public final class DeeplinkTarget {
    public final String uriTemplate;
    public final String className;
    /**
     * May be null. hashCode counts a null method as 0, and equals treats two nulls as equal.
     */
    public final String methodName;
    public final LazyValue lazyActivityClass;

    public DeeplinkTarget(final String uriTemplate, final String className, final String methodName) {
        Intrinsics.checkNotNullParameter(uriTemplate, "uriTemplate");
        Intrinsics.checkNotNullParameter(className, "className");
        this.uriTemplate = uriTemplate;
        this.className = className;
        this.methodName = methodName;
        // Class.forName runs only when the lazy value is read, using this class's loader and
        // initializing the class. A missing class becomes an IllegalStateException that keeps the
        // original exception as its cause.
        this.lazyActivityClass = (LazyValue) Lazies.lazy(((Function0)(new Function0() {
            public final Class invoke() {
                try {
                    Class<?> activityClass = Class.forName(DeeplinkTarget.this.className);
                    return activityClass;
                } catch (ClassNotFoundException e) {
                    String message = (new StringBuilder()).append("Deeplink class ").append(DeeplinkTarget.this.className).append(" not found.").append(" If you are using Proguard/R8/Dexguard please consult README.md")
                            .append(" for correct configuration.").toString();
                    throw new IllegalStateException(message, (Throwable)e);
                }
            }
        })));
    }

    public final Class<?> getActivityClass() {
        return (Class)this.lazyActivityClass.getValue();
    }

    public String toString() {
        // Reading the activity class here makes toString load it, so printing a target with an
        // unknown class name throws.
        return (new StringBuilder()).append("uriTemplate: ").append(uriTemplate).append(" activity: ").append(getActivityClass().getName()).append(" method: ").append(methodName).toString();
    }

    public int hashCode() {
        // Folds the fields in order: ((uriTemplate*31 + className)*31) + the methodName hash, or +
        // 0 when there is no method.
        int result = uriTemplate.hashCode();
        result = (result * 31 + className.hashCode()) * 31;
        String method = methodName;
        result += (method != null) ? method.hashCode() : 0;
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeeplinkTarget)) {
            return false;
        } else {
            DeeplinkTarget otherTarget = (DeeplinkTarget)other;
            // Compares the stored class name rather than the resolved class, so comparing targets
            // never triggers loading.
            if (!Intrinsics.areEqual(uriTemplate, otherTarget.uriTemplate)) {
                return false;
            } else if (!Intrinsics.areEqual(className, otherTarget.className)) {
                return false;
            } else if (!Intrinsics.areEqual(methodName, otherTarget.methodName)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
