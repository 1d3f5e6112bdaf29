package app.common;

import kotlin.jvm.internal.Intrinsics;

public final class TypeUtils {
    public static boolean flag;

    /**
     * Boxes the float only to reuse Float.hashCode, so equal floats give equal hashes.
     */
    public static final int hashFloat(float f) {
        return Float.valueOf(f).hashCode();
    }

    public static final jp.c_2 getChild(jp.c_2 fqName, String name) {
        return fqName.c(jp.f_2.m(name));
    }

    public static final jp.c_2 toSafeFqName(jp.d_2 fqName, String name) {
        jp.c_2 safe = fqName.c(jp.f_2.m(name)).i();
        Intrinsics.checkNotNullExpressionValue(safe, "toSafe(...)");
        return safe;
    }

    /**
     * The key has the form "class:qualifier:scope"; a missing qualifier or qualifier value leaves
     * the middle empty, as in "X::scope".
     */
    public static final String getQualifierKey(bo.d_2<?> clazz, ht.a_2 qualifier, ht.a_2 scopeQualifier) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(scopeQualifier, "scopeQualifier");
        String qualifierValue = "";
        if (qualifier != null) {
            String value = qualifier.getValue();
            if (value != null) {
                qualifierValue = value;
            }
        }
        return kt.a_2.a(clazz) + ':' + qualifierValue + ':' + scopeQualifier;
    }
}
