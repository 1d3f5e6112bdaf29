/*
 * Declares a single start hook and exposes a stateless Holder singleton through the HOLDER
 * constant.
 */
package app.trace;

public interface TraceConfig
{
    Holder HOLDER = Holder.INSTANCE;

    void start();

    public static final class Holder
    {
        public static final Holder INSTANCE;

        static
        {
            INSTANCE = new Holder();
        }
    }
}
