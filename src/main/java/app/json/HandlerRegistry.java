package app.json;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds the type resolvers and consumer handlers registered per class.
 */
public abstract class HandlerRegistry {

    public final HashMap resolvers = new HashMap();
    public final HashMap consumers = new HashMap();

    public final boolean strict;

    public HandlerRegistry(boolean strict)
    {
        this.strict = strict;
    }

    public final List<Method> getAllMethods(Class<?> sourceType)
    {
        final List<Method> methods = new ArrayList<>();

        // Collects declared methods of the type and its superclasses, stopping before Object, so
        // Object's own methods are never included.
        if (!Object.class.isAssignableFrom(sourceType))
            return methods;

        while (sourceType != Object.class)
        {
            for (Method method : sourceType.getDeclaredMethods())
                methods.add(method);

            // Interfaces have no superclass; passing one would reach null here and fail.
            sourceType = sourceType.getSuperclass();
        }

        return methods;
    }

    /**
     * Registers a type resolver for the specified base type.
     *
     * @param resolver The resolver
     * @param baseType The base type class
     */
    public final void registerResolver(final TypeResolver resolver, final Class<?>... baseType)
    {
        // At least one class is required; registering again for a class replaces the earlier
        // resolver.
        if (baseType.length == 0)
            throw new IllegalArgumentException("Must define class(es) to apply the handler to");

        for (final Class<?> c : baseType)
            resolvers.put(c, resolver);
    }

    public final void registerConsumer(final ConsumerHandler handler, final Class<?>... baseType)
    {
        // No classes given: the handler is stored under Void.class
        if (baseType.length == 0)
            consumers.put(Void.class, handler);
        else
        {
            // Each class maps to one handler; a later registration for the same class overwrites
            // it.
            for (final Class<?> c : baseType)
                consumers.put(c, handler);
        }
    }
}
