/*
 * Serializes the FullscreenEnter player event, which has no fields, as a zero-element structure
 * named after the event. Reading tolerates only the -1 index and builds a new event without
 * looking at any data. Writing emits no elements between the structure calls.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

public final class FullscreenEnterSerializer implements yq.c_2<PlayerEvent.FullscreenEnter> {
  public static final FullscreenEnterSerializer INSTANCE = new FullscreenEnterSerializer();
  private static final cr.q1_2 descriptor;

  static {
    // A count of 0 with no names added describes an event with no elements, which the loops in
    // both directions rely on.
    cr.q1_2 plugds = new cr.q1_2("com.bitmovin.player.api.event.PlayerEvent.FullscreenEnter", null, 0);
    descriptor = plugds;
  }

  private FullscreenEnterSerializer() { }

  @Override
  public PlayerEvent.FullscreenEnter deserialize(br.d_2 decoder) {
    vn.k_2.f(decoder, "decoder");
    ar.e_2 serialDescriptor = getDescriptor();
    br.b_2 structure = decoder.b(serialDescriptor);
    boolean decoding = true;

    structure.B();

    // the event has no elements, so any index other than -1 is unknown
    while(decoding){
      // Any index other than -1 would be an element the descriptor does not have, so it is
      // rethrown as yq.t_2. For example, index 0 throws here.
      int index = structure.v(serialDescriptor);
      if (index != -1) {
        throw new yq.t_2(index);
      }
      else {
        decoding = false;
      }
    }

    structure.c(serialDescriptor);
    // Each call returns a new event, since there are no fields to copy from the input.
    return new PlayerEvent.FullscreenEnter();
  }

  @Override
  public void serialize(br.e_2 encoder, PlayerEvent.FullscreenEnter fullscreenEnterEvent) {
      vn.k_2.f(encoder, "encoder");
      vn.k_2.f(fullscreenEnterEvent, "value");
      ar.e_2 serialDescriptor = getDescriptor();

      br.c_2 structure = encoder.b(serialDescriptor);

      // The output structure is finished without writing anything, matching the empty descriptor.
      structure.c(serialDescriptor);
  }

  @Override
  public ar.e_2 getDescriptor() {
      return descriptor;
  }
}
