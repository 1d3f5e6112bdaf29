/*
 * Shows one banner asset as a page. onCreate takes the conference and the asset from the
 * arguments, onCreateView loads the asset's image with Glide and attaches the tap listener, and
 * handleAdClick passes the asset's metadata to AppUtils.handleOnClick. The asset has to be read in
 * onCreate before onCreateView uses its url.
 */
package app.agenda

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.AvatarBinding
import app.common.AppUtils
import com.bumptech.glide.Glide
import com.selrito.conferencenavigator.datamodels.ConferenceResponse
import com.xomodigital.selrito.R

/**
 * One page of a banner (agenda/detail/ImageBannerAdapter): the asset's image; a tap follows the
 * asset's click metadata (ClickDelegateListener).
 */
class ImageAdFragment : Fragment() {
    var conferenceId = -1L
    var conferenceCode = ""
    var asset: ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getLong falls back to 0, not -1, when the key is missing, so -1 stays only when
            // there are no arguments at all.
            conferenceId = it.getLong("CONFERENCE_ID")
            conferenceCode = it.getString("CONFERENCE_CODE", "")
            // Despite the key's name, it holds the whole asset as a Parcelable, not only its url.
            asset = it.getParcelable("ARG_IMAGE_URL")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: AvatarBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_image, container, false)
        Glide.with(binding.avatar.context).load(asset?.url).centerCrop().into(binding.avatar)
        binding.root.setOnClickListener(ClickDelegateListener(this))
        return binding.root
    }

    companion object {
        /** Follows the asset's "OnClick" metadata; a detached page ignores the tap. */
        @JvmStatic
        fun handleAdClick(fragment: ImageAdFragment) {
            val context = fragment.context ?: return
            AppUtils.handleOnClick(fragment.asset?.metaData, context)
        }
    }
}
