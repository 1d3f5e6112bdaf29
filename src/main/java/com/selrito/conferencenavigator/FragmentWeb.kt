/*
 * Hosts a WebView that shows a URL passed in through fragment arguments, optionally adding an
 * authorization token header and an event payload. newInstance packs the arguments, onCreate reads
 * them back, onCreateView picks one of two WebViews from the layout, and onViewCreated either
 * refreshes the session first or goes straight to loadContent. loadContent configures the chosen
 * WebView and starts the load unless the device is offline. PageWebViewClient then routes every
 * navigation, reusing the headers only for the page's own host and scheme, and toggles the
 * progress indicator. PermissionChromeClient uses the same origin check for geolocation prompts.
 */
package com.selrito.conferencenavigator

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil

import app.base.SelritoBaseFragment
import app.binding.WebContentBinding
import app.common.TrackingScreen
import app.data.ConferenceSyncRepository
import app.repository.BaseRepository
import app.ui.InitAction
import app.ui.StartupAction
import app.util2.getLocalizedString
import app.util2.isNetworkAvailable

import com.xomodigital.selrito.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.android.ext.android.inject

import java.util.HashMap

class FragmentWeb : SelritoBaseFragment() {
    /**
     * Supplies the auth refresh buffer used in onViewCreated and is handed to authenticate.
     */
    private val config by inject<ConferenceSyncRepository>()

    private lateinit var binding: WebContentBinding
    /**
     * Set in onCreateView to whichever WebView is visible; every later call goes through it, so it
     * must be assigned before loadContent runs.
     */
    private lateinit var currentWebView: WebView
    private var url: String = ""
    private var token: String = ""
    private var showLogin: Boolean = true
    private var nestedWebView: Boolean = false
    private var livePoolEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, so needLogin already reflects the argument if it is
        // consulted during the base class's own onCreate.
        showLogin = arguments?.getBoolean("SHOW_LOGIN", true) ?: true
        nestedWebView = arguments?.getBoolean("NESTED_WEBVIEW", false) ?: false
        super.onCreate(savedInstanceState)
        url = arguments?.getString("URL") ?: ""
        token = arguments?.getString("TOKEN") ?: ""
        conferenceCode = arguments?.getString("CONFERENCE_CODE", "") ?: ""
        livePoolEnabled = arguments?.getBoolean("LIVE_POOL_PEERINSIGHTS", false) ?: false
        if (livePoolEnabled) {
            url = "$url&jwt=${sessionStore?.auth ?: ""}"
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A refresh happens only when a token was passed, the session token is expired or within
        // the remote refresh buffer, and login is shown; otherwise the page loads at once.
        if (token.isNotBlank() && sessionStore?.isTokenExpired(config.remoteConfigManager.getAuthRefreshBuffer()) == true && showLogin) {
            // Authentication runs on the IO dispatcher and the load is posted back to Main, since
            // WebView calls must happen on the UI thread. If the fragment has no context when the
            // coroutine runs, nothing is loaded.
            CoroutineScope(Dispatchers.IO).launch {
                context?.let {
                    BaseRepository.SingletonHolder.INSTANCE.authenticate(-1L, it, config)
                    withContext(Dispatchers.Main) {
                        loadContent()
                    }
                }
            }
        } else {
            loadContent()
        }
    }

    override fun needLogin(): Boolean {
        return showLogin
    }

    override fun getScreenName(): String {
        return TrackingScreen.SCREEN_INTERNAL_WEB_VIEW.screenName
    }

    override fun initContent() {}

    /**
     * The token goes out unchanged as Authorization; with the payload flag, a conferenceCode of
     * "ABC" adds x-payload {"eventID": "ABC"}.
     */
    private fun buildHeaders(): HashMap<String, String> {
        val headers = HashMap<String, String>()
        headers["Authorization"] = token
        if (livePoolEnabled) headers["x-payload"] = "{\"eventID\": \"${conferenceCode}\"}"
        return headers
    }

    private fun isSameOrigin(target: String): Boolean {
        val base = Uri.parse(url)
        val other = Uri.parse(target)
        val baseHost = base.host ?: return false
        val otherHost = other.host ?: return false
        return baseHost.equals(otherHost, ignoreCase = true) &&
            (base.scheme ?: "").equals(other.scheme ?: "", ignoreCase = true)
    }

