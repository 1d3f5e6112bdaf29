/*
 * Holds, in a Kotlin-style companion, the single step that turns a PlayerComponentFactory and a
 * Context into a CastContext.
 */
package com.bitmovin.player.core.provider;

import android.content.Context;

import com.bitmovin.player.core.factory.PlayerComponentFactory;

import com.google.android.gms.cast.framework.CastContext;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CastContextModule
{
    public static final Companion Companion = new Companion(null);

    public static final class Companion
    {
        private Companion() {}

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final CastContext createCastContext(PlayerComponentFactory dependencyCreator, Context context) {
            // Both arguments are checked before use, so a null fails here rather than inside the
            // factory; the CastContext itself comes entirely from
            // dependencyCreator.createCastContext.
            Intrinsics.checkNotNullParameter(dependencyCreator, "dependencyCreator");
            Intrinsics.checkNotNullParameter(context, "context");
            return dependencyCreator.createCastContext(context);
        }
    }
}
