/*
 * Displays one conference content item, either as rendered Markdown or as an embedded child
 * screen. onCreate reads the metadata from the arguments. onViewCreated starts a background job
 * that resolves the user id, then picks a path. If the metadata has content, it rewrites image
 * links, fills in {QR_CODE} with text from resolveWalletText and renders the result with Markwon.
 * Otherwise it waits for the user-id job, then either embeds the feedback screen or calls
 * showWebContent, which embeds a web fragment. Each path shows either scrollView or container and
 * hides the other; userId is shared between the background job and the link substitution.
 */
package app.markdown

import android.graphics.Color
import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.agenda.callbacks.NoArgAction
import app.base.SelritoBaseFragment
import app.binding.ScrollContentBinding
import app.feedback.fragment.ConferenceFeedbackFragment
import app.util2.ConfigKey
import app.util2.ContentViewType
import app.util2.getLocalizedString
import app.util2.isNetworkAvailable
import com.selrito.conferencenavigator.FragmentWeb
import com.selrito.conferencenavigator.datamodels.ConferenceResponse.ConferenceMetaData
import com.xomodigital.selrito.R
import conference.ConferenceDetailsViewModel
import io.noties.markwon.Markwon
import io.noties.markwon.core.CorePlugin
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.ext.tasklist.TaskListPlugin
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.image.ImagesPlugin
import io.noties.markwon.image.svg.SvgMediaDecoder
import io.noties.markwon.linkify.LinkifyPlugin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.net.URLDecoder

