/*
 * Keeps the Context it is built with and shares a static Logger named after this class.
 */
package device.support;

import android.content.Context;

import config.FeatureConfigHolder;

import logging.Logger;

public final class ContextHolder {
    public Context context;

    public ContextHolder(FeatureConfigHolder featureConfig, Context context) {
        this.context = context;
    }

    public static Logger logger = new Logger(ContextHolder.class.getName());
}
