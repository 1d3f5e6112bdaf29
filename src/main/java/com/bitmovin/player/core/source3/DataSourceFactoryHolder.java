/*
 * Carries the three DataSource factories a source loads through: one for manifests, one for media
 * data and an optional one for HLS variant playlists. DefaultDataSourceFactoryProvider fills it.
 * SourceFactoryConfigurator then replaces each entry through the setters with a wrapping factory,
 * so equals and hashCode follow the holder's current contents.
 */
package com.bitmovin.player.core.source3;

import le.DataSource;

import vn.Intrinsics;

public final class DataSourceFactoryHolder {
    private DataSource.Factory dataFactory;
    private DataSource.Factory manifestFactory;
    /**
     * Null when there is no variant factory. DefaultDataSourceFactoryProvider sets it only for HLS
     * sources, so every reader must allow for null.
     */
    private DataSource.Factory variantFactory;

    public DataSourceFactoryHolder(DataSource.Factory manifestDataSourceFactory, DataSource.Factory dataDataSourceFactory, DataSource.Factory variantDataSourceFactory) {
        Intrinsics.f(manifestDataSourceFactory, "manifestDataSourceFactory");
        Intrinsics.f(dataDataSourceFactory, "dataDataSourceFactory");
        this.manifestFactory = manifestDataSourceFactory;
        this.dataFactory = dataDataSourceFactory;
        this.variantFactory = variantDataSourceFactory;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataSourceFactoryHolder)) {
            return false;
        }
        DataSourceFactoryHolder holder = (DataSourceFactoryHolder) other;
        if (!Intrinsics.a(this.manifestFactory, holder.manifestFactory)) {
            return false;
        }
        if (!Intrinsics.a(this.dataFactory, holder.dataFactory)) {
            return false;
        }
        // Equal only when all three factories match pairwise, which includes both variants being
        // null.
        return Intrinsics.a(this.variantFactory, holder.variantFactory);
    }

    public final DataSource.Factory getDataFactory() {
        return this.dataFactory;
    }

    public final DataSource.Factory getManifestFactory() {
        return this.manifestFactory;
    }

    public final DataSource.Factory getVariantFactory() {
        return this.variantFactory;
    }

    @Override
    public int hashCode() {
        // Manifest and data factories are dereferenced directly, so they must be non-null, while a
        // null variant contributes 0. Example: manifest hash 1, data hash 2 and no variant give (2
        // + 1*31)*31 + 0 = 1023.
        int result = (this.dataFactory.hashCode() + (this.manifestFactory.hashCode() * 31)) * 31;
        DataSource.Factory dataSourceFactory = this.variantFactory;
        return result + (dataSourceFactory == null ? 0 : dataSourceFactory.hashCode());
    }

    /**
     * The setters change fields that hashCode uses, so a holder used as a hash key before
     * reconfiguration stays filed under a stale hash.
     */
    public final void setDataFactory(DataSource.Factory dataSourceFactory) {
        Intrinsics.f(dataSourceFactory, "<set-?>");
        this.dataFactory = dataSourceFactory;
    }

    public final void setManifestFactory(DataSource.Factory dataSourceFactory) {
        Intrinsics.f(dataSourceFactory, "<set-?>");
        this.manifestFactory = dataSourceFactory;
    }

    /**
     * Unlike the other setters this one accepts null, which applyFactories passes through when no
     * variant factory exists.
     */
    public final void setVariantFactory(DataSource.Factory dataSourceFactory) {
        this.variantFactory = dataSourceFactory;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DataSourceFactoryHolder(manifestDataSourceFactory=");
        sb.append(this.manifestFactory);
        sb.append(", dataDataSourceFactory=");
        sb.append(this.dataFactory);
        sb.append(", variantDataSourceFactory=");
        sb.append(this.variantFactory);
        sb.append(')');
        return sb.toString();
    }
}
