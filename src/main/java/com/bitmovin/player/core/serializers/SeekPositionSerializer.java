/*
 * Serializes a SeekPosition as two elements, source at index 0 and time at index 1. Both
 * directions build the same yq.a_2 serializer around Source.class for the source element.
 * Deserialize reads elements in whatever order they arrive and sets bit 1 for source and bit 2 for
 * time. It returns a SeekPosition only when both bits are present, and otherwise hands the mask
 * and the required value 3 to aq.h1_2.c.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.data.SeekPosition;
import com.bitmovin.player.api.source.Source;

import java.lang.annotation.Annotation;

public final class SeekPositionSerializer implements yq.c_2<SeekPosition> {
  public static final SeekPositionSerializer INSTANCE = new SeekPositionSerializer();
  private static final cr.q1_2 descriptor;

  static {
    // The helper receives the first element name "source", and "time" is added after it, giving
    // the indices 0 = source and 1 = time used below.
    cr.q1_2 plugds = com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.event.data.SeekPosition", null, 2, "source", false);
    plugds.b("time", false);
    descriptor = plugds;
  }

  private SeekPositionSerializer() { }

  @Override
  public SeekPosition deserialize(br.d_2 decoder) {
    vn.k_2.f(decoder, "decoder");
    ar.e_2 serialDescriptor = getDescriptor();
    br.b_2 structure = decoder.b(serialDescriptor);
    boolean decoding = true;
    // bit mask of the elements read so far
    int seen = 0;
    // These defaults are never returned on their own, because the mask check after the loop
    // requires both elements to have been read.
    double time = 0.0;
    Object source = null;

    structure.B();

    while(decoding){
      int index = structure.v(serialDescriptor);
      if (index != -1) {
        // Index 1 is time and index 0 is source. Any other index, such as 2, throws yq.t_2.
        if (index != 0) {
          if (index != 1) {
            throw new yq.t_2(index);
          }
          time = structure.j(serialDescriptor, 1);

          seen |= 2;
        }
        else {
          // This serializer construction is repeated in serialize, so changing the source type
          // means changing both places.
          source = structure.u(serialDescriptor, 0,
              new yq.a_2<>(vn.c0_2.a(Source.class), new yq.g<>(vn.c0_2.a(Source.class), new Annotation[0]), new yq.c_2[0])
              , source);

          seen |= 1;
        }
      }
      else {
        decoding = false;
      }
    }

    structure.c(serialDescriptor);
    // Trace: when both elements are read, seen = 1 | 2 = 3, and 3 & 3 == 3 builds the result. When
    // only time is read, seen = 2, and 2 & 3 = 2 goes to aq.h1_2.c.
    if (3 == (seen & 3)) {
      return new SeekPosition((Source)source, time);
    } else {
      aq.h1_2.c(seen, 3, serialDescriptor);
      throw null;
    }
  }

  @Override
  public void serialize(br.e_2 encoder, SeekPosition seekPosition) {
      vn.k_2.f(encoder, "encoder");
      vn.k_2.f(seekPosition, "value");
      ar.e_2 serialDescriptor = getDescriptor();

      br.c_2 structure = encoder.b(serialDescriptor);

      // source is written first at index 0 and time second at index 1, matching the descriptor
      // order.
      structure.U(serialDescriptor
          ,0
          ,new yq.a_2<>(vn.c0_2.a(Source.class)
              , new yq.g<>(vn.c0_2.a(Source.class), new Annotation[0])
              , new yq.c_2[0]
          )
          , seekPosition.getSource()
      );
      structure.S(serialDescriptor, 1, seekPosition.getTime());

      structure.c(serialDescriptor);
  }

  @Override
  public ar.e_2 getDescriptor() {
      return descriptor;
  }
}
