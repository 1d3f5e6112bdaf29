/*
 * Turns a decoded Metadata into either a player-level Metadata event or a source-level
 * MetadataParsed event. Both public functions rely on toMetadataWithType, which picks a parser and
 * a type tag from the first entry. Both return null when that entry is of a kind other than
 * Id3Frame or EventMessage.
 */
package com.bitmovin.player.core.metadata2;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.metadata.Metadata;
import com.bitmovin.player.core.util.MetadataParser;

import fd.EventMessage;

import gn.Pair;

import id.Id3Frame;

import vn.Intrinsics;

public final class MetadataEventsKt {
  private static final Pair<Metadata, String> toMetadataWithType(dd.Metadata decodedMetadata, double seconds) {
    // Only the first entry decides the kind, so the array h must hold at least one entry or
    // indexing throws ArrayIndexOutOfBoundsException; for example, an Id3Frame first gives the tag
    // ID3, even if later entries differ.
    dd.Metadata.Entry entry = decodedMetadata.h[0];
    Pair pair;
    if (entry instanceof Id3Frame) {
      Metadata metadata = MetadataParser.toId3Metadata(decodedMetadata, seconds);
      pair = new Pair<>(metadata, "ID3");
    } else if (entry instanceof EventMessage) {
      Metadata metadata = MetadataParser.toEmsgMetadata(decodedMetadata, seconds);
      pair = new Pair<>(metadata, "EMSG");
    } else {
      pair = null;
    }
    return pair;
  }

  public static final PlayerEvent.Metadata toPlayerMetadataEvent(dd.Metadata decodedMetadata, double seconds) {
    Intrinsics.f(decodedMetadata, "<this>");
    Pair pair = MetadataEventsKt.toMetadataWithType(decodedMetadata, seconds);
    // The Pair's h field is cast to the API Metadata and its i field to the type tag string.
    return pair != null ? new PlayerEvent.Metadata((Metadata) pair.h, (String) pair.i) : null;
  }

  public static final SourceEvent.MetadataParsed toSourceMetadataParsedEvent(dd.Metadata decodedMetadata, double seconds) {
    Intrinsics.f(decodedMetadata, "<this>");
    Pair pair = MetadataEventsKt.toMetadataWithType(decodedMetadata, seconds);
    return pair != null ? new SourceEvent.MetadataParsed((Metadata) pair.h, (String) pair.i) : null;
  }
}
