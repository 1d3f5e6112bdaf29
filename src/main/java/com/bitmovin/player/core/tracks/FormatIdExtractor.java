/*
 * Declares a single mapping from a format object to a String id.
 */
package com.bitmovin.player.core.tracks;

import jc.v0_2;

public interface FormatIdExtractor {
    String getFormatId(v0_2 format);
}
