/*
 * Returns the static Parcelable.Creator of five types through static getters marked @NonNull; each
 * getter hands back the type's existing CREATOR field and creates nothing.
 */
package com.bitmovin.player.core.util;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.advertising.ima.ImaUiElement;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.vr.VrViewingWindowConfig;
import com.bitmovin.player.core.offline3.OfflineContentCallbacks;

public class ParcelableCreators {
    @NonNull
    public static Parcelable.Creator<AdItem> getAdItemCreator() {
        return AdItem.CREATOR;
    }

    @NonNull
    public static Parcelable.Creator<ImaUiElement> getImaUiElementCreator() {
        return ImaUiElement.CREATOR;
    }

    @NonNull
    public static Parcelable.Creator<OfflineContentCallbacks> getCoreCreator() {
        // The creator returned here belongs to OfflineContentCallbacks, so parcels read with it
        // produce OfflineContentCallbacks objects.
        return OfflineContentCallbacks.CREATOR;
    }

    @NonNull
    public static Parcelable.Creator<SourceConfig> getSourceConfigCreator() {
        return SourceConfig.CREATOR;
    }

    @NonNull
    public static Parcelable.Creator<VrViewingWindowConfig> getVrViewingWindowConfigCreator() {
        return VrViewingWindowConfig.CREATOR;
    }
}
