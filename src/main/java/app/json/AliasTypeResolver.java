/*
 * Resolves a type name through the alias map, falling back to the given base type when no alias is
 * registered.
 */
package app.json;

import java.util.HashMap;

public final class AliasTypeResolver extends TypeResolver {

    public HashMap aliases = new HashMap();

    @Override
    public final Class resolveClass(Class baseType, String typeName) {
        Class alias = (Class)aliases.get(typeName);
        return alias != null ? alias : baseType;
    }
}
