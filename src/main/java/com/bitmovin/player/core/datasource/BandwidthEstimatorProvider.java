/*
 * Supplies BandwidthEstimator objects through Factory; one shared provider exists, but each get()
 * builds a new estimator instead of reusing one.
 */
package com.bitmovin.player.core.datasource;

import im.Factory;

public final class BandwidthEstimatorProvider implements Factory<BandwidthEstimator> {

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, so Java's class initialization makes creating the
     * instance lazy and thread-safe.
     */
    private static final BandwidthEstimatorProvider INSTANCE = new BandwidthEstimatorProvider();

    public static BandwidthEstimatorProvider getInstance() {
      return INSTANCE;
    }
  }

  public static BandwidthEstimatorProvider getInstance() {
    return InstanceHolder.getInstance();
  }

  public static BandwidthEstimator createBandwidthEstimator() {
    return new BandwidthEstimator();
  }

  @Override
  public BandwidthEstimator get() {
    return createBandwidthEstimator();
  }
}