    private fun loadContent() {
        context?.let {
            // History and cache are cleared before each load so the page starts without earlier
            // entries or cached responses.
            currentWebView.clearHistory()
            currentWebView.clearCache(true)
            currentWebView.webViewClient = PageWebViewClient()
            currentWebView.webChromeClient = PermissionChromeClient()
            //Enable Javascript
            currentWebView.settings.javaScriptEnabled = true
            currentWebView.settings.javaScriptCanOpenWindowsAutomatically = true
            currentWebView.settings.domStorageEnabled = true

            currentWebView.settings.setGeolocationEnabled(true)

            currentWebView.settings.builtInZoomControls = true
            currentWebView.settings.databaseEnabled = true

            currentWebView.isVerticalScrollBarEnabled = true
            currentWebView.isHorizontalScrollBarEnabled = true

            // When offline, an error dialog is shown, the spinner hidden and this load abandoned
            // before any URL is requested.
            context?.let { context ->
                if (!isNetworkAvailable(requireContext())) {
                    showErrorDialog(
                        requireContext().getLocalizedString(R.string.currently_off_line),
                        InitAction.ACTION_INIT, StartupAction.ACTION_INIT, true
                    )
                    this.binding.progress.visibility = View.GONE
                    return
                }
            }
            // A url containing an inline PNG data URI is fed in as HTML content with the app
            // assets as base, rather than navigated to.
            if (url.contains("data:image/png;base64")) {
                currentWebView.loadDataWithBaseURL("file:///android_asset/", url, "text/html", "utf-8", "")
            } else {
                // Headers are attached only when a token exists, so a blank token never produces
                // an empty Authorization header.
                if (token.isNotBlank()) currentWebView.loadUrl(url, buildHeaders()) else currentWebView.loadUrl(url)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_view, container, false)
        // Nested mode shows the scroll container with the inner WebView; otherwise only the
        // standalone WebView is visible, and currentWebView points at whichever one is shown.
        if (nestedWebView) {
            this.binding.scrollMarkdown.visibility = View.VISIBLE
            this.binding.webViewNested.visibility = View.VISIBLE
            this.binding.webView.visibility = View.GONE
            this.currentWebView = this.binding.webViewNested
        } else {
            this.binding.webView.visibility = View.VISIBLE
            this.binding.webViewNested.visibility = View.GONE
            this.binding.scrollMarkdown.visibility = View.GONE
            this.currentWebView = this.binding.webView
        }
        // Third-party cookies are enabled only for the chosen WebView.
        CookieManager.getInstance().setAcceptThirdPartyCookies(currentWebView, true)
        return this.binding.root
    }

    inner class PageWebViewClient : WebViewClient() {
        /**
         * Returning true means this client handles every navigation itself: data URIs as in
         * loadContent, http and https loaded in the view with headers only when isSameOrigin holds
         * so the token stays on the original host, and any other scheme handed to the system as
         * ACTION_VIEW.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (url.contains("data:image/png;base64")) {
                currentWebView.loadDataWithBaseURL("file:///android_asset/", url, "text/html", "utf-8", "")
            } else if (url.startsWith("http://") || url.startsWith("https://")) {
                if (token.isNotBlank() && isSameOrigin(url)) {
                    view.loadUrl(url, buildHeaders())
                } else {
                    view.loadUrl(url)
                }
            } else {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    view.context.startActivity(intent)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            return true
        }

        /**
         * The progress indicator is shown on each page start and hidden on finish or on any of the
         * three error callbacks, so a failed load also clears it.
         */
        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)

            binding.progress.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)

            binding.progress.visibility = View.GONE
        }

        override fun onReceivedError(
            view: WebView, request: WebResourceRequest, error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)

            binding.progress.visibility = View.GONE
        }

        override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
            super.onReceivedHttpError(view, request, errorResponse)

            binding.progress.visibility = View.GONE
        }

        /**
         * The superclass call keeps the default handling of certificate errors, which cancels the
         * load.
         */
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            super.onReceivedSslError(view, handler, error)

            binding.progress.visibility = View.GONE
        }
    }

    inner class PermissionChromeClient : WebChromeClient() {
        /**
         * The origin WebView reports is parsed like a URL, so a prompt from a different host or
         * scheme is denied.
         */
        override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback?) {
            // Grant geolocation only to the page's own origin, without remembering the choice
            callback?.invoke(origin, isSameOrigin(origin), false)
        }
    }

    companion object Factory {
        @JvmStatic
        fun newInstance(url: String?, token: String, showLogin: Boolean, nestedWebView: Boolean, conferenceCode: String?, withPayload: Boolean): FragmentWeb =
            FragmentWeb().apply {
                // Each argument is stored under the key onCreate reads; withPayload becomes the
                // LIVE_POOL_PEERINSIGHTS flag. A null url or conferenceCode is read back as an
                // empty string.
                arguments = Bundle().apply {
                    putString("URL", url)
                    putString("TOKEN", token)
                    putBoolean("SHOW_LOGIN", showLogin)
                    putBoolean("NESTED_WEBVIEW", nestedWebView)
                    putString("CONFERENCE_CODE", conferenceCode)
                    putBoolean("LIVE_POOL_PEERINSIGHTS", withPayload)
                }
            }
    }
}
