/*
 * Contract for something that can be stopped, plus a shared BaseEncoder that does nothing. Its
 * wrapValue, openChannel and createWriter return null, so callers using it must handle null
 * results; wrap hands back the same sink, and init and writeBytes are empty, as are the inherited
 * stop and log.
 */
package app.messagecenter;

import codec.EncodingContext;
import config.Config;
import serialization.Channel;
import serialization.SerializationStrategy;
import serialization.Serializer;
import stream.ByteSink;

import java.util.List;

public interface Stoppable {
    void stop();

    public final class StoppableConstants {
        public static final StoppableConstants INSTANCE = new StoppableConstants();
        public static final BaseEncoder NOOP_ENCODER = new BaseEncoder() {
            @Override // app.messagecenter.BaseEncoder
            public void init(Config cfg) {
            }

            @Override // app.messagecenter.BaseEncoder
            public SerializationStrategy wrapValue(EncodingContext enc, Object value) {
                return null;
            }

            @Override // app.messagecenter.BaseEncoder
            public Channel openChannel(EncodingContext enc, String channelType) {
                return null;
            }

            public Serializer createWriter(EncodingContext enc, List list) {
                return null;
            }

            @Override // app.messagecenter.BaseEncoder
            public ByteSink wrap(ByteSink sink) {
                // Passing the sink through unchanged lets a caller wrap unconditionally and still
                // write to the original.
                return sink;
            }

            @Override // app.messagecenter.BaseEncoder
            public void writeBytes(byte[] bytes, int length, int offset) {
            }
        };
    }
}
