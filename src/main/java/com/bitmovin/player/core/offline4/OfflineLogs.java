/*
 * Holds one shared logger for the offline code and two adapters that let a two-argument function
 * act as a warning callback. One adapter handles offline warning codes (WarningCallback1) and the
 * other source warning codes (WarningCallback2). Each passes onWarning's code and message straight
 * to the wrapped function, and bases equals and hashCode only on that function.
 */
package com.bitmovin.player.core.offline4;

import com.bitmovin.player.api.deficiency.OfflineWarningCode;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.core.warnings.WarningCallback1;
import com.bitmovin.player.core.warnings.WarningCallback2;

import gn.Function;

import lt.Logger;
import lt.LoggerFactory;

import un.Function2;

import vn.FunctionAdapter;
import vn.Intrinsics;

public final class OfflineLogs {
    /**
     * Created once during static initialization from DefaultDrmLicenseManager.class; getLogger
     * always returns this same instance.
     */
    private static final Logger logger = LoggerFactory.b(DefaultDrmLicenseManager.class);

    public static final Logger getLogger() {
        return logger;
    }

    static final class OfflineWarningCallbackAdapter implements WarningCallback1, FunctionAdapter {
        /**
         * The wrapped function; it is both the callback target and the identity used for equals
         * and hashCode.
         */
        private final Function2 function;

        public OfflineWarningCallbackAdapter(Function2 function2) {
            Intrinsics.f(function2, "function");
            this.function = function2;
        }

        @Override
        public final boolean equals(Object obj) {
            // Any object implementing both WarningCallback1 and FunctionAdapter can be equal, not
            // only this class, when its delegate passes Intrinsics.a against this one.
            if ((obj instanceof WarningCallback1) && (obj instanceof FunctionAdapter)) {
                return Intrinsics.a(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
            }
            return false;
        }

        @Override
        public final Function<?> getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final int hashCode() {
            // Hashes the wrapped function, so two adapters around the same function hash alike, in
            // line with equals.
            return getFunctionDelegate().hashCode();
        }

        @Override
        public final void onWarning(OfflineWarningCode offlineWarningCode, String str) {
            // Whatever the function returns is discarded.
            this.function.invoke(offlineWarningCode, str);
        }
    }

    static final class SourceWarningCallbackAdapter implements WarningCallback2, FunctionAdapter {
        private final Function2 function;

        public SourceWarningCallbackAdapter(Function2 function2) {
            Intrinsics.f(function2, "function");
            this.function = function2;
        }

        @Override
        public final boolean equals(Object obj) {
            // Same rule as the offline adapter, but the other object must implement
            // WarningCallback2.
            if ((obj instanceof WarningCallback2) && (obj instanceof FunctionAdapter)) {
                return Intrinsics.a(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
            }
            return false;
        }

        @Override
        public final Function<?> getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final int hashCode() {
            // Hashes only the delegate, so the hash agrees with equals.
            return getFunctionDelegate().hashCode();
        }

        @Override
        public final void onWarning(SourceWarningCode sourceWarningCode, String str) {
            this.function.invoke(sourceWarningCode, str);
        }
    }
}
