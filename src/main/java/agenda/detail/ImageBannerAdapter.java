/*
 * Supplies one ViewPager2 page per conference asset. getItemCount gives the number of assets.
 * createFragment builds a new ImageAdFragment for a position, with an arguments bundle carrying
 * the conference id, the conference code and that asset.
 */
package agenda.detail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.agenda.ImageAdFragment;

import com.selrito.conferencenavigator.datamodels.ConferenceResponse;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * ImageBannerAdapter pages through the conference assets, one ImageAdFragment per asset.
 *
 * @property assets The assets to show.
 */
public final class ImageBannerAdapter extends FragmentStateAdapter {

    /**
     * This list is read on every getItemCount and createFragment call; the field is public and not
     * final, so a replaced list changes what later calls return.
     */
    public List<ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset> assets  ;
    public final long conferenceId;
    public final String conferenceCode;

    public ImageBannerAdapter(Fragment fragment, List<ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset> list, long conferenceId, String conferenceCode) {
        super(fragment);
        this.assets = list;
        this.conferenceId = conferenceId;
        this.conferenceCode = conferenceCode;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(conferenceCode, "conferenceCode");
    }

    @Override
    public final Fragment createFragment(int position) {
        long conferenceId = this.conferenceId;
        String conferenceCode = this.conferenceCode;
        // Throws IndexOutOfBoundsException unless position is below assets.size().
        ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset asset = assets.get(position);
        Intrinsics.checkNotNullParameter(asset, "asset");
        ImageAdFragment fragment = new ImageAdFragment();
        // Set arguments
        Bundle args = new Bundle();
        args.putLong("CONFERENCE_ID", conferenceId);
        args.putString("CONFERENCE_CODE", conferenceCode);
        // The whole asset goes in as a Parcelable under the ARG_IMAGE_URL key, not as a URL
        // string.
        args.putParcelable("ARG_IMAGE_URL", asset);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return assets.size();
    }
}
