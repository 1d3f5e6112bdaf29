/*
 * Small static helpers. They give the boxed hash of a float, child names for FqName and
 * FqNameUnsafe values, and a colon-joined key built from a class, an optional qualifier and a
 * scope qualifier.
 */
package app.common;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe;
import kotlin.reflect.jvm.internal.impl.name.Name;
import org.koin.core.qualifier.Qualifier;
import org.koin.ext.KClassExtKt;

public final class TypeUtils {
    public static boolean flag;

    public static final int hashFloat(float f) {
        // Equals Float.hashCode, which hashes the float's bit pattern, so 0.0f and -0.0f hash
        // differently.
        return Float.valueOf(f).hashCode();
    }

    public static final FqName getChild(FqName fqName, String name) {
        return fqName.child(Name.identifier(name));
    }

    public static final FqName toSafeFqName(FqNameUnsafe fqName, String name) {
        // Builds the child on the unsafe name first, then converts the result to a safe FqName.
        FqName safe = fqName.child(Name.identifier(name)).toSafe();
        Intrinsics.checkNotNullExpressionValue(safe, "toSafe(...)");
        return safe;
    }

    public static final String getQualifierKey(KClass<?> clazz, Qualifier qualifier, Qualifier scopeQualifier) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(scopeQualifier, "scopeQualifier");
        String qualifierValue = "";
        if (qualifier != null) {
            String value = qualifier.getValue();
            if (value != null) {
                qualifierValue = value;
            }
        }
        // Example: class app.Foo with a null qualifier gives "app.Foo::" followed by
        // scopeQualifier's string form. A qualifier whose value is null also counts as empty.
        return KClassExtKt.getFullName(clazz) + ':' + qualifierValue + ':' + scopeQualifier;
    }
}
