/*
 * Abstract base for an encoder that wraps values, opens channels, builds writers and writes bytes,
 * and that can also be stopped and receive log messages. log and stop are empty by default, so
 * subclasses need to supply only the abstract members.
 */
package app.messagecenter;

import codec.EncodingContext;
import collections.EmptyList;
import config.Config;
import app.trace.MessageSink;
import serialization.Channel;
import serialization.SerializationStrategy;
import serialization.Serializer;
import stream.ByteSink;

import java.io.IOException;
import java.util.List;

public abstract class BaseEncoder implements Stoppable, MessageSink {

    public abstract SerializationStrategy wrapValue(EncodingContext enc, Object value);

    public abstract Channel openChannel(EncodingContext enc, String channelType);

    public abstract ByteSink wrap(ByteSink sink);

    // The given list and mask are ignored; an empty list is always passed on.
    public static Serializer createWriter$default(BaseEncoder obj, EncodingContext enc, List list, int format, Object obj2) {
        return obj.createWriter(enc, EmptyList.INSTANCE);
    }

    public abstract Serializer createWriter(EncodingContext enc, List list);

    /**
     * Subclasses receive the arguments in the order bytes, length, offset.
     */
    public abstract void writeBytes(byte[] bytes, int length, int offset) throws IOException;

    @Override
    public void log(String message) {
    }

    public abstract void init(Config cfg);

    @Override
    public void stop() {
    }
}
