/*
 * A bottom sheet that shows conference map images. newInstance packs the parameters into a Bundle,
 * which onCreate reads back into fields. onViewCreated starts a main-thread coroutine. It fetches
 * the conference code on the IO dispatcher, then builds the asset list from the maps it was given
 * or, if none usable remain, from the repository. It then shows either a single titled image or a
 * spinner of map names. loadAssetImage posts analytics and loads the image with Glide. onStart
 * makes the sheet full height and not draggable.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.base.ImageBindingAdapters
import app.binding.PhotoSpinnerBaseBinding
import app.home.ZipSyncViewModel
import app.util2.getLocalizedString
import com.bumptech.glide.Glide
import com.selrito.conferencenavigator.datamodels.ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset
import com.selrito.conferencenavigator.datamodels.Location
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.xomodigital.selrito.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

/**
 * A bottom sheet that shows the conference maps.
 * Use the [MapsDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MapsDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: PhotoSpinnerBaseBinding
    /**
     * Stays -1 when the fragment was created without arguments.
     */
    private var conferenceId = -1L
    private var maps: ArrayList<Location>? = null
    private val repository: ZipSyncViewModel by inject()
    private var mapViewFrom: String = ""
    /**
     * Holds the value from getConferenceCode, or empty if that was null, and is only passed on to
     * the map analytics.
     */
    private var mapUrl: String = ""
    private var selectedId: String = ""
    private var selectedName: String = ""

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         * @param conferenceId
         * @param maps the maps to show, or null to load them for the conference
         * @return A new instance of fragment MapsDialogFragment.
         */
        fun newInstance(
            conferenceId: Long,
            maps: ArrayList<Location>? = null,
            mapViewFrom: String = "",
            selectedId: String = "",
            selectedName: String = ""
        ): MapsDialogFragment {
            val fragment = MapsDialogFragment()
            val args = Bundle()
            // These keys must match the ones onCreate reads.
            args.putLong("CONFERENCE_ID", conferenceId)
            args.putParcelableArrayList("MAPS_LIST", maps)
            args.putString("MAP_VIEW_FROM", mapViewFrom)
            args.putString("SELECTED_ID", selectedId)
            args.putString("SELECTED_NAME", selectedName)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, every field keeps its default.
        if (arguments != null) {
            conferenceId = requireArguments().getLong("CONFERENCE_ID")
            maps = requireArguments().getParcelableArrayList("MAPS_LIST")
            mapViewFrom = requireArguments().getString("MAP_VIEW_FROM") ?: ""
            selectedId = requireArguments().getString("SELECTED_ID") ?: ""
            selectedName = requireArguments().getString("SELECTED_NAME") ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_maps_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CoroutineScope(context = Dispatchers.Main).launch {
            // The lookup runs on IO and the rest of the coroutine resumes on Main, where it
            // touches views.
            withContext(context = Dispatchers.IO) {
                val path: String? = repository.baseRepository.getConferenceCode(conferenceId)
                mapUrl = path ?: ""
            }
            var assetList: MutableList<ConferenceAsset> = ArrayList()
            if (maps != null) {
                // Drops entries missing a name or a url. For example, three maps with one blank
                // url leave two.
                maps = maps?.filter { !it.mapName.isNullOrBlank() && !it.mapUrl.isNullOrBlank() } as ArrayList<Location>
            }

            // Covers both the case where no maps were passed and the case where the filter removed
            // all of them, falling back to the conference maps from the repository.
            if (maps.isNullOrEmpty()) {
                assetList = repository.getConferenceMaps(conferenceId = conferenceId) as MutableList<ConferenceAsset>
            } else {
                for (map in maps!!) {
                    // After the filter, both fields are non-blank, so the empty-string fallbacks
                    // are not reached on this path.
                    val mapAsset = ConferenceAsset(
                        url = if (map.mapUrl != null) {
                            map.mapUrl!!
                        } else {
                            ""
                        },
                        filename = if (map.mapName != null) {
                            map.mapName!!
                        } else {
                            ""
                        }
                    )
                    assetList.add(mapAsset)
                }
            }

            // A null context means the sheet was detached while the lookup ran, so nothing is
            // shown.
            if (assetList.isNotEmpty() && context != null) {
                // A single map needs no chooser: its name becomes the title and its image loads at
                // once.
                if (assetList.size == 1) {
                    binding.titleText.text = assetList[0].filename
                    loadAssetImage(assetList[0].url, assetList[0].id, assetList[0].filename)
                    binding.spinner.visibility = android.view.View.GONE
                    binding.titleText.visibility = android.view.View.VISIBLE
                } else {
                    binding.spinner.visibility = android.view.View.VISIBLE
                    binding.titleText.visibility = android.view.View.GONE
                    // The spinner entries are built from assetList in the same order, so a spinner
                    // position indexes assetList directly.
                    binding.spinner.adapter = ArrayAdapter(requireContext(), R.layout.list_item_name, assetList.map { it.filename }.toMutableList())
                    binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        // Android's Spinner reports its initial selection, so the first map also
                        // loads through this listener without a tap.
                        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                            loadAssetImage(assetList[position].url, assetList[position].id, assetList[position].filename)
                        }
                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                    }
                }
            } else {
                // Reached when there are no assets or no context. The alert is only built when a
                // context exists, and its OK button closes the sheet.
                if (context != null) {
                    AlertDialog.Builder(requireContext())
                        .setTitle(if (context != null) {
                            context?.getLocalizedString(R.string.error)
                        } else {
                            null
                        })
                        .setMessage(if (context != null) {
                            context?.getLocalizedString(R.string.common_error)
                        } else {
                            null
                        })
                        .setPositiveButton(if (context != null) {
                            context?.getLocalizedString(R.string.ok)
                        } else {
                            null
                        }) { _, _ -> dismiss() }.show()
                }
            }
        }

        // This is set right away, before the coroutine finishes, so tapping the image closes the
        // sheet even while maps are still loading.
        binding.imageView.setOnClickListener{
            dismiss()
        }
    }

    private fun loadAssetImage(url: String, id: Long, filename: String) {
        // Analytics are posted on every image load, including each spinner change and loads with
        // no context, using the fields from the arguments to identify where the map was opened
        // from.
        repository.postMapClickAnalytics(conferenceId.toString(), mapUrl, url, id.toString(), filename, mapViewFrom, selectedId, selectedName)
        if (context != null) {
            // A spinning placeholder, with a 5px stroke and a 30px radius, shows until Glide
            // delivers the image. It then cross-fades in using IMAGE_OPTIONS.
            var circularProgressDrawable = CircularProgressDrawable(binding.photoView.context)
            circularProgressDrawable.strokeWidth = 5f
            circularProgressDrawable.centerRadius = 30f
            circularProgressDrawable.start()
            Glide.with(binding.photoView.context)
                .load(url)
                .placeholder(circularProgressDrawable)
                .transition(DrawableTransitionOptions.withCrossFade(ImageBindingAdapters.IMAGE_OPTIONS))
                .into(binding.photoView)
        }
    }

    override fun onStart() {
        super.onStart()
        if (dialog!= null) {
            // requireDialog is used only after the null check above, so it does not throw here.
            val dialog: Dialog = requireDialog()
            // Uses the Material bottom sheet container id. The non-null assertion throws if that
            // view is missing.
            val bottomSheet: View =
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!

            val cood: ViewGroup.LayoutParams = bottomSheet.layoutParams
            // Stretches the sheet container to the full parent height.
            cood.height = ViewGroup.LayoutParams.MATCH_PARENT

            val behaviour = BottomSheetBehavior.from(bottomSheet)

            // With dragging off and the peek height set to the screen height, the sheet opens
            // fully and cannot be swiped down. It closes through dismiss() only.
            behaviour.isDraggable = false
            behaviour.peekHeight = resources.displayMetrics.heightPixels

            val view = view

            if (view != null) {
                // Applies the changed layout params to the content view.
                view.requestLayout()
            }
        }
    }
}
