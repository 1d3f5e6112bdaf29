/*
 * Matches only when the class equals the configured target exactly and the type name is one of the
 * listed names. Duplicate names collapse in the set, and an empty name list matches nothing.
 */
package app.json;

import java.util.HashSet;

public final class NamedTypeResolver extends TypeResolver {
    public Class<?> targetClass;
    public HashSet memberNames;

    public NamedTypeResolver(Class<?> baseClass, final String... targetNames)
    {
        targetClass = baseClass;
        memberNames = new HashSet();
        for (final String name : targetNames)
            memberNames.add(name);
    }

    @Override
    public final boolean matchesClass(Class<?> baseClass, final String typeName)
    {
        return baseClass.equals(targetClass) && memberNames.contains(typeName);
    }
}
