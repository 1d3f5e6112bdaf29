/*
 * Dagger factory that returns a new CaptionLabelGenerator on every get() or newGenerator() call,
 * while the factory itself is one shared instance.
 */
package com.bitmovin.player.core.tracks;

public final class CaptionLabelGeneratorFactory implements dagger.internal.Factory<CaptionLabelGenerator> {
    @Override
    public CaptionLabelGenerator get() {
        return newGenerator();
    }

    public static CaptionLabelGenerator newGenerator() {
        return new CaptionLabelGenerator();
    }

    public static CaptionLabelGeneratorFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Holds the single factory instance, created when this nested class is first loaded.
     */
    public static final class InstanceHolder {
        private static final CaptionLabelGeneratorFactory instance = new CaptionLabelGeneratorFactory();

        public static CaptionLabelGeneratorFactory getInstance() {
            return instance;
        }
    }
}
