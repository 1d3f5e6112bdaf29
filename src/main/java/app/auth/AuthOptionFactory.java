/*
 * Collects helpers used as static functions: building an auth option with empty attributes,
 * gathering fragments from a provider through an optimized path when the provider offers one, and
 * attaching or carrying over type enhancements. The shared INSTANCE also acts as a clock backed by
 * the system time and default time zone, and as a flag supplier that reads ConfigFlags.
 */
package app.auth;

import types.EnhancedFlexibleType;
import types.EnhancedSimpleType;
import types.EnhancedType;
import types.FlexibleType;
import types.KotlinType;
import types.SimpleType;
import types.UnwrappedType;

import lang.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TimeZone;

import fragments.FragmentProvider;
import fragments.OptimizedFragmentProvider;

import names.FqName;

import config.ConfigFlags;

import attributes.EmptyAttributes;

import flags.FlagSet;
import flags.FlagSets;
import flags.FlagSupplier;

import util.weak.Clock;

import runtime.Intrinsics;

public final class AuthOptionFactory implements Clock, FlagSupplier {
    public static final AuthOptionFactory INSTANCE = new AuthOptionFactory();

    /**
     * Every option built here gets the shared empty attribute set, and the id is checked for null
     * before construction.
     */
    public static AuthOption create(final String id) {
        EmptyAttributes attributes = EmptyAttributes.INSTANCE;
        Intrinsics.checkNotNullParameter(id, "id");
        return new AuthOptionImpl(id, attributes);
    }

    @Override
    public Object get() {
        FlagSet defaults = FlagSets.DEFAULT;
        ConfigFlags source = ConfigFlags.INSTANCE;
        Object value = source.get().value();
        return value;
    }

    public static final Integer boxInt(int value) {
        return new Integer(value);
    }

    public static final Long boxLong(long value) {
        return new Long(value);
    }

    /**
     * Appends every fragment for fqName to the caller's collection. An OptimizedFragmentProvider
     * fills it directly, and any other provider has its getFragments result copied in with addAll.
     */
    public static final void collectFragments(FragmentProvider provider, FqName fqName, Collection collection) {
        Intrinsics.checkNotNullParameter(provider, "<this>");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        if (provider instanceof OptimizedFragmentProvider) {
            ((OptimizedFragmentProvider) provider).collectFragments(fqName, collection);
        } else {
            collection.addAll(provider.getFragments(fqName));
        }
    }

    /**
     * Returns the enhancement only for an EnhancedType. Any other type yields null, which tells
     * wrapEnhancement to leave its input unwrapped.
     */
    public static final KotlinType enhancementOf(KotlinType type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        return type instanceof EnhancedType ? ((EnhancedType) type).getEnhancement() : null;
    }

    /**
     * Copies origin's enhancement, if any, onto type. When origin is not enhanced, the result is
     * type with any existing enhancement wrapper stripped.
     */
    public static final UnwrappedType withEnhancementFrom(UnwrappedType type, KotlinType origin) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        Intrinsics.checkNotNullParameter(origin, "origin");
        return wrapEnhancement(type, enhancementOf(origin));
    }

    /**
     * Optimized providers answer directly. Otherwise the fragments are collected into a fresh list
     * only to test emptiness, and the cast holds because fragments returns an ArrayList.
     */
    public static final boolean isEmpty(FragmentProvider provider, FqName fqName) {
        Intrinsics.checkNotNullParameter(provider, "<this>");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        return provider instanceof OptimizedFragmentProvider ? ((OptimizedFragmentProvider) provider).isEmpty(fqName) : ((ArrayList) fragments(provider, fqName)).isEmpty();
    }

    /**
     * Builds a new list on each call, so callers may modify the result without touching the
     * provider.
     */
    public static final List fragments(FragmentProvider provider, FqName fqName) {
        Intrinsics.checkNotNullParameter(provider, "<this>");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        ArrayList list = new ArrayList<>();
        collectFragments(provider, fqName, list);
        return list;
    }

    // Unwraps an already enhanced type, then attaches the enhancement unless it is absent or the type itself.
    public static final UnwrappedType wrapEnhancement(UnwrappedType type, KotlinType enhancement) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        // Recursing on the origin means the result never wraps another EnhancedType, so stacked
        // wrappers collapse to one.
        if (type instanceof EnhancedType) {
            return wrapEnhancement(((EnhancedType) type).getOrigin(), enhancement);
        }
        // Skipping an enhancement equal to the type avoids a wrapper that would add nothing.
        // areEqual compares with equals, not identity.
        if (enhancement != null && !Intrinsics.areEqual(enhancement, type)) {
            UnwrappedType wrapped;
            if (type instanceof SimpleType) {
                wrapped = new EnhancedSimpleType((SimpleType) type, enhancement);
            } else {
                // Only simple and flexible types can be wrapped, and any other unwrapped type
                // fails here.
                if (!(type instanceof FlexibleType)) {
                    throw new NoWhenBranchMatchedException();
                }
                wrapped = new EnhancedFlexibleType((FlexibleType) type, enhancement);
            }
            return wrapped;
        }
        return type;
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public TimeZone timeZone() {
        return TimeZone.getDefault();
    }
}
