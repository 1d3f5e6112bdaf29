/*
 * Module whose single method supplies the AdContainerHolder that CaptionFactory returns.
 */
package com.bitmovin.player.core.provider;

import com.bitmovin.player.core.ads2.AdContainerHolder;

public final class CaptionModule {

  public final AdContainerHolder provideCaptionConfig() {
    return null;
  }
}
