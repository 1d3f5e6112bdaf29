/*
 * Serializes the CastAvailable player event, which carries no fields, as a structure with zero
 * elements under the event's fully qualified name. Reading accepts only the -1 index and returns a
 * new event, and writing puts nothing between the structure calls.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

public final class CastAvailableSerializer implements yq.c_2<PlayerEvent.CastAvailable> {
  public static final CastAvailableSerializer INSTANCE = new CastAvailableSerializer();
  private static final cr.q1_2 descriptor;

  static {
    // The element count of 0 matches the fact that no element names are added with b, unlike the
    // surrogate descriptors, where the count equals the number of b calls.
    cr.q1_2 plugds = new cr.q1_2("com.bitmovin.player.api.event.PlayerEvent.CastAvailable", null, 0);
    descriptor = plugds;
  }

  private CastAvailableSerializer() { }

  @Override
  public PlayerEvent.CastAvailable deserialize(br.d_2 decoder) {
    vn.k_2.f(decoder, "decoder");
    ar.e_2 serialDescriptor = getDescriptor();
    br.b_2 structure = decoder.b(serialDescriptor);
    boolean decoding = true;

    structure.B();

    // the event has no elements, so any index other than -1 is unknown
    while(decoding){
      // Only -1 ends the loop cleanly. Any other index, such as 0, is thrown back inside yq.t_2.
      int index = structure.v(serialDescriptor);
      if (index != -1) {
        throw new yq.t_2(index);
      }
      else {
        decoding = false;
      }
    }

    structure.c(serialDescriptor);
    // No data is read from the input, so every call returns a fresh, identical event.
    return new PlayerEvent.CastAvailable();
  }

  @Override
  public void serialize(br.e_2 encoder, PlayerEvent.CastAvailable castAvailableEvent) {
      vn.k_2.f(encoder, "encoder");
      vn.k_2.f(castAvailableEvent, "value");
      ar.e_2 serialDescriptor = getDescriptor();

      br.c_2 structure = encoder.b(serialDescriptor);

      // Nothing is written between encoder.b and structure.c, which matches the zero-element
      // descriptor.
      structure.c(serialDescriptor);
  }

  @Override
  public ar.e_2 getDescriptor() {
      return descriptor;
  }
}