class MarkdownViewFragment : SelritoBaseFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ScrollContentBinding
    /**
     * Set to true at the start of every showWebContent call, including calls that return without
     * showing anything.
     */
    var contentShown = false
    private var metaData: ConferenceMetaData? = null
    /**
     * Stays empty until the background job in onViewCreated writes it; only the non-Markdown path
     * waits for that job before reading it.
     */
    private var userId = ""
    @JvmField var walletUrl = ""

    val viewModel by viewModel<ConferenceDetailsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // metaData stays null if there are no arguments or no META_DATA entry, which sends
            // onViewCreated to its non-Markdown branch.
            metaData = it.getParcelable("META_DATA")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false, because the framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_markdown_view, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fetch user id
        val userIdJob = CoroutineScope(Dispatchers.Default).launch {
            // The job runs on Dispatchers.Default and does its work only while the fragment is
            // attached; if it is skipped, userId stays empty.
            if(context != null && !isDetached) {
                val selritoUserId = sessionStore?.getUserId() ?: ""
                userId = "${viewModel.resolveAttendeeId(selritoUserId)}"
            }
        }

        // A null metaData or null content also counts as empty here, so both cases go to the else
        // branch.
        if (!metaData?.content.isNullOrEmpty()) {
            binding.scrollView.visibility = View.VISIBLE
            binding.container.visibility = View.GONE

            val content = metaData?.content
            if (content != null) {
                // viewModelScope is cancelled only when the ViewModel is cleared, not when the
                // view is destroyed, so the body checks the context again before it touches views.
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    if(context != null && !isDetached) {

                        // Turn every image into a link to its own url, once per distinct image
                        var result = String(content.toByteArray(Charsets.UTF_8), Charsets.UTF_8)
                        // The groups match "![", the alt text, "](", an http or https URL ending
                        // in png, jpg or jpeg, and ")".
                        val patternImage = "(!\\[)(.*)(]\\()(https?:\\/\\/.*\\.(?:png|jpg|jpeg))(\\))"
                        val regexImage = patternImage.toRegex()
                        val imageMatchResults = regexImage.findAll(content)
                        val imageUrlList = hashSetOf<String>()

                        imageMatchResults.forEach {
                            var url = it.value
                            // String.replace rewrites every copy of a match at once, so the set
                            // keeps a repeated image from being wrapped a second time.
                            if(!imageUrlList.contains(url)) {
                                val imgTagAfter = url.substring(url.indexOf("("))
                                result = result.replace(url, "[$url]$imgTagAfter")
                                imageUrlList.add(url)
                            }
                        }

                        // This call suspends on several ViewModel lookups; a null result becomes
                        // an empty string on the next line, so any {QR_CODE} placeholder is then
                        // simply removed.
                        val qr = resolveWalletText(this@MarkdownViewFragment)
                        result = result.replace("{QR_CODE}", qr ?: "")

                        // The context is checked again because the fragment may have detached
                        // while resolveWalletText was suspended.
                        if (context != null) {
                            // The "+ 0.5f" below rounds dp to px, so 1dp at density 2.75 gives
                            // (2.75 + 0.5).toInt() = 3 px.
                            val density: Float = requireContext().resources.displayMetrics.density
                            val context = requireContext()

                            val markwon = Markwon.builder(context)
                                .usePlugin(LinkifyPlugin.create(Linkify.PHONE_NUMBERS))
                                .usePlugin(CorePlugin.create())
                                .usePlugin(ImagesPlugin.create { plugin ->
                                    plugin.addMediaDecoder(SvgMediaDecoder.create())
                                    plugin.addSchemeHandler(QrImageProvider(this@MarkdownViewFragment))
                                })
                                .usePlugin(MarkdownProviderExtension(this@MarkdownViewFragment))
                                .usePlugin(MarkdownExtension(this@MarkdownViewFragment))
                                .usePlugin(TablePlugin.create { builder ->
                                    builder.tableBorderColor(Color.LTGRAY)
                                        .tableBorderWidth((1 * density + 0.5f).toInt())
                                        .tableCellPadding((5 * density + 0.5f).toInt())
                                        .tableHeaderRowBackgroundColor(Color.WHITE)
                                        .tableEvenRowBackgroundColor(Color.WHITE)
                                        .tableOddRowBackgroundColor(Color.WHITE)
                                })
                                .usePlugin(TaskListPlugin.create(requireContext()))
                                .usePlugin(StrikethroughPlugin.create())
                                .usePlugin(HtmlPlugin.create())
                                .usePlugin(LinkifyPlugin.create())
                                .usePlugin(MarkdownConfigurator(this@MarkdownViewFragment))
                                .build()

                            // Parses the rewritten Markdown and sets the styled result on the
                            // TextView.
                            markwon.setMarkdown(binding.text, result)
                        }
                    }
                }
            }
        } else {
            // Joining first ensures that the {selritoUserId} substitution below uses the resolved
            // id and not the initial empty string.
            viewModel.viewModelScope.launch(Dispatchers.Main) {
            userIdJob.join()
            if (context == null || isDetached) return@launch
            // Only NATIVE links with a non-blank onClick are checked for the feedback screen;
            // every other case falls through to showWebContent.
            if(metaData?.onClickBehavior == ContentViewType.NATIVE.value && !metaData?.onClick.isNullOrBlank()) {
                val link = URLDecoder.decode(metaData?.onClick?: "", "UTF-8")
                // The decoded, substituted link must equal "Feedback" exactly; any other value
                // goes to showWebContent.
                if(link.replace("{selritoUserId}", userId) == "Feedback") {
                    binding.container.visibility = View.VISIBLE
                    binding.scrollView.visibility = View.GONE

                    val fragmentManager = childFragmentManager
                    val fragmentTransaction = fragmentManager.beginTransaction()
                    val confFeedback =
                        ConferenceFeedbackFragment()
                    val arguments = Bundle()
                    // conferenceId comes from the base fragment, which reads it from the arguments
                    // set in newInstance.
                    arguments.putLong(
                        "CONFERENCE_ID",
                        conferenceId
                    )
                    confFeedback.setArguments(arguments)
                    fragmentTransaction.add(
                        R.id.fragment_container,
                        confFeedback,
                        "ConferenceFeedbackFragment"
                    )
                    // commitAllowingStateLoss lets the transaction run even after the state has
                    // been saved, at the cost that the child may not be restored.
                    fragmentTransaction.commitAllowingStateLoss()
                    return@launch
                }
            }

            showWebContent(metaData)
            }
        }
    }

    suspend fun getQrCodeAndWalletStringForMarkdown(): String {
        // Check if show wallet button is available
        if (viewModel.repository.remoteConfigManager.remoteConfig.getBoolean("ANDROID_SHOW_WALLET_BUTTON")) {
            walletUrl = viewModel.baseRepository.getConfigValue(
                ConfigKey.ANDRIOID_WALLET_IMAGE_URL.value
            ) ?: ""
            return "\n[![QR Code](QR://)](QRLINK://)\n\n[![Add to wallet]($walletUrl)](WLINK://)\n"
        }

        return "\n[![QR Code](QR://)](QRLINK://)\n"
    }

    /**
     * Offline with a context, it shows the offline dialog. Online with a non-empty onClick and
     * WEBVIEW behavior, it embeds FragmentWeb. Every other case only sets contentShown.
     */
    fun showWebContent(data: ConferenceMetaData?) {
        contentShown = true
        var url: String
        // With no context the else branch runs, but its own check fails too, so nothing happens.
        if (context != null && isNetworkAvailable(requireContext())) {
            val onClick = data?.onClick
            if (onClick!=null && onClick.isNotEmpty()) {
                if (data?.onClickBehavior == ContentViewType.WEBVIEW.value) {
                    binding.container.visibility = View.VISIBLE
                    binding.scrollView.visibility = View.GONE

                    // onClick is stored URL-encoded and is decoded before "{selritoUserId}" is
                    // substituted.
                    url = URLDecoder.decode(data?.onClick?: "", "UTF-8")
                    // An onClick of "x%3Fu%3D%7BselritoUserId%7D" decodes to "x?u={selritoUserId}"
                    // and, for user id 42, becomes "x?u=42"; the encoded braces would not have
                    // matched.
                    url = url.replace("{selritoUserId}", userId)

                    val fragmentManager = childFragmentManager
                    val fragmentTransaction = fragmentManager.beginTransaction()
                    // The auth token is passed to the web fragment, or an empty string if
                    // sessionStore gives none.
                    val token: String = sessionStore?.getAuth() ?: ""
                    val webContent =
                        FragmentWeb()
                    val arguments = Bundle()
                    arguments.putString("URL", url)
                    arguments.putString("TOKEN", token)
                    arguments.putBoolean("SHOW_LOGIN", true)
                    arguments.putBoolean("NESTED_WEBVIEW", true)
                    arguments.putString(
                        "CONFERENCE_CODE",
                        ""
                    )
                    arguments.putBoolean("LIVE_POOL_PEERINSIGHTS", false)
                    webContent.arguments = arguments
                    fragmentTransaction.add(
                        R.id.fragment_container,
                        webContent,
                        "FRAGMENT_WEB"
                    )
                    fragmentTransaction.commitAllowingStateLoss()
                    return
                }
            } else {
                return
            }
        } else {
            // The dialog appears only when a context exists and the network is down.
            if (context != null && !isNetworkAvailable(requireContext())) {
                showErrorDialog(
                    getLocalizedString(
                        requireContext(),
                        R.string.currently_off_line
                    ),
                    { NoArgAction.SECOND_ACTION.invoke() },
                    {},
                    true
                )
            }
        }
    }

    override fun initContent() {
    }

    override fun getScreenName(): String {
        return ""
    }

    companion object {

        /**
         * The conference id and code are passed as arguments, which the base fragment reads into
         * conferenceId and conferenceCode.
         */
        fun newInstance(
            metaData: ConferenceMetaData?,
            conferenceId: Long,
            conferenceCode: String
        ): MarkdownViewFragment {
            val fragment = MarkdownViewFragment()
            val args = Bundle()
            // Read back in onCreate under the same key.
            args.putParcelable("META_DATA", metaData)
            args.putLong("CONFERENCE_ID", conferenceId)
            args.putString("CONFERENCE_CODE", conferenceCode)
            fragment.arguments = args
            return fragment
        }

        /**
         * There are three outcomes. Downloaded, current or future, and unpaid gives the unpaid
         * warning. Downloaded and either current or future, or paid, gives the QR and wallet
         * Markdown. Anything else gives an empty string. For example, a downloaded past conference
         * that is paid reaches the second branch because !unpaid is true; the same conference
         * unpaid returns an empty string.
         */
        private suspend fun resolveWalletText(content: MarkdownViewFragment): String? {
            var wallet: String? = ""
            if (content.viewModel.downloadResponse(content.conferenceId)
                && content.viewModel.checkIfConferenceIsCurrentFuture(content.conferenceId)
                && content.viewModel.checkIfConferenceUnPaid(content.conferenceId)
            ) {
                // Wallet Button to be replaced by Warning message
                wallet = content.viewModel.getConferenceUnPaidMessageForMarkdown(
                    content.conferenceId,
                    content.context
                )
            } else if (content.viewModel.downloadResponse(content.conferenceId)
                && (content.viewModel.checkIfConferenceIsCurrentFuture(content.conferenceId)
                        || !content.viewModel.checkIfConferenceUnPaid(content.conferenceId))
            ) {
                // QR code and add to wallet link
                wallet = content.getQrCodeAndWalletStringForMarkdown()
            }
            // May be null if the unpaid-message lookup returns null; the caller turns that into an
            // empty string.
            return wallet
        }
    }
}
