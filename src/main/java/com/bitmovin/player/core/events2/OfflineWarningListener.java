package com.bitmovin.player.core.events2;

import com.bitmovin.player.api.deficiency.OfflineWarningCode;

/**
 * Receives offline warnings together with their message.
 */
public interface OfflineWarningListener {
  void onOfflineWarning(OfflineWarningCode warningCode, String message);
}
