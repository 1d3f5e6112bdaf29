/*
 * Declares a one-method text sink and a holder whose static fields give a singleton and an
 * anonymous MessageCenterBase subclass that overrides nothing.
 */
package app.trace;

import app.messagecenter.MessageCenterBase;

public interface MessageSink
{
    void log(String message);

    public final class Holder
    {
        public static final Holder INSTANCE;
        public static final MessageCenterBase NOOP_LOGGER;

        static
        {
            INSTANCE = new Holder();
            MessageCenterBase loggerBase = new MessageCenterBase()
            {
            };
            NOOP_LOGGER = loggerBase;
        }
    }
}
