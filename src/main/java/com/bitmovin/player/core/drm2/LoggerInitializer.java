/*
 * A zero-argument function that serves as the lazy initializer for DrmLoggers. invoke creates an
 * slf4j logger named after DrmErrorHandler, so DRM log lines appear under that class name.
 */
package com.bitmovin.player.core.drm2;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class LoggerInitializer extends Lambda<Logger> implements Function0<Logger> {
    public static final LoggerInitializer INSTANCE = new LoggerInitializer();

    public LoggerInitializer() {
        super(0);
    }

    @Override
    public final Logger invoke() {
        return LoggerFactory.getLogger(DrmErrorHandler.class);
    }
}
