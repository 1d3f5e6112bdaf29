/*
 * Serves as both a logger provider and a value factory: forName returns the same no-op logger for
 * any name, and provideValue reads the settings value from the flag registry's current entry.
 */
package app.imagedecode;

import flagsupport.ProtocolConstants;
import flagsupport.ProtocolType;
import flagsupport.SightingFactory;

import flagvalues.FlagRegistry;

import logging.Logger;
import logging.LoggerProvider;

import nologging.NoOpLogger;

public final class SettingsProvider implements LoggerProvider, SightingFactory
{
    public static boolean enabled;
    public static boolean verbose;
    public static final SettingsProvider INSTANCE;

    /**
     * enabled starts true when the class loads, while verbose keeps the default false until some
     * caller sets it.
     */
    static
    {
        enabled = true;
        SettingsProvider provider = new SettingsProvider();
        INSTANCE = provider;
    }

    @Override
    public Object provideValue()
    {
        ProtocolType defaultType = ProtocolConstants.DEFAULT;
        return FlagRegistry.INSTANCE.get().settingsValue();
    }
    
    @Override
    public Logger forName(String s)
    {
    	Logger logger;
    	logger = NoOpLogger.INSTANCE;

        return logger;
    }
}
