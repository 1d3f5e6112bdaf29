/*
 * Default resolver that keeps the base type unchanged and matches no class.
 */
package app.json;

public class TypeResolver {
    public Class resolveClass(Class baseType, String typeName) {
        return baseType;
    }

    public boolean matchesClass(Class<?> baseClass, String typeName)
    {
        return false;
    }
}
