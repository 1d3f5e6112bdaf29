/*
 * Dependency provider that returns a new QualityAdaptiveTrackSelectionFactory on each get() or
 * createFactory() call. The provider itself is one shared instance held in FactoryHolder's static
 * field, which is created when FactoryHolder is first loaded.
 */
package com.bitmovin.player.core.track;

public final class QualityAdaptiveTrackSelectionFactoryProvider implements im.b_2<QualityAdaptiveTrackSelection.QualityAdaptiveTrackSelectionFactory> {
    public static QualityAdaptiveTrackSelectionFactoryProvider getInstance() {
        return FactoryHolder.getInstance();
    }

    public static QualityAdaptiveTrackSelection.QualityAdaptiveTrackSelectionFactory createFactory() {
        return new QualityAdaptiveTrackSelection.QualityAdaptiveTrackSelectionFactory();
    }

    @Override
    public QualityAdaptiveTrackSelection.QualityAdaptiveTrackSelectionFactory get() {
        // A fresh factory each time, not a cached one.
        return createFactory();
    }

    public static final class FactoryHolder {
        private static final QualityAdaptiveTrackSelectionFactoryProvider instance = new QualityAdaptiveTrackSelectionFactoryProvider();

        public static QualityAdaptiveTrackSelectionFactoryProvider getInstance() {
            return instance;
        }
    }
}
