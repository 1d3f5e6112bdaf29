package com.bitmovin.player.core.datasource;

import le.DefaultBandwidthMeter;

/* DefaultBandwidthMeter whose estimate and sliding window weight can be set from outside */
public class BandwidthEstimator extends DefaultBandwidthMeter {

  public BandwidthEstimator() {
    super(new DefaultBandwidthMeter.Builder());
  }

  /** Time to first byte is never estimated; always returns the unset time value. */
  @Override
  public long getTimeToFirstByteEstimateUs() {
    return -9223372036854775807L;
  }

  /**
   * Allows absolute rewrite of the bandwidth estimate.
   * @param bitrateEstimate The new bitrate in bps
   */
  public synchronized void setBitrateEstimate(long bitrateEstimate) {
    this.bitrateEstimate = bitrateEstimate;
  }

  public synchronized void setMaxWeight(int maxWeight) {
    this.slidingPercentile.a = maxWeight;
  }
}
